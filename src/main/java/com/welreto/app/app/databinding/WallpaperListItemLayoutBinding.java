/*
 * Binds one wallpaper list item, a ConstraintLayout holding a TextView, a LinearLayout and two
 * ImageViews. inflate creates the view tree and passes its root to bind, which resolves the four
 * views by id and builds the binding only when all of them are present. Two ids differ only in the
 * spelling walllpaper versus wallpaper, so they name distinct views and both must exist in the
 * layout.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class WallpaperListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView walllpaperListItemBtn;

  @NonNull
  public final LinearLayout walllpaperListItemBtnLl;

  @NonNull
  public final ImageView walllpaperListItemImg;

  /**
   * This field is separate from walllpaperListItemImg above, and each field holds the view found
   * for its own id.
   */
  @NonNull
  public final ImageView wallpaperListItemImg;

  private WallpaperListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView walllpaperListItemBtn, @NonNull LinearLayout walllpaperListItemBtnLl,
      @NonNull ImageView walllpaperListItemImg, @NonNull ImageView wallpaperListItemImg) {
    this.rootView = rootView;
    this.walllpaperListItemBtn = walllpaperListItemBtn;
    this.walllpaperListItemBtnLl = walllpaperListItemBtnLl;
    this.walllpaperListItemImg = walllpaperListItemImg;
    this.wallpaperListItemImg = wallpaperListItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the item root is neither given parent layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, a non-null parent still supplies layout parameters, and the
    // caller decides where the returned view goes.
    View root = inflater.inflate(R.layout.wallpaper_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is the button, the button row, the walllpaper image and then the
      // wallpaper image, and the first one missing is the one reported.
      id = R.id.walllpaper_list_item_btn;
      TextView walllpaperListItemBtn = rootView.findViewById(id);
      if (walllpaperListItemBtn == null) {
        break missingId;
      }

      id = R.id.walllpaper_list_item_btn_ll;
      LinearLayout walllpaperListItemBtnLl = rootView.findViewById(id);
      if (walllpaperListItemBtnLl == null) {
        break missingId;
      }

      id = R.id.walllpaper_list_item_img;
      ImageView walllpaperListItemImg = rootView.findViewById(id);
      if (walllpaperListItemImg == null) {
        break missingId;
      }

      // This view is found by its own id; if it alone were missing, the message would name
      // wallpaper_list_item_img, qualified with the package.
      id = R.id.wallpaper_list_item_img;
      ImageView wallpaperListItemImg = rootView.findViewById(id);
      if (wallpaperListItemImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all four lookups have
      // succeeded.
      return new WallpaperListItemLayoutBinding((ConstraintLayout) rootView, walllpaperListItemBtn,
          walllpaperListItemBtnLl, walllpaperListItemImg, wallpaperListItemImg);
    }
    // Only a break reaches this line, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
