/*
 * Turns the dialog_activity layout into an object with typed handles to its root ConstraintLayout
 * and ten required children: a title, six description texts, a cancel text, a use text and a
 * content LinearLayout. Both inflate overloads lead into bind, which looks up the ten IDs one
 * after another and builds the binding only when every one is found. If any is missing, bind
 * throws a NullPointerException naming the first absent ID, so code holding a binding can read the
 * public fields without null checks. The fields are final, so one binding stays tied to the views
 * it was built from.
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

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogDesc1;

  @NonNull
  public final TextView dialogDesc2;

  @NonNull
  public final TextView dialogDesc3;

  /**
   * dialogDesc33 is a separate view with its own ID, looked up between dialogDesc3 and
   * dialogDesc4; it is not an alias of either.
   */
  @NonNull
  public final TextView dialogDesc33;

  @NonNull
  public final TextView dialogDesc4;

  @NonNull
  public final TextView dialogDesc5;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUse;

  private DialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull LinearLayout dialogContent,
      @NonNull TextView dialogDesc1, @NonNull TextView dialogDesc2, @NonNull TextView dialogDesc3,
      @NonNull TextView dialogDesc33, @NonNull TextView dialogDesc4, @NonNull TextView dialogDesc5,
      @NonNull TextView dialogTitle, @NonNull TextView dialogUse) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogDesc1 = dialogDesc1;
    this.dialogDesc2 = dialogDesc2;
    this.dialogDesc3 = dialogDesc3;
    this.dialogDesc33 = dialogDesc33;
    this.dialogDesc4 = dialogDesc4;
    this.dialogDesc5 = dialogDesc5;
    this.dialogTitle = dialogTitle;
    this.dialogUse = dialogUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_width and layout_height from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent type without adding the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters; findViewById searches rootView and
      // all its descendants, so a matching ID anywhere in the tree passes the check.
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // The found view is cast to LinearLayout on assignment; if the ID belongs to a view of
      // another type, this line throws a ClassCastException instead of breaking out.
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_desc1;
      TextView dialogDesc1 = rootView.findViewById(id);
      if (dialogDesc1 == null) {
        break missingId;
      }

      id = R.id.dialog_desc2;
      TextView dialogDesc2 = rootView.findViewById(id);
      if (dialogDesc2 == null) {
        break missingId;
      }

      id = R.id.dialog_desc3;
      TextView dialogDesc3 = rootView.findViewById(id);
      if (dialogDesc3 == null) {
        break missingId;
      }

      id = R.id.dialog_desc33;
      TextView dialogDesc33 = rootView.findViewById(id);
      if (dialogDesc33 == null) {
        break missingId;
      }

      id = R.id.dialog_desc4;
      TextView dialogDesc4 = rootView.findViewById(id);
      if (dialogDesc4 == null) {
        break missingId;
      }

      id = R.id.dialog_desc5;
      TextView dialogDesc5 = rootView.findViewById(id);
      if (dialogDesc5 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_use;
      TextView dialogUse = rootView.findViewById(id);
      if (dialogUse == null) {
        break missingId;
      }

      return new DialogActivityBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogDesc1, dialogDesc2, dialogDesc3, dialogDesc33, dialogDesc4, dialogDesc5,
          dialogTitle, dialogUse);
    }
    // Reached only through a break, so id is the first ID that returned null; getResourceName
    // turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
