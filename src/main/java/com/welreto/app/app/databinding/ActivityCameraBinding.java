/*
 * Exposes the views of the activity_camera layout as typed final fields. inflate creates the tree
 * detached, adds it to the parent on request, and hands the root to bind. bind looks up ten views
 * by id, reuses the root itself for the root field, and builds the binding only when all are
 * found. A missing id ends the lookup early and becomes a NullPointerException carrying that id's
 * resource name. A view of the wrong class, or a root that is not a CoordinatorLayout, fails with
 * a ClassCastException instead.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton capturePicture;

  @NonNull
  public final LinearLayout capturePictureSnapshot;

  @NonNull
  public final ImageButton captureVideo;

  @NonNull
  public final LinearLayout captureVideoSnapshot;

  @NonNull
  public final ImageButton changeFilter;

  @NonNull
  public final NestedScrollView controls;

  @NonNull
  public final ImageButton edit;

  /**
   * This field is not looked up by id: bind assigns the layout root here, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageButton toggleCamera;

  @NonNull
  public final ImageView watermark;

  private ActivityCameraBinding(@NonNull CoordinatorLayout rootView, @NonNull CameraView camera,
      @NonNull ImageButton capturePicture, @NonNull LinearLayout capturePictureSnapshot,
      @NonNull ImageButton captureVideo, @NonNull LinearLayout captureVideoSnapshot,
      @NonNull ImageButton changeFilter, @NonNull NestedScrollView controls,
      @NonNull ImageButton edit, @NonNull CoordinatorLayout root, @NonNull ImageButton toggleCamera,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.camera = camera;
    this.capturePicture = capturePicture;
    this.capturePictureSnapshot = capturePictureSnapshot;
    this.captureVideo = captureVideo;
    this.captureVideoSnapshot = captureVideoSnapshot;
    this.changeFilter = changeFilter;
    this.controls = controls;
    this.edit = edit;
    this.root = root;
    this.toggleCamera = toggleCamera;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets the parent's layout params apply to
    // the root, and the method returns the root rather than the parent. The explicit addView then
    // performs the attach, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Views are checked in field order, so when several are absent, only the first one checked,
    // starting with camera, is named in the exception.
    missingId: {
      id = R.id.camera;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // The result is cast to the declared type on assignment.
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.capturePicture;
      ImageButton capturePicture = rootView.findViewById(id);
      if (capturePicture == null) {
        break missingId;
      }

      id = R.id.capturePictureSnapshot;
      LinearLayout capturePictureSnapshot = rootView.findViewById(id);
      if (capturePictureSnapshot == null) {
        break missingId;
      }

      id = R.id.captureVideo;
      ImageButton captureVideo = rootView.findViewById(id);
      if (captureVideo == null) {
        break missingId;
      }

      id = R.id.captureVideoSnapshot;
      LinearLayout captureVideoSnapshot = rootView.findViewById(id);
      if (captureVideoSnapshot == null) {
        break missingId;
      }

      id = R.id.changeFilter;
      ImageButton changeFilter = rootView.findViewById(id);
      if (changeFilter == null) {
        break missingId;
      }

      id = R.id.controls;
      NestedScrollView controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root is reused rather than searched for, and this cast throws ClassCastException if
      // the layout's root is some other type.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toggleCamera;
      ImageButton toggleCamera = rootView.findViewById(id);
      if (toggleCamera == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      return new ActivityCameraBinding((CoordinatorLayout) rootView, camera, capturePicture,
          capturePictureSnapshot, captureVideo, captureVideoSnapshot, changeFilter, controls, edit,
          root, toggleCamera, watermark);
    }
    // The numeric id is turned into its full resource name so the message shows which view is
    // missing. A missing watermark, for example, is reported by that name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
