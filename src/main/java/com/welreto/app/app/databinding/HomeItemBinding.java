/*
 * Binds home_item into an object with typed public fields: a ConstraintLayout holding a background
 * View, two TextViews, a Lottie animation view and two image views of the app's own widget
 * classes. Callers inflate it through inflate or pass an existing tree to bind. bind resolves the
 * six IDs in order and returns a binding only when all are present; the first missing ID is
 * reported in a NullPointerException. Because findViewById is generic, a view whose ID matches but
 * whose class does not fails at assignment with a ClassCastException.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welreto.app.app.R;
import com.welreto.app.widget.NiceImageView;
import com.welreto.app.widget.RoundCornerImageView;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeBackgroundV;

  /**
   * Must be a RoundCornerImageView, or a subclass of it, in the layout; a plain ImageView with
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final RoundCornerImageView homeItemIcon;

  @NonNull
  public final LottieAnimationView homeItemLottie;

  @NonNull
  public final TextView homeItemTitle;

  @NonNull
  public final TextView homeItemTitle2;

  /**
   * Same rule as homeItemIcon, with NiceImageView as the required type.
   */
  @NonNull
  public final NiceImageView homeItemTitleIcon;

  private HomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View homeBackgroundV,
      @NonNull RoundCornerImageView homeItemIcon, @NonNull LottieAnimationView homeItemLottie,
      @NonNull TextView homeItemTitle, @NonNull TextView homeItemTitle2,
      @NonNull NiceImageView homeItemTitleIcon) {
    this.rootView = rootView;
    this.homeBackgroundV = homeBackgroundV;
    this.homeItemIcon = homeItemIcon;
    this.homeItemLottie = homeItemLottie;
    this.homeItemTitle = homeItemTitle;
    this.homeItemTitle2 = homeItemTitle2;
    this.homeItemTitleIcon = homeItemTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller has to add it to a container, for example through a
    // RecyclerView adapter or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false, the inflater returns the layout's own root and not the
    // parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_background_v;
      View homeBackgroundV = rootView.findViewById(id);
      if (homeBackgroundV == null) {
        break missingId;
      }

      id = R.id.home_item_icon;
      RoundCornerImageView homeItemIcon = rootView.findViewById(id);
      if (homeItemIcon == null) {
        break missingId;
      }

      id = R.id.home_item_lottie;
      // A missing Lottie view breaks out like the others; the animation itself is neither started
      // nor configured here.
      LottieAnimationView homeItemLottie = rootView.findViewById(id);
      if (homeItemLottie == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      TextView homeItemTitle = rootView.findViewById(id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.home_item_title2;
      TextView homeItemTitle2 = rootView.findViewById(id);
      if (homeItemTitle2 == null) {
        break missingId;
      }

      id = R.id.home_item_title_icon;
      NiceImageView homeItemTitleIcon = rootView.findViewById(id);
      if (homeItemTitleIcon == null) {
        break missingId;
      }

      return new HomeItemBinding((ConstraintLayout) rootView, homeBackgroundV, homeItemIcon,
          homeItemLottie, homeItemTitle, homeItemTitle2, homeItemTitleIcon);
    }
    // With home_item_title present and home_item_title2 absent, the message names home_item_title2
    // and home_item_title_icon is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
