/*
 * Binds one item of the photo_result_templete_item_layout layout, a LinearLayout root holding an
 * ImageView and an inner LinearLayout. inflate creates the root from the layout and hands it to
 * bind. bind finds both children by id, the image first and then the inner container, and throws
 * an exception naming the first one that is absent.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class PhotoResultTempleteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoResultTempleteItemImg;

  @NonNull
  public final LinearLayout photoResultTempleteItemImgLl;

  private PhotoResultTempleteItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoResultTempleteItemImg,
      @NonNull LinearLayout photoResultTempleteItemImgLl) {
    this.rootView = rootView;
    this.photoResultTempleteItemImg = photoResultTempleteItemImg;
    this.photoResultTempleteItemImgLl = photoResultTempleteItemImgLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoResultTempleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the parent's type shape the root's layout
   * params without adding the root, which suits containers such as RecyclerView that add item
   * views themselves; true adds the root at once and needs a non-null parent.
   */
  @NonNull
  public static PhotoResultTempleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_result_templete_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoResultTempleteItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the image is missing, the inner container is never looked up, so the message names only
    // the image id.
    missingId: {
      id = R.id.photo_result_templete_item_img;
      ImageView photoResultTempleteItemImg = rootView.findViewById(id);
      if (photoResultTempleteItemImg == null) {
        break missingId;
      }

      id = R.id.photo_result_templete_item_img_ll;
      LinearLayout photoResultTempleteItemImgLl = rootView.findViewById(id);
      if (photoResultTempleteItemImgLl == null) {
        break missingId;
      }

      return new PhotoResultTempleteItemLayoutBinding((LinearLayout) rootView,
          photoResultTempleteItemImg, photoResultTempleteItemImgLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
