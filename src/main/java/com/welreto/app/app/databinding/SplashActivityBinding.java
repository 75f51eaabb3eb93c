/*
 * Binds the splash_activity tree: two ImageViews, a FrameLayout container and a TextView, all held
 * as final fields beside the ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind resolves the four IDs in declaration order and throws on the first one it cannot find, so a
 * holder only exists once every child is present.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashAppNameIv;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextView startTime;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashAppNameIv, @NonNull FrameLayout splashContainer,
      @NonNull ImageView splashIcon, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.splashAppNameIv = splashAppNameIv;
    this.splashContainer = splashContainer;
    this.splashIcon = splashIcon;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so root is always the
    // layout's own top view, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children.
      id = R.id.splash_app_name_iv;
      ImageView splashAppNameIv = rootView.findViewById(id);
      if (splashAppNameIv == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = rootView.findViewById(id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      return new SplashActivityBinding((ConstraintLayout) rootView, splashAppNameIv,
          splashContainer, splashIcon, startTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
