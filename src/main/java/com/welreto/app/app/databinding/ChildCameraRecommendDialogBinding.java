/*
 * Binds the child_camera_recommend_dialog layout: a TextView and a NiceImageView under a
 * ConstraintLayout root. inflate creates the tree detached, adds it to a parent only when asked,
 * and passes it to bind. bind finds both views by id and throws a NullPointerException naming the
 * first absent id.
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

import com.welreto.app.app.R;
import com.welreto.app.widget.NiceImageView;

public final class ChildCameraRecommendDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childCameraBtn;

  @NonNull
  public final NiceImageView childCameraTopIv;

  private ChildCameraRecommendDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childCameraBtn, @NonNull NiceImageView childCameraTopIv) {
    this.rootView = rootView;
    this.childCameraBtn = childCameraBtn;
    this.childCameraTopIv = childCameraTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCameraRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCameraRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because inflation never attaches here. The
    // addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.child_camera_recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCameraRecommendDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.child_camera_btn;
      TextView childCameraBtn = rootView.findViewById(id);
      if (childCameraBtn == null) {
        break missingId;
      }

      id = R.id.child_camera_top_iv;
      // The lookup's result is cast to NiceImageView on assignment, so a view with this id but
      // another class fails with ClassCastException rather than returning null.
      NiceImageView childCameraTopIv = rootView.findViewById(id);
      if (childCameraTopIv == null) {
        break missingId;
      }

      return new ChildCameraRecommendDialogBinding((ConstraintLayout) rootView, childCameraBtn,
          childCameraTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
