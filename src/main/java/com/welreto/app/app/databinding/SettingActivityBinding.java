/*
 * Binds the setting_activity layout, a ConstraintLayout root holding a RecyclerView and an
 * included toolbar. bind looks up the list and then the toolbar view, which it wraps in a
 * ToolbarBinding. It builds the object only when both exist, and reports the first missing id in a
 * NullPointerException. Unlike the photo-select screen, the list here is a plain RecyclerView.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingRv;

  /**
   * Holds the nested binding that bind creates from the view with id setting_toolbar.
   */
  @NonNull
  public final ToolbarBinding settingToolbar;

  private SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingRv, @NonNull ToolbarBinding settingToolbar) {
    this.rootView = rootView;
    this.settingRv = settingRv;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_rv;
      RecyclerView settingRv = rootView.findViewById(id);
      if (settingRv == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      // Looked up as a plain View and checked for null before ToolbarBinding.bind, so a missing
      // include is reported with this layout's id.
      View settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_settingToolbar = ToolbarBinding.bind(settingToolbar);

      // The cast requires the root of setting_activity to be a ConstraintLayout.
      return new SettingActivityBinding((ConstraintLayout) rootView, settingRv,
          binding_settingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
