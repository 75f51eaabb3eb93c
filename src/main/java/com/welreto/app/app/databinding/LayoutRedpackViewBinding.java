/*
 * Holds typed references to the progress widget and time label of the layout_redpack_view layout,
 * so callers skip repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also wrap a view that was inflated elsewhere. bind looks up each required child
 * by id and builds the immutable holder, or throws a NullPointerException naming the first id it
 * could not find.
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
import com.welreto.app.widget.RedPackProgressView;

public final class LayoutRedpackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedPackProgressView redPackProgress;

  @NonNull
  public final TextView redPackTimeTv;

  private LayoutRedpackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedPackProgressView redPackProgress, @NonNull TextView redPackTimeTv) {
    this.rootView = rootView;
    this.redPackProgress = redPackProgress;
    this.redPackTimeTv = redPackTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedpackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedpackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params here. Attaching is done
    // separately below, so attachToParent set to true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_redpack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedpackViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after the block reports exactly that id. A successful run returns from inside
    // the block and never reaches the throw.
    missingId: {
      id = R.id.red_pack_progress;
      RedPackProgressView redPackProgress = rootView.findViewById(id);
      if (redPackProgress == null) {
        break missingId;
      }

      id = R.id.red_pack_time_tv;
      TextView redPackTimeTv = rootView.findViewById(id);
      if (redPackTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new LayoutRedpackViewBinding((ConstraintLayout) rootView, redPackProgress,
          redPackTimeTv);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
