/*
 * Binds the change_background_dialog layout: a Lottie animation view and two TextViews under a
 * ConstraintLayout root. inflate builds the tree detached, attaches it to a parent on request, and
 * delegates to bind, which resolves the three views by id in that order. All three must exist: the
 * first one absent turns into a NullPointerException naming its id, and a root of another type
 * fails the ConstraintLayout cast.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welreto.app.app.R;

public final class ChangeBackgroundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView changeBackgroundLottie;

  @NonNull
  public final TextView changeBackgroundTitle;

  @NonNull
  public final TextView childCameraBtn;

  private ChangeBackgroundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView changeBackgroundLottie,
      @NonNull TextView changeBackgroundTitle, @NonNull TextView childCameraBtn) {
    this.rootView = rootView;
    this.changeBackgroundLottie = changeBackgroundLottie;
    this.changeBackgroundTitle = changeBackgroundTitle;
    this.childCameraBtn = childCameraBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout params apply to the root, and the
    // method still returns the root. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.change_background_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBackgroundDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.change_background_lottie;
      LottieAnimationView changeBackgroundLottie = rootView.findViewById(id);
      if (changeBackgroundLottie == null) {
        break missingId;
      }

      id = R.id.change_background_title;
      TextView changeBackgroundTitle = rootView.findViewById(id);
      if (changeBackgroundTitle == null) {
        break missingId;
      }

      // The recommend dialog's binding looks up this same id. findViewById searches only this
      // root's tree, so the two lookups do not clash.
      id = R.id.child_camera_btn;
      TextView childCameraBtn = rootView.findViewById(id);
      if (childCameraBtn == null) {
        break missingId;
      }

      return new ChangeBackgroundDialogBinding((ConstraintLayout) rootView, changeBackgroundLottie,
          changeBackgroundTitle, childCameraBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
