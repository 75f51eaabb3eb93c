/*
 * Wraps the templete_tab_fragment tree, a LinearLayout holding a TabLayout and a ViewPager, so
 * callers reach both as fields. inflate produces the tree and forwards it to bind. bind resolves
 * the two IDs in turn, throws on the first absent one, and casts the root before constructing the
 * holder. Any pairing of tabs with pages is left to the caller.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welreto.app.app.R;

public final class TempleteTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout templeteTabTab;

  @NonNull
  public final ViewPager templeteViewPager;

  private TempleteTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout templeteTabTab, @NonNull ViewPager templeteViewPager) {
    this.rootView = rootView;
    this.templeteTabTab = templeteTabTab;
    this.templeteViewPager = templeteViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleteTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known yet: the root gets no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleteTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.templete_tab_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleteTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.templete_tab_tab;
      TabLayout templeteTabTab = rootView.findViewById(id);
      if (templeteTabTab == null) {
        break missingId;
      }

      id = R.id.templete_view_pager;
      ViewPager templeteViewPager = rootView.findViewById(id);
      if (templeteViewPager == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded, so neither field is ever null.
      return new TempleteTabFragmentBinding((LinearLayout) rootView, templeteTabTab,
          templeteViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
