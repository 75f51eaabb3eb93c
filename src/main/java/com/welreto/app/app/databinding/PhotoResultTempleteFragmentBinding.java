/*
 * Binds the photo_result_templete_fragment layout, whose ConstraintLayout root holds one
 * LoadMoreRecyclerView, so the fragment reaches the list through the recyclerview field. Both
 * inflate methods end in bind, which looks up that single id and either builds the binding or
 * throws an exception naming the missing id.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.welreto.app.widget.LoadMoreRecyclerView;

public final class PhotoResultTempleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  private PhotoResultTempleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoResultTempleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; the root is added to it
   * only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static PhotoResultTempleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_result_templete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoResultTempleteFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      LoadMoreRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; if it is not, a
      // ClassCastException is raised here instead of the missing-view exception.
      return new PhotoResultTempleteFragmentBinding((ConstraintLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
