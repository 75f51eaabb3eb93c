/*
 * Binds the dialog_bottom layout into one object with final public fields: a ConstraintLayout root
 * holding a cancel text, a plain View used as a line, and two LinearLayout entries. inflate builds
 * the view tree and hands it to bind, and bind can also be used on a tree that already exists.
 * bind resolves the four IDs in order and either returns a complete binding or throws, naming the
 * first ID not found.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoCategoryItemShareCancel;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup; no narrower type is
   * assumed.
   */
  @NonNull
  public final View videoCategoryItemShareLine;

  @NonNull
  public final LinearLayout videoCategoryItemShareMoments;

  @NonNull
  public final LinearLayout videoCategoryItemShareWx;

  private DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoCategoryItemShareCancel, @NonNull View videoCategoryItemShareLine,
      @NonNull LinearLayout videoCategoryItemShareMoments,
      @NonNull LinearLayout videoCategoryItemShareWx) {
    this.rootView = rootView;
    this.videoCategoryItemShareCancel = videoCategoryItemShareCancel;
    this.videoCategoryItemShareLine = videoCategoryItemShareLine;
    this.videoCategoryItemShareMoments = videoCategoryItemShareMoments;
    this.videoCategoryItemShareWx = videoCategoryItemShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // root of the result belongs to no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with a null parent and attachToParent true, this call throws
      // a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set to the failing ID, without nesting the checks.
    missingId: {
      id = R.id.video_category_item_share_cancel;
      TextView videoCategoryItemShareCancel = rootView.findViewById(id);
      if (videoCategoryItemShareCancel == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_line;
      View videoCategoryItemShareLine = rootView.findViewById(id);
      if (videoCategoryItemShareLine == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_moments;
      LinearLayout videoCategoryItemShareMoments = rootView.findViewById(id);
      if (videoCategoryItemShareMoments == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_wx;
      LinearLayout videoCategoryItemShareWx = rootView.findViewById(id);
      if (videoCategoryItemShareWx == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a view of another type passed to bind throws a
      // ClassCastException here, even after all four children were found.
      return new DialogBottomBinding((ConstraintLayout) rootView, videoCategoryItemShareCancel,
          videoCategoryItemShareLine, videoCategoryItemShareMoments, videoCategoryItemShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
