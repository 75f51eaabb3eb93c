/*
 * Binds dialog_feed_back_layout, a LinearLayout root with three required TextViews, into an object
 * whose fields give direct access to those views. Either inflate overload builds the layout and
 * passes it on, or an existing view goes to bind directly, which checks the three IDs in turn. If
 * one is absent, bind throws a NullPointerException naming it; otherwise every field is set.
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

public final class DialogFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBackCommitSuccess;

  @NonNull
  public final TextView feedBackDesc;

  @NonNull
  public final TextView feedBackTitle;

  /**
   * Private, so instances come only from bind, and no binding exists with a null field.
   */
  private DialogFeedBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedBackCommitSuccess, @NonNull TextView feedBackDesc,
      @NonNull TextView feedBackTitle) {
    this.rootView = rootView;
    this.feedBackCommitSuccess = feedBackCommitSuccess;
    this.feedBackDesc = feedBackDesc;
    this.feedBackTitle = feedBackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With feed_back_commit_success present and feed_back_desc missing, the second check breaks
      // out and the message names feed_back_desc; feed_back_title is never looked up.
      id = R.id.feed_back_commit_success;
      TextView feedBackCommitSuccess = rootView.findViewById(id);
      if (feedBackCommitSuccess == null) {
        break missingId;
      }

      id = R.id.feed_back_desc;
      TextView feedBackDesc = rootView.findViewById(id);
      if (feedBackDesc == null) {
        break missingId;
      }

      id = R.id.feed_back_title;
      TextView feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        break missingId;
      }

      return new DialogFeedBackLayoutBinding((LinearLayout) rootView, feedBackCommitSuccess,
          feedBackDesc, feedBackTitle);
    }
    // id here can only be one of the three checked IDs, because the block is left by return when
    // all are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
