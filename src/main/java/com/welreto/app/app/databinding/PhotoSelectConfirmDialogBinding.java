/*
 * Binds the photo_select_confirm_dialog layout, a LinearLayout root with two TextViews whose ids
 * name them the cancel and sure buttons. Both inflate methods end in bind. bind checks the cancel
 * id and then the sure id, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class PhotoSelectConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoSelectConfirmCancelBtn;

  @NonNull
  public final TextView photoSelectConfirmSureBtn;

  private PhotoSelectConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView photoSelectConfirmCancelBtn, @NonNull TextView photoSelectConfirmSureBtn) {
    this.rootView = rootView;
    this.photoSelectConfirmCancelBtn = photoSelectConfirmCancelBtn;
    this.photoSelectConfirmSureBtn = photoSelectConfirmSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the root gets no layout params from a container; attachToParent true
   * requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static PhotoSelectConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_select_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_select_confirm_cancel_btn;
      TextView photoSelectConfirmCancelBtn = rootView.findViewById(id);
      if (photoSelectConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.photo_select_confirm_sure_btn;
      TextView photoSelectConfirmSureBtn = rootView.findViewById(id);
      if (photoSelectConfirmSureBtn == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a LinearLayout; both button references passed
      // here are already known to be non-null.
      return new PhotoSelectConfirmDialogBinding((LinearLayout) rootView,
          photoSelectConfirmCancelBtn, photoSelectConfirmSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
