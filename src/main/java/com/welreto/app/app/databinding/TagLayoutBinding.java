/*
 * Holds three TextViews from the tag_layout tree under a LinearLayout root. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind resolves tv1, tv2 and tv3 in
 * that order. It either returns a holder with all three or throws, naming the first missing one.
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

public final class TagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagLayoutTv1;

  @NonNull
  public final TextView tagLayoutTv2;

  @NonNull
  public final TextView tagLayoutTv3;

  private TagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tagLayoutTv1,
      @NonNull TextView tagLayoutTv2, @NonNull TextView tagLayoutTv3) {
    this.rootView = rootView;
    this.tagLayoutTv1 = tagLayoutTv1;
    this.tagLayoutTv2 = tagLayoutTv2;
    this.tagLayoutTv3 = tagLayoutTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    // Adding here, after inflating with attach set to false, means the root view itself is what
    // gets added and what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_layout_tv1;
      TextView tagLayoutTv1 = rootView.findViewById(id);
      if (tagLayoutTv1 == null) {
        break missingId;
      }

      id = R.id.tag_layout_tv2;
      TextView tagLayoutTv2 = rootView.findViewById(id);
      if (tagLayoutTv2 == null) {
        break missingId;
      }

      // Reached only after tv1 and tv2 were found; if tv3 alone is missing, id now holds
      // R.id.tag_layout_tv3 and the message names it.
      id = R.id.tag_layout_tv3;
      TextView tagLayoutTv3 = rootView.findViewById(id);
      if (tagLayoutTv3 == null) {
        break missingId;
      }

      return new TagLayoutBinding((LinearLayout) rootView, tagLayoutTv1, tagLayoutTv2, tagLayoutTv3
          );
    }
    // A NullPointerException is thrown instead of returning null, so bind never returns a holder
    // with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
