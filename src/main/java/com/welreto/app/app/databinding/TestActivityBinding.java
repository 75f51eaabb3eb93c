/*
 * Gives typed access to the StickerView inside the test_activity tree, under a ConstraintLayout
 * root. Whether the root comes from inflate or is passed straight to bind, it is searched for the
 * sticker view's ID. It is wrapped only if that view exists.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.xiaopo.flying.sticker.StickerView;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickerView stickerView;

  private TestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below is the only way the root gets attached,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      // On null, the break leaves id at R.id.sticker_view, and the exception after the block
      // reports that resource name.
      if (stickerView == null) {
        break missingId;
      }

      return new TestActivityBinding((ConstraintLayout) rootView, stickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
