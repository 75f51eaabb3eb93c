/*
 * Binds the recyclerview_foot layout, a LinearLayout root with one TextView exposed as
 * refreshFootDesc. inflate creates the root and passes it to bind. bind finds the text view by id
 * or throws a NullPointerException naming that id.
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

public final class RecyclerviewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshFootDesc;

  private RecyclerviewFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshFootDesc) {
    this.rootView = rootView;
    this.refreshFootDesc = refreshFootDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFootBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // RecyclerviewVerticalFootBinding binds the same refresh_foot_desc id from its own layout,
      // so each binding finds the text view only within the root it is given.
      id = R.id.refresh_foot_desc;
      TextView refreshFootDesc = rootView.findViewById(id);
      if (refreshFootDesc == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout.
      return new RecyclerviewFootBinding((LinearLayout) rootView, refreshFootDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
