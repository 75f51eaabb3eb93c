/*
 * Binds the clear_cache_dialog layout: two TextViews and a LinearLayout inside a ConstraintLayout
 * root. inflate builds the tree detached, optionally attaches it, and hands it to bind. bind looks
 * up clear_cache_cancel, clear_cache_sure and clear_cache_top in that order. The binding is built
 * only when all three exist; otherwise the first missing id is named in a NullPointerException.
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

public final class ClearCacheDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearCacheCancel;

  @NonNull
  public final TextView clearCacheSure;

  @NonNull
  public final LinearLayout clearCacheTop;

  private ClearCacheDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearCacheCancel, @NonNull TextView clearCacheSure,
      @NonNull LinearLayout clearCacheTop) {
    this.rootView = rootView;
    this.clearCacheCancel = clearCacheCancel;
    this.clearCacheSure = clearCacheSure;
    this.clearCacheTop = clearCacheTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the root itself, while the parent still
    // supplies layout params. The addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_cache_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Because lookups run in order, a layout lacking both text views reports only
    // clear_cache_cancel.
    missingId: {
      id = R.id.clear_cache_cancel;
      TextView clearCacheCancel = rootView.findViewById(id);
      if (clearCacheCancel == null) {
        break missingId;
      }

      id = R.id.clear_cache_sure;
      TextView clearCacheSure = rootView.findViewById(id);
      if (clearCacheSure == null) {
        break missingId;
      }

      id = R.id.clear_cache_top;
      LinearLayout clearCacheTop = rootView.findViewById(id);
      if (clearCacheTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ClearCacheDialogBinding((ConstraintLayout) rootView, clearCacheCancel,
          clearCacheSure, clearCacheTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
