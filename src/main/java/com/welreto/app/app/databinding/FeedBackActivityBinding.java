/*
 * Binds feed_back_activity, a ConstraintLayout screen with texts, an EditText, a LinearLayout and
 * an included toolbar, into one object. bind walks the six IDs in order. The toolbar entry is
 * found as a plain View and then wrapped by ToolbarBinding.bind, so its field holds a nested
 * binding and not the raw view, while the other five fields are the views themselves. If any
 * lookup returns null, bind stops, skips the later IDs and throws a NullPointerException naming
 * that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class FeedBackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedBackCommitTv;

  @NonNull
  public final TextView feedBackCustomerWx;

  @NonNull
  public final EditText feedBackEt;

  /**
   * Holds the binding made from the view with ID feed_back_toolbar rather than that view itself;
   * the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding feedBackToolbar;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final LinearLayout feedBackWxLl;

  private FeedBackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedBackCommitTv, @NonNull TextView feedBackCustomerWx,
      @NonNull EditText feedBackEt, @NonNull ToolbarBinding feedBackToolbar,
      @NonNull TextView feedBackTv, @NonNull LinearLayout feedBackWxLl) {
    this.rootView = rootView;
    this.feedBackCommitTv = feedBackCommitTv;
    this.feedBackCustomerWx = feedBackCustomerWx;
    this.feedBackEt = feedBackEt;
    this.feedBackToolbar = feedBackToolbar;
    this.feedBackTv = feedBackTv;
    this.feedBackWxLl = feedBackWxLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so the returned view is the layout's root and can be
    // handed to bind even when a parent is given.
    View root = inflater.inflate(R.layout.feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_back_commit_tv;
      TextView feedBackCommitTv = rootView.findViewById(id);
      if (feedBackCommitTv == null) {
        break missingId;
      }

      id = R.id.feed_back_customer_wx;
      TextView feedBackCustomerWx = rootView.findViewById(id);
      if (feedBackCustomerWx == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feed_back_toolbar;
      // Looked up as plain View because only its ID matters here; its children are resolved by
      // ToolbarBinding.bind.
      View feedBackToolbar = rootView.findViewById(id);
      if (feedBackToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind receives a non-null view; it runs
      // before feed_back_tv and feed_back_wx_ll are checked, so it is called even when one of
      // those is missing and bind then throws.
      ToolbarBinding binding_feedBackToolbar = ToolbarBinding.bind(feedBackToolbar);

      id = R.id.feed_back_tv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.feed_back_wx_ll;
      LinearLayout feedBackWxLl = rootView.findViewById(id);
      if (feedBackWxLl == null) {
        break missingId;
      }

      return new FeedBackActivityBinding((ConstraintLayout) rootView, feedBackCommitTv,
          feedBackCustomerWx, feedBackEt, binding_feedBackToolbar, feedBackTv, feedBackWxLl);
    }
    // The message names only the first missing ID; later required IDs may also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
