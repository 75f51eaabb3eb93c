/*
 * Inflates the wallpaper_tab_fragment layout, whose ConstraintLayout root holds a TabLayout and a
 * ViewPager, and exposes both as fields. bind checks the views in a fixed order, tab layout first.
 * The shared id variable always holds the id last tried, so the thrown message names the first
 * view that is missing.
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

public final class WallpaperTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLaout;

  @NonNull
  public final ViewPager viewPager;

  private WallpaperTabFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static WallpaperTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the result is the layout root. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.wallpaper_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperTabFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if both views were absent, the break at this first check leaves id at tab_laout,
      // so only that name is reported.
      id = R.id.tab_laout;
      TabLayout tabLaout = rootView.findViewById(id);
      if (tabLaout == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so a failure here reports view_pager rather than
      // tab_laout.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new WallpaperTabFragmentBinding((ConstraintLayout) rootView, tabLaout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
