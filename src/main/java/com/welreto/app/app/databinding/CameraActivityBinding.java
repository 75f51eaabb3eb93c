/*
 * Binds the camera_activity layout: a CameraView, two image-and-container pairs, a floating action
 * button and an included toolbar. inflate creates the tree detached, optionally attaches it, and
 * calls bind. bind looks up each view by id in field order, wraps the toolbar's root in a nested
 * ToolbarBinding, and casts the root to ConstraintLayout. Any absent id stops the lookups and
 * surfaces as a NullPointerException carrying that id's resource name.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welreto.app.app.R;
import com.otaliastudios.cameraview.CameraView;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cameraAblumIv;

  @NonNull
  public final LinearLayout cameraAblumLl;

  @NonNull
  public final ImageView cameraSwitchIv;

  @NonNull
  public final LinearLayout cameraSwitchLl;

  @NonNull
  public final ToolbarBinding cameraTop;

  @NonNull
  public final FloatingActionButton takePicture;

  private CameraActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull ImageView cameraAblumIv, @NonNull LinearLayout cameraAblumLl,
      @NonNull ImageView cameraSwitchIv, @NonNull LinearLayout cameraSwitchLl,
      @NonNull ToolbarBinding cameraTop, @NonNull FloatingActionButton takePicture) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraAblumIv = cameraAblumIv;
    this.cameraAblumLl = cameraAblumLl;
    this.cameraSwitchIv = cameraSwitchIv;
    this.cameraSwitchLl = cameraSwitchLl;
    this.cameraTop = cameraTop;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the method returns the root rather than the
    // parent. addView then does the attach, and it throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_ablum_iv;
      ImageView cameraAblumIv = rootView.findViewById(id);
      if (cameraAblumIv == null) {
        break missingId;
      }

      id = R.id.camera_ablum_ll;
      LinearLayout cameraAblumLl = rootView.findViewById(id);
      if (cameraAblumLl == null) {
        break missingId;
      }

      id = R.id.camera_switch_iv;
      ImageView cameraSwitchIv = rootView.findViewById(id);
      if (cameraSwitchIv == null) {
        break missingId;
      }

      id = R.id.camera_switch_ll;
      LinearLayout cameraSwitchLl = rootView.findViewById(id);
      if (cameraSwitchLl == null) {
        break missingId;
      }

      id = R.id.camera_top;
      // This stays a plain View because it is only passed on to ToolbarBinding.bind to build the
      // nested binding.
      View cameraTop = rootView.findViewById(id);
      if (cameraTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found. If take_picture turns out to
      // be missing afterwards, it is discarded along with the other lookups.
      ToolbarBinding binding_cameraTop = ToolbarBinding.bind(cameraTop);

      id = R.id.take_picture;
      FloatingActionButton takePicture = rootView.findViewById(id);
      if (takePicture == null) {
        break missingId;
      }

      // The public cameraTop field holds the nested ToolbarBinding, so callers reach the toolbar's
      // views through it rather than through a bare View.
      return new CameraActivityBinding((ConstraintLayout) rootView, camera, cameraAblumIv,
          cameraAblumLl, cameraSwitchIv, cameraSwitchLl, binding_cameraTop, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
