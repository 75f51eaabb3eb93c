/*
 * Binds the templete_type_fragment tree, whose root is itself a SwipeRefreshLayout wrapping a
 * LoadMoreRecyclerView. bind looks up only the recycler by ID. The swipe field is the root view
 * cast, so getRoot() and swipe return the same object. As in the other holders, inflate always
 * ends in bind, and a missing recycler stops construction.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.welreto.app.widget.LoadMoreRecyclerView;

public final class TempleteTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private TempleteTypeFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerview, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleteTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.templete_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleteTypeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      // The assignment casts to LoadMoreRecyclerView, so a plain RecyclerView under this ID would
      // fail with a ClassCastException.
      LoadMoreRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The swipe layout needs no lookup because it is the root, so it can never be missing and
      // only the recycler can trigger the exception below.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new TempleteTypeFragmentBinding((SwipeRefreshLayout) rootView, recyclerview, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
