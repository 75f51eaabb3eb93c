/*
 * Binds the about_us_activity layout to typed fields. inflate builds the view tree, attaches it to
 * a parent if asked, and passes the root to bind. bind finds the included toolbar by id and wraps
 * it in a nested ToolbarBinding. bind expects the layout root to be a LinearLayout, and it throws
 * a NullPointerException naming the resource when the toolbar id is absent.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding aboutUsToolbar;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding aboutUsToolbar) {
    this.rootView = rootView;
    this.aboutUsToolbar = aboutUsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so this method returns the layout root itself rather
    // than the parent. When attachToParent is true, the addView below does the attach, and it
    // throws if parent is null.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.about_us_toolbar;
      View aboutUsToolbar = rootView.findViewById(id);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_aboutUsToolbar = ToolbarBinding.bind(aboutUsToolbar);

      return new AboutUsActivityBinding((LinearLayout) rootView, binding_aboutUsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
