/*
 * Binds the photo_edit_activity layout's zoomable image view, completion icon and included
 * toolbar. The toolbar is exposed through a nested ToolbarBinding. inflate produces the tree and
 * passes its root to bind. bind resolves each id in order, wraps the toolbar view, and either
 * returns the filled holder or throws a NullPointerException with the first missing id's resource
 * name.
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

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class PhotoEditActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final ImageView photoEditCompleteIv;

  @NonNull
  public final ToolbarBinding photoEditToolbar;

  private PhotoEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewTouch imageView, @NonNull ImageView photoEditCompleteIv,
      @NonNull ToolbarBinding photoEditToolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.photoEditCompleteIv = photoEditCompleteIv;
    this.photoEditToolbar = photoEditToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is image view, complete icon, toolbar. When several are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.image_view;
      // The inferred cast means an image_view id on some other view type throws ClassCastException
      // instead of the missing-id error.
      ImageViewTouch imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_edit_complete_iv;
      ImageView photoEditCompleteIv = rootView.findViewById(id);
      if (photoEditCompleteIv == null) {
        break missingId;
      }

      id = R.id.photo_edit_toolbar;
      // The toolbar is kept as a plain View so that it can be passed to ToolbarBinding.bind.
      View photoEditToolbar = rootView.findViewById(id);
      if (photoEditToolbar == null) {
        break missingId;
      }
      // This call happens only after the null check passes. Any exception it raises propagates
      // unchanged out of this method.
      ToolbarBinding binding_photoEditToolbar = ToolbarBinding.bind(photoEditToolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new PhotoEditActivityBinding((ConstraintLayout) rootView, imageView,
          photoEditCompleteIv, binding_photoEditToolbar);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
