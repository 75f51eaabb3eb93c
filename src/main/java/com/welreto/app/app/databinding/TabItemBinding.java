/*
 * Exposes the indicator View and the title TextView of the tab_item layout, whose root is a
 * LinearLayout. Callers either inflate through one of the two inflate overloads or hand an
 * existing root to bind. Either way, bind finds both children by ID and refuses to build a holder
 * if either is absent.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemTitle;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull View tabItemIndicator,
      @NonNull TextView tabItemTitle) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemTitle = tabItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up before the title, so if both are absent the exception names the
      // indicator.
      id = R.id.tab_item_indicator;
      View tabItemIndicator = rootView.findViewById(id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item_title;
      TextView tabItemTitle = rootView.findViewById(id);
      if (tabItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new TabItemBinding((LinearLayout) rootView, tabItemIndicator, tabItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
