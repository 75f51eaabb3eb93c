/*
 * Binds the main_activity layout: the view pager, the bottom navigation view and its wrapping
 * layout, a divider view, and the root container. inflate produces the view tree and bind resolves
 * the four id-based children in order. The container field is not looked up by id; it is the root
 * itself. A missing child stops bind with a NullPointerException that carries the resource name of
 * the first id not found.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welreto.app.app.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager mainViewPager;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout navViewLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View line, @NonNull ViewPager mainViewPager,
      @NonNull BottomNavigationView navView, @NonNull LinearLayout navViewLayout) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
    this.navViewLayout = navViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams, so the
    // root's own layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // container is the root view itself, so container and getRoot() return the same object. The
    // cast sits outside the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The checks follow the order line, view pager, nav view, nav view layout. The id of the first
    // one missing is what reaches the error message.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      ViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_layout;
      LinearLayout navViewLayout = rootView.findViewById(id);
      if (navViewLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It yields the same instance that
      // was already stored in container.
      return new MainActivityBinding((ConstraintLayout) rootView, container, line, mainViewPager,
          navView, navViewLayout);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
