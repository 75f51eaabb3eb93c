/*
 * Inflates the wallpaper_tab_content_item layout, a ConstraintLayout holding one ImageView, and
 * wraps it in a typed holder. inflate builds the tree unattached and passes it to bind. bind finds
 * testImg by id and casts the root, and it fails with the image's resource name if the image is
 * absent.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class WallpaperTabContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testImg;

  private WallpaperTabContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView testImg) {
    this.rootView = rootView;
    this.testImg = testImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperTabContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperTabContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item root as the result. When attachToParent is true
    // the root is then added to parent explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.wallpaper_tab_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperTabContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.test_img;
      ImageView testImg = rootView.findViewById(id);
      if (testImg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new WallpaperTabContentItemBinding((ConstraintLayout) rootView, testImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
