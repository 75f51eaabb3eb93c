/*
 * Binds the no_network_layout layout's image, retry label and tips label to typed fields. Either
 * inflate overload inflates the layout and passes the root to bind. bind can also be called on a
 * view inflated elsewhere. bind checks the three ids in order and builds the holder only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id's resource.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noNetworkIv;

  @NonNull
  public final TextView noNetworkRetryTv;

  @NonNull
  public final TextView noNetworkTipsTv;

  private NoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noNetworkIv, @NonNull TextView noNetworkRetryTv,
      @NonNull TextView noNetworkTipsTv) {
    this.rootView = rootView;
    this.noNetworkIv = noNetworkIv;
    this.noNetworkRetryTv = noNetworkRetryTv;
    this.noNetworkTipsTv = noNetworkTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the view and uses no parent for layout params. The
    // caller has to add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps a single path. Asking to attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, retry label, tips label. If both labels are missing, only
    // no_network_retry_tv is named, because the break happens at the first null.
    missingId: {
      id = R.id.no_network_iv;
      ImageView noNetworkIv = rootView.findViewById(id);
      if (noNetworkIv == null) {
        break missingId;
      }

      id = R.id.no_network_retry_tv;
      TextView noNetworkRetryTv = rootView.findViewById(id);
      if (noNetworkRetryTv == null) {
        break missingId;
      }

      id = R.id.no_network_tips_tv;
      TextView noNetworkTipsTv = rootView.findViewById(id);
      if (noNetworkTipsTv == null) {
        break missingId;
      }

      // The root is required to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NoNetworkLayoutBinding((ConstraintLayout) rootView, noNetworkIv, noNetworkRetryTv,
          noNetworkTipsTv);
    }
    // The message uses the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
