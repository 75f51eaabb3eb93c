/*
 * Gives typed access to a TabLayout and a ViewPager inside the templete_fragment tree, rooted in a
 * ConstraintLayout. Both children are found by bind, where every inflate call ends. A holder is
 * built only when both IDs resolve. The two views are handed out as they are, with no link set up
 * between them here.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welreto.app.app.R;

public final class TempleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks this view up by R.id.tab_laout, so renaming that ID in the layout means renaming it
   * here as well.
   */
  @NonNull
  public final TabLayout tabLaout;

  @NonNull
  public final ViewPager viewPager;

  private TempleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLaout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLaout = tabLaout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.templete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_laout;
      TabLayout tabLaout = rootView.findViewById(id);
      if (tabLaout == null) {
        break missingId;
      }

      // Checked after the tab strip, so a missing ViewPager is reported only when the TabLayout
      // was found.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new TempleteFragmentBinding((ConstraintLayout) rootView, tabLaout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
