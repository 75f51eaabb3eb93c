/*
 * Binds the upgrade screen, whose root is a RelativeLayout holding twelve required child views:
 * images, texts, two ConstraintLayouts, a ProgressBar and a Space. inflate creates the view tree
 * and passes its root to bind. bind resolves every child by id in a fixed order, and it builds the
 * binding through the private constructor only after all twelve have been found. A missing view
 * ends the search at once and raises an exception naming its id, so a partly bound object never
 * exists.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class UpgradeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView upgradeCancelIv;

  /**
   * upgradeContent and upgradeProgressCl are both ConstraintLayouts with separate ids, and each
   * must exist in the layout for binding to succeed.
   */
  @NonNull
  public final ConstraintLayout upgradeContent;

  @NonNull
  public final TextView upgradeDesc;

  @NonNull
  public final ProgressBar upgradeProgress;

  @NonNull
  public final ConstraintLayout upgradeProgressCl;

  @NonNull
  public final TextView upgradeProgressTv;

  @NonNull
  public final TextView upgradeTitle;

  @NonNull
  public final ImageView upgradeTop;

  @NonNull
  public final ImageView upgradeTopRocketIv;

  @NonNull
  public final Space upgradeTopRocketSpace;

  @NonNull
  public final TextView upgradeUpgrade;

  @NonNull
  public final TextView upgradeVersionName;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Several parameters share a type, and a swapped argument would still compile, so this order
   * must match the call in bind.
   */
  private UpgradeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView upgradeCancelIv, @NonNull ConstraintLayout upgradeContent,
      @NonNull TextView upgradeDesc, @NonNull ProgressBar upgradeProgress,
      @NonNull ConstraintLayout upgradeProgressCl, @NonNull TextView upgradeProgressTv,
      @NonNull TextView upgradeTitle, @NonNull ImageView upgradeTop,
      @NonNull ImageView upgradeTopRocketIv, @NonNull Space upgradeTopRocketSpace,
      @NonNull TextView upgradeUpgrade, @NonNull TextView upgradeVersionName) {
    this.rootView = rootView;
    this.upgradeCancelIv = upgradeCancelIv;
    this.upgradeContent = upgradeContent;
    this.upgradeDesc = upgradeDesc;
    this.upgradeProgress = upgradeProgress;
    this.upgradeProgressCl = upgradeProgressCl;
    this.upgradeProgressTv = upgradeProgressTv;
    this.upgradeTitle = upgradeTitle;
    this.upgradeTop = upgradeTop;
    this.upgradeTopRocketIv = upgradeTopRocketIv;
    this.upgradeTopRocketSpace = upgradeTopRocketSpace;
    this.upgradeUpgrade = upgradeUpgrade;
    this.upgradeVersionName = upgradeVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs, and
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.upgrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The twelve lookups run in alphabetical order of their ids, from the cancel image to the
      // version name. That order decides which id is reported when several views are missing.
      id = R.id.upgrade_cancel_iv;
      ImageView upgradeCancelIv = rootView.findViewById(id);
      if (upgradeCancelIv == null) {
        break missingId;
      }

      id = R.id.upgrade_content;
      ConstraintLayout upgradeContent = rootView.findViewById(id);
      if (upgradeContent == null) {
        break missingId;
      }

      id = R.id.upgrade_desc;
      TextView upgradeDesc = rootView.findViewById(id);
      if (upgradeDesc == null) {
        break missingId;
      }

      id = R.id.upgrade_progress;
      // findViewById searches the root and all of its descendants, so the ProgressBar may sit at
      // any depth in the layout.
      ProgressBar upgradeProgress = rootView.findViewById(id);
      if (upgradeProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_progress_cl;
      ConstraintLayout upgradeProgressCl = rootView.findViewById(id);
      if (upgradeProgressCl == null) {
        break missingId;
      }

      id = R.id.upgrade_progress_tv;
      TextView upgradeProgressTv = rootView.findViewById(id);
      if (upgradeProgressTv == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_top;
      ImageView upgradeTop = rootView.findViewById(id);
      if (upgradeTop == null) {
        break missingId;
      }

      id = R.id.upgrade_top_rocket_iv;
      ImageView upgradeTopRocketIv = rootView.findViewById(id);
      if (upgradeTopRocketIv == null) {
        break missingId;
      }

      id = R.id.upgrade_top_rocket_space;
      // The Space is looked up like any other view, so removing it from the layout breaks binding
      // even though a Space draws nothing.
      Space upgradeTopRocketSpace = rootView.findViewById(id);
      if (upgradeTopRocketSpace == null) {
        break missingId;
      }

      id = R.id.upgrade_upgrade;
      TextView upgradeUpgrade = rootView.findViewById(id);
      if (upgradeUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_version_name;
      TextView upgradeVersionName = rootView.findViewById(id);
      if (upgradeVersionName == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups have succeeded, and the root cast requires a
      // RelativeLayout.
      return new UpgradeActivityBinding((RelativeLayout) rootView, upgradeCancelIv, upgradeContent,
          upgradeDesc, upgradeProgress, upgradeProgressCl, upgradeProgressTv, upgradeTitle,
          upgradeTop, upgradeTopRocketIv, upgradeTopRocketSpace, upgradeUpgrade, upgradeVersionName);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
