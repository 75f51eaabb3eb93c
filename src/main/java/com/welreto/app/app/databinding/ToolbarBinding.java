/*
 * Binds the views of the toolbar layout. inflate builds the layout's view tree and hands its root
 * to bind, which looks up the title text, the Toolbar and the right-hand text by id and stores
 * them in final fields. Every lookup must succeed before a binding is created, so a caller gets
 * either a fully populated object or an exception naming the first missing id.
 * WallpaperListActivityBinding also reuses this class to bind a toolbar included in its own
 * layout.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightTv;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRightTv) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarRightTv = toolbarRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, and
    // it returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = rootView.findViewById(id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ToolbarBinding((LinearLayout) rootView, title, toolbar, toolbarRightTv);
    }
    // This line is reached only through a break, so id holds the first id, in lookup order, that
    // was not found; if title and toolbar were both absent, the title id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
