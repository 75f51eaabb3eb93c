/*
 * Holds the one Button of the test_fragment tree alongside its ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind resolves the button by ID and either returns the
 * holder or throws a NullPointerException naming the ID.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button testBtn;

  private TestFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button testBtn) {
    this.rootView = rootView;
    this.testBtn = testBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_btn;
      Button testBtn = rootView.findViewById(id);
      // findViewById searches descendants as well, so the button may sit at any depth under the
      // root.
      if (testBtn == null) {
        break missingId;
      }

      return new TestFragmentBinding((ConstraintLayout) rootView, testBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
