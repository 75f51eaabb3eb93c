/*
 * Binds the photo_select_activity layout, a LinearLayout root holding a LoadMoreRecyclerView and
 * an included toolbar. bind looks up the list first and then the toolbar view, which it wraps in a
 * ToolbarBinding. Only after both lookups succeed does it build the object through the private
 * constructor. A missing id ends the lookup and is reported by name in a NullPointerException.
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
import com.welreto.app.widget.LoadMoreRecyclerView;

public final class PhotoSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView photoSelectRv;

  /**
   * Holds the nested binding made from the view with id photo_select_toolbar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding photoSelectToolbar;

  private PhotoSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView photoSelectRv, @NonNull ToolbarBinding photoSelectToolbar) {
    this.rootView = rootView;
    this.photoSelectRv = photoSelectRv;
    this.photoSelectToolbar = photoSelectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_select_rv;
      LoadMoreRecyclerView photoSelectRv = rootView.findViewById(id);
      if (photoSelectRv == null) {
        break missingId;
      }

      id = R.id.photo_select_toolbar;
      // Typed as a plain View because only ToolbarBinding.bind uses it; checking for null first
      // means a missing toolbar is reported with this layout's id rather than from inside the
      // nested bind.
      View photoSelectToolbar = rootView.findViewById(id);
      if (photoSelectToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_photoSelectToolbar = ToolbarBinding.bind(photoSelectToolbar);

      return new PhotoSelectActivityBinding((LinearLayout) rootView, photoSelectRv,
          binding_photoSelectToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
