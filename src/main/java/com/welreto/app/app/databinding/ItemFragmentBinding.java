/*
 * Binds item_fragment, a ConstraintLayout holding a SwipeRefreshLayout and a LoadMoreRecyclerView,
 * into an object with those two views as fields. Either inflate overload ends in bind, which looks
 * up the recycler first and the swipe layout second. If either is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.welreto.app.widget.LoadMoreRecyclerView;

public final class ItemFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app's own recycler subclass; a plain RecyclerView with this ID would fail the assignment
   * cast in bind.
   */
  @NonNull
  public final LoadMoreRecyclerView myRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mySwipeRefresh;

  private ItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView myRecyclerView,
      @NonNull SwipeRefreshLayout mySwipeRefresh) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.mySwipeRefresh = mySwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; the view is attached only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_recyclerView;
      LoadMoreRecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_swipeRefresh;
      // findViewById searches the whole tree, so the recycler may sit inside the swipe layout and
      // still be found by the earlier lookup.
      SwipeRefreshLayout mySwipeRefresh = rootView.findViewById(id);
      if (mySwipeRefresh == null) {
        break missingId;
      }

      // Both children were found; the cast to ConstraintLayout is the last check that can fail.
      return new ItemFragmentBinding((ConstraintLayout) rootView, myRecyclerView, mySwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
