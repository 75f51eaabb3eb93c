/*
 * Binds the photo_select_item_layout layout, a ConstraintLayout root with one ImageView, so an
 * item's image is reached through photoSelectItemImgIv. Both inflate methods end in bind, which
 * finds that one id and either builds the binding or throws an exception carrying the id's
 * resource name.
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

public final class PhotoSelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoSelectItemImgIv;

  private PhotoSelectItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoSelectItemImgIv) {
    this.rootView = rootView;
    this.photoSelectItemImgIv = photoSelectItemImgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's layout params; the root is added to it only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static PhotoSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_select_item_img_iv;
      ImageView photoSelectItemImgIv = rootView.findViewById(id);
      if (photoSelectItemImgIv == null) {
        break missingId;
      }

      return new PhotoSelectItemLayoutBinding((ConstraintLayout) rootView, photoSelectItemImgIv);
    }
    // Reached only when the image lookup broke out, so id here is always photo_select_item_img_iv
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
