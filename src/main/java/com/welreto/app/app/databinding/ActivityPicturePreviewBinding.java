/*
 * Maps the activity_picture_preview layout onto typed fields: one image view and three MessageView
 * rows. inflate creates the tree detached, attaches it to the parent only on request, and
 * delegates to bind. bind finds each view by id and casts the root to ScrollView. When any id is
 * absent, bind stops at that id and throws a NullPointerException naming it.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.welreto.app.ui.test.MessageView;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MessageView captureLatency;

  @NonNull
  public final MessageView exifRotation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MessageView nativeCaptureResolution;

  private ActivityPicturePreviewBinding(@NonNull ScrollView rootView,
      @NonNull MessageView captureLatency, @NonNull MessageView exifRotation,
      @NonNull ImageView image, @NonNull MessageView nativeCaptureResolution) {
    this.rootView = rootView;
    this.captureLatency = captureLatency;
    this.exifRotation = exifRotation;
    this.image = image;
    this.nativeCaptureResolution = nativeCaptureResolution;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when a parent is given, so the parent's layout params
    // apply but the return value is the root itself. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups run captureLatency, exifRotation, image, nativeCaptureResolution. If image and the
    // last one are both absent, only image is reported.
    missingId: {
      id = R.id.captureLatency;
      MessageView captureLatency = rootView.findViewById(id);
      if (captureLatency == null) {
        break missingId;
      }

      id = R.id.exifRotation;
      MessageView exifRotation = rootView.findViewById(id);
      if (exifRotation == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nativeCaptureResolution;
      MessageView nativeCaptureResolution = rootView.findViewById(id);
      if (nativeCaptureResolution == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityPicturePreviewBinding((ScrollView) rootView, captureLatency, exifRotation,
          image, nativeCaptureResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
