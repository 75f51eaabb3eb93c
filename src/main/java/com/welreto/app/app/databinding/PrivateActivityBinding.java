/*
 * Binds the private_activity layout, a LinearLayout root with an included toolbar and a
 * ProgressWebView2. bind resolves the toolbar first and wraps it in a ToolbarBinding, then looks
 * up the web view. It calls the private constructor only when both are found; otherwise it throws
 * an exception naming the first missing id.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.welreto.app.widget.ProgressWebView2;

public final class PrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id agreement_toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding agreementToolbar;

  @NonNull
  public final ProgressWebView2 x5WebView;

  private PrivateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding agreementToolbar, @NonNull ProgressWebView2 x5WebView) {
    this.rootView = rootView;
    this.agreementToolbar = agreementToolbar;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreement_toolbar;
      View agreementToolbar = rootView.findViewById(id);
      if (agreementToolbar == null) {
        break missingId;
      }
      // This runs before the web view is checked, so the nested bind happens even if x5_web_view
      // later turns out to be missing.
      ToolbarBinding binding_agreementToolbar = ToolbarBinding.bind(agreementToolbar);

      id = R.id.x5_web_view;
      ProgressWebView2 x5WebView = rootView.findViewById(id);
      if (x5WebView == null) {
        break missingId;
      }

      return new PrivateActivityBinding((LinearLayout) rootView, binding_agreementToolbar,
          x5WebView);
    }
    // For example, a layout without the web view ends here with id still set to x5_web_view, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
