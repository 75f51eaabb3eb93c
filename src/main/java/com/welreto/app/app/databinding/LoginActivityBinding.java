/*
 * Gives typed access to the two icons, the title and the button container of the login_activity
 * layout. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind. bind resolves every child by id, in a fixed order, before building the holder. A
 * layout change that removes or renames one of these ids therefore fails at binding time with the
 * id's resource name, not later at first use.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginCancelIconIv;

  @NonNull
  public final ImageView loginIconIv;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final RelativeLayout loginWxBtn;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginCancelIconIv, @NonNull ImageView loginIconIv,
      @NonNull TextView loginTitle, @NonNull RelativeLayout loginWxBtn) {
    this.rootView = rootView;
    this.loginCancelIconIv = loginCancelIconIv;
    this.loginIconIv = loginIconIv;
    this.loginTitle = loginTitle;
    this.loginWxBtn = loginWxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately lets one code path serve
    // both cases. It does mean attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel icon, icon, title, wx button, and only the first absent one
    // is reported. For example, if login_icon_iv and login_title are both missing, id still holds
    // login_icon_iv when the break happens, so only that name appears in the message.
    missingId: {
      id = R.id.login_cancel_icon_iv;
      ImageView loginCancelIconIv = rootView.findViewById(id);
      if (loginCancelIconIv == null) {
        break missingId;
      }

      id = R.id.login_icon_iv;
      ImageView loginIconIv = rootView.findViewById(id);
      if (loginIconIv == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_wx_btn;
      RelativeLayout loginWxBtn = rootView.findViewById(id);
      if (loginWxBtn == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LoginActivityBinding((ConstraintLayout) rootView, loginCancelIconIv, loginIconIv,
          loginTitle, loginWxBtn);
    }
    // The name comes from the id value that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
