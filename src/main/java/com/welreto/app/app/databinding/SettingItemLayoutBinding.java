/*
 * Gives typed access to the title TextView inside the setting_item_layout tree. Both inflate
 * overloads create the tree and pass its root to bind. bind finds the child by ID, casts the root
 * to ConstraintLayout and builds the holder. bind also works on a root inflated elsewhere,
 * provided that root is a ConstraintLayout.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class SettingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingItemTitle;

  private SettingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingItemTitle) {
    this.rootView = rootView;
    this.settingItemTitle = settingItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // in the next step so that the root itself, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_item_title;
      TextView settingItemTitle = rootView.findViewById(id);
      // A null result breaks out of the labeled block with id still set, so the exception below
      // names this view's resource.
      if (settingItemTitle == null) {
        break missingId;
      }

      return new SettingItemLayoutBinding((ConstraintLayout) rootView, settingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
