/*
 * Binds the wallpaper list screen and nests the toolbar binding for an included layout. bind takes
 * the root itself as the list layout, then resolves the load-more RecyclerView, the included
 * toolbar, the Lottie animation view and a title text, in that order. The included toolbar's root
 * is handed to ToolbarBinding.bind, so the toolbar's inner views are checked during this bind, and
 * a failure among them comes from that nested call.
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
import com.welreto.app.widget.LoadMoreRecyclerView;

public final class WallpaperListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout wallpaperListLayout;

  @NonNull
  public final LoadMoreRecyclerView wallpaperListRecyclerview;

  /**
   * This field holds a nested binding rather than a view, and its getRoot returns the root of the
   * included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding wallpaperListToolbar;

  @NonNull
  public final LottieAnimationView wallpaperLottie;

  @NonNull
  public final TextView wallpaperTitle;

  private WallpaperListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout wallpaperListLayout,
      @NonNull LoadMoreRecyclerView wallpaperListRecyclerview,
      @NonNull ToolbarBinding wallpaperListToolbar, @NonNull LottieAnimationView wallpaperLottie,
      @NonNull TextView wallpaperTitle) {
    this.rootView = rootView;
    this.wallpaperListLayout = wallpaperListLayout;
    this.wallpaperListRecyclerview = wallpaperListRecyclerview;
    this.wallpaperListToolbar = wallpaperListToolbar;
    this.wallpaperLottie = wallpaperLottie;
    this.wallpaperTitle = wallpaperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, so wallpaperListLayout and getRoot return the same
      // object. No lookup is done, and a root that is not a ConstraintLayout fails this cast
      // before any child is checked.
      ConstraintLayout wallpaperListLayout = (ConstraintLayout) rootView;

      id = R.id.wallpaper_list_recyclerview;
      LoadMoreRecyclerView wallpaperListRecyclerview = rootView.findViewById(id);
      if (wallpaperListRecyclerview == null) {
        break missingId;
      }

      id = R.id.wallpaper_list_toolbar;
      // The included view is typed as a plain View because only its presence is checked here; the
      // nested bind casts it to the toolbar layout's root type.
      View wallpaperListToolbar = rootView.findViewById(id);
      if (wallpaperListToolbar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, ToolbarBinding.bind throws with that
      // inner id rather than the wallpaper_list_toolbar id, and the lookups after this line are
      // never reached.
      ToolbarBinding binding_wallpaperListToolbar = ToolbarBinding.bind(wallpaperListToolbar);

      id = R.id.wallpaper_lottie;
      LottieAnimationView wallpaperLottie = rootView.findViewById(id);
      if (wallpaperLottie == null) {
        break missingId;
      }

      id = R.id.wallpaper_title;
      TextView wallpaperTitle = rootView.findViewById(id);
      if (wallpaperTitle == null) {
        break missingId;
      }

      return new WallpaperListActivityBinding((ConstraintLayout) rootView, wallpaperListLayout,
          wallpaperListRecyclerview, binding_wallpaperListToolbar, wallpaperLottie, wallpaperTitle);
    }
    // This path covers only ids of this layout, because failures inside the included toolbar have
    // already been thrown by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
