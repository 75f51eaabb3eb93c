/*
 * Wraps the tips_dialog tree: four TextViews for cancel, description, confirm and title under a
 * LinearLayout root. inflate builds the tree, optionally attaches it and passes it to bind. bind
 * checks the IDs in the order cancel, desc, sure, title and stops at the first that is absent. A
 * holder exists only when all four were found.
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

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsDialogCancel;

  @NonNull
  public final TextView tipsDialogDesc;

  @NonNull
  public final TextView tipsDialogSure;

  @NonNull
  public final TextView tipsDialogTitle;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private TipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsDialogCancel,
      @NonNull TextView tipsDialogDesc, @NonNull TextView tipsDialogSure,
      @NonNull TextView tipsDialogTitle) {
    this.rootView = rootView;
    this.tipsDialogCancel = tipsDialogCancel;
    this.tipsDialogDesc = tipsDialogDesc;
    this.tipsDialogSure = tipsDialogSure;
    this.tipsDialogTitle = tipsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides what gets reported: if both desc and title are missing, the break
      // happens at desc and only tips_dialog_desc is named.
      id = R.id.tips_dialog_cancel;
      TextView tipsDialogCancel = rootView.findViewById(id);
      if (tipsDialogCancel == null) {
        break missingId;
      }

      id = R.id.tips_dialog_desc;
      TextView tipsDialogDesc = rootView.findViewById(id);
      if (tipsDialogDesc == null) {
        break missingId;
      }

      id = R.id.tips_dialog_sure;
      TextView tipsDialogSure = rootView.findViewById(id);
      if (tipsDialogSure == null) {
        break missingId;
      }

      id = R.id.tips_dialog_title;
      TextView tipsDialogTitle = rootView.findViewById(id);
      if (tipsDialogTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tips_dialog layout whose top view is not a
      // LinearLayout fails here.
      return new TipsDialogBinding((LinearLayout) rootView, tipsDialogCancel, tipsDialogDesc,
          tipsDialogSure, tipsDialogTitle);
    }
    // getResourceName converts the stored ID back to its resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
