/*
 * Binds the photo_compose_activity layout's two image layers, a circular photo, a progress bar
 * with its value label, and an included toolbar. The toolbar is exposed as a nested ToolbarBinding
 * rather than as a raw view. inflate builds the tree and hands the root to bind. bind resolves the
 * six ids in order, wraps the toolbar view with ToolbarBinding.bind, and throws a
 * NullPointerException naming the first missing id.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PhotoComposeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoComposeInnerIv;

  @NonNull
  public final ImageView photoComposeOuterIv;

  @NonNull
  public final CircleImageView photoComposePhoto;

  @NonNull
  public final ProgressBar photoComposeProgress;

  @NonNull
  public final TextView photoComposeProgressValueTv;

  @NonNull
  public final ToolbarBinding photoComposeToolbar;

  private PhotoComposeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoComposeInnerIv, @NonNull ImageView photoComposeOuterIv,
      @NonNull CircleImageView photoComposePhoto, @NonNull ProgressBar photoComposeProgress,
      @NonNull TextView photoComposeProgressValueTv,
      @NonNull ToolbarBinding photoComposeToolbar) {
    this.rootView = rootView;
    this.photoComposeInnerIv = photoComposeInnerIv;
    this.photoComposeOuterIv = photoComposeOuterIv;
    this.photoComposePhoto = photoComposePhoto;
    this.photoComposeProgress = photoComposeProgress;
    this.photoComposeProgressValueTv = photoComposeProgressValueTv;
    this.photoComposeToolbar = photoComposeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoComposeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoComposeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.photo_compose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoComposeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order is inner image, outer image, photo, progress bar, progress value label, toolbar.
    // Only the first missing view is reported; for example, if both the progress bar and its label
    // are absent, only photo_compose_progress is named.
    missingId: {
      id = R.id.photo_compose_inner_iv;
      ImageView photoComposeInnerIv = rootView.findViewById(id);
      if (photoComposeInnerIv == null) {
        break missingId;
      }

      id = R.id.photo_compose_outer_iv;
      ImageView photoComposeOuterIv = rootView.findViewById(id);
      if (photoComposeOuterIv == null) {
        break missingId;
      }

      id = R.id.photo_compose_photo;
      // As with every typed lookup here, an id that exists on a view of the wrong type gives a
      // ClassCastException from the inferred cast, not the missing-id message.
      CircleImageView photoComposePhoto = rootView.findViewById(id);
      if (photoComposePhoto == null) {
        break missingId;
      }

      id = R.id.photo_compose_progress;
      ProgressBar photoComposeProgress = rootView.findViewById(id);
      if (photoComposeProgress == null) {
        break missingId;
      }

      id = R.id.photo_compose_progress_value_tv;
      TextView photoComposeProgressValueTv = rootView.findViewById(id);
      if (photoComposeProgressValueTv == null) {
        break missingId;
      }

      id = R.id.photo_compose_toolbar;
      // The toolbar is fetched as a plain View because it is handed to ToolbarBinding.bind rather
      // than stored directly.
      View photoComposeToolbar = rootView.findViewById(id);
      if (photoComposeToolbar == null) {
        break missingId;
      }
      // bind runs only after the null check, so it never receives null from here. Anything it
      // throws is not caught and leaves this method unchanged.
      ToolbarBinding binding_photoComposeToolbar = ToolbarBinding.bind(photoComposeToolbar);

      // The holder keeps the toolbar's binding, so callers reach the toolbar's children through
      // photoComposeToolbar. The root must be a ConstraintLayout or the cast throws.
      return new PhotoComposeActivityBinding((ConstraintLayout) rootView, photoComposeInnerIv,
          photoComposeOuterIv, photoComposePhoto, photoComposeProgress, photoComposeProgressValueTv,
          binding_photoComposeToolbar);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
