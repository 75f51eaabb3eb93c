/*
 * Binds dialog_input_text_msg: a LinearLayout root, an EditText for the message and a TextView
 * used to send. rlInputDlgView is not searched for; bind takes it from the root itself, so
 * rlInputDlgView and getRoot return the same object. bind checks et_input_message and then
 * tv_send, and throws a NullPointerException naming the first one missing.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMessage;

  /**
   * Same instance as rootView; changes made through it, such as visibility or padding, apply to
   * the whole inflated view.
   */
  @NonNull
  public final LinearLayout rlInputDlgView;

  @NonNull
  public final TextView tvSend;

  private DialogInputTextMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMessage, @NonNull LinearLayout rlInputDlgView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlInputDlgView = rlInputDlgView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      // The root layout itself is the input dialog view.
      LinearLayout rlInputDlgView = (LinearLayout) rootView;

      // The root has already been cast to LinearLayout by this point, so a root of another type
      // throws a ClassCastException before tv_send is checked; id is reset so a missing tv_send is
      // reported under its own name.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, rlInputDlgView,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
