/*
 * Holds typed references to the cancel and confirm TextViews and the top LinearLayout of the
 * sign_out_dialog tree. Inflation goes through inflate, which passes the new root to bind. bind
 * checks the three IDs in a fixed order and stops at the first absent one. Otherwise it wraps the
 * three children together with the root, which must be a ConstraintLayout.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class SignOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signOutCancel;

  @NonNull
  public final TextView signOutSure;

  @NonNull
  public final LinearLayout signOutTop;

  private SignOutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView signOutCancel,
      @NonNull TextView signOutSure, @NonNull LinearLayout signOutTop) {
    this.rootView = rootView;
    this.signOutCancel = signOutCancel;
    this.signOutSure = signOutSure;
    this.signOutTop = signOutTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_out_cancel;
      TextView signOutCancel = rootView.findViewById(id);
      if (signOutCancel == null) {
        break missingId;
      }

      // id is reassigned before each lookup. So when sign_out_cancel is found but sign_out_sure is
      // not, the break leaves id equal to R.id.sign_out_sure, and the message names that view
      // rather than the first one.
      id = R.id.sign_out_sure;
      TextView signOutSure = rootView.findViewById(id);
      if (signOutSure == null) {
        break missingId;
      }

      id = R.id.sign_out_top;
      LinearLayout signOutTop = rootView.findViewById(id);
      if (signOutTop == null) {
        break missingId;
      }

      return new SignOutDialogBinding((ConstraintLayout) rootView, signOutCancel, signOutSure,
          signOutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
