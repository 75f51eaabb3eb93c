/*
 * Wraps the permissions_item layout, whose root is a single TextView. bodyItem and getRoot()
 * therefore hold the same object. No child is looked up by id, so bind can fail only on a null
 * root or on a root that is not a TextView.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bodyItem;

  private PermissionsItemBinding(@NonNull TextView rootView, @NonNull TextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's parent is used only for layout params. Adding to it happens afterwards, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException with the message "rootView", so the
    // failure is not a bare one from the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bodyItem is the root itself, not a child. A root that is not a TextView throws
    // ClassCastException here.
    TextView bodyItem = (TextView) rootView;
    return new PermissionsItemBinding((TextView) rootView, bodyItem);
  }
}
