/*
 * Binds item_home, a ConstraintLayout root with one required ImageView, into an object that
 * exposes both. bind makes a single lookup and either returns the binding or throws a
 * NullPointerException naming test_img.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView testImg;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView testImg) {
    this.rootView = rootView;
    this.testImg = testImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_img;
      // The only lookup, so a failed bind always reports test_img.
      ImageView testImg = rootView.findViewById(id);
      if (testImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here even when test_img
      // exists.
      return new ItemHomeBinding((ConstraintLayout) rootView, testImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
