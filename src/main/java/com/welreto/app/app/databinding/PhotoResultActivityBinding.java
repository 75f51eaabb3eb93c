/*
 * Binds the views of the photo_result_activity layout into one object, so callers reach them
 * through typed fields instead of repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up fourteen ids in a fixed order and wraps the toolbar in a nested
 * ToolbarBinding. Only then does it call the private constructor, so a constructed instance holds
 * every view. A missing view stops the lookup and raises an exception naming that id.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welreto.app.app.R;
import com.xiaopo.flying.sticker.StickerView;

public final class PhotoResultActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout photoResultImgCl;

  @NonNull
  public final TextView photoResultImgInfoTv;

  @NonNull
  public final ImageView photoResultImgIv;

  @NonNull
  public final View photoResultLine;

  @NonNull
  public final LinearLayout photoResultProgressLl;

  @NonNull
  public final TextView photoResultSaveTv;

  @NonNull
  public final TextView photoResultShareTv;

  @NonNull
  public final ImageView photoResultStickerIv;

  @NonNull
  public final TabLayout photoResultTabLayout;

  @NonNull
  public final LinearLayout photoResultTips;

  /**
   * Holds the ToolbarBinding that bind builds from the view with id photo_result_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding photoResultToolbar;

  @NonNull
  public final ViewPager photoResultViewpager;

  @NonNull
  public final TextView photoResultWatchVideoTv;

  @NonNull
  public final StickerView stickerView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; it
   * just stores the references and does no lookups of its own.
   */
  private PhotoResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout photoResultImgCl, @NonNull TextView photoResultImgInfoTv,
      @NonNull ImageView photoResultImgIv, @NonNull View photoResultLine,
      @NonNull LinearLayout photoResultProgressLl, @NonNull TextView photoResultSaveTv,
      @NonNull TextView photoResultShareTv, @NonNull ImageView photoResultStickerIv,
      @NonNull TabLayout photoResultTabLayout, @NonNull LinearLayout photoResultTips,
      @NonNull ToolbarBinding photoResultToolbar, @NonNull ViewPager photoResultViewpager,
      @NonNull TextView photoResultWatchVideoTv, @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.photoResultImgCl = photoResultImgCl;
    this.photoResultImgInfoTv = photoResultImgInfoTv;
    this.photoResultImgIv = photoResultImgIv;
    this.photoResultLine = photoResultLine;
    this.photoResultProgressLl = photoResultProgressLl;
    this.photoResultSaveTv = photoResultSaveTv;
    this.photoResultShareTv = photoResultShareTv;
    this.photoResultStickerIv = photoResultStickerIv;
    this.photoResultTabLayout = photoResultTabLayout;
    this.photoResultTips = photoResultTips;
    this.photoResultToolbar = photoResultToolbar;
    this.photoResultViewpager = photoResultViewpager;
    this.photoResultWatchVideoTv = photoResultWatchVideoTv;
    this.stickerView = stickerView;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view to show or attach to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PhotoResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params can be built from
   * it, with attach always false; the root is then added by hand when attachToParent is true, and
   * in that case parent must be non-null because addView is called on it. The result always comes
   * from bind, so a missing id throws even after the root has been added.
   */
  @NonNull
  public static PhotoResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains the expected ids, whether it was inflated here or
   * elsewhere; findViewById searches the root and its descendants.
   */
  @NonNull
  public static PhotoResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found;
    // the block cannot be left by falling through, because its last statement returns.
    missingId: {
      id = R.id.photo_result_img_cl;
      ConstraintLayout photoResultImgCl = rootView.findViewById(id);
      if (photoResultImgCl == null) {
        break missingId;
      }

      id = R.id.photo_result_img_info_tv;
      TextView photoResultImgInfoTv = rootView.findViewById(id);
      if (photoResultImgInfoTv == null) {
        break missingId;
      }

      id = R.id.photo_result_img_iv;
      ImageView photoResultImgIv = rootView.findViewById(id);
      if (photoResultImgIv == null) {
        break missingId;
      }

      id = R.id.photo_result_line;
      View photoResultLine = rootView.findViewById(id);
      if (photoResultLine == null) {
        break missingId;
      }

      id = R.id.photo_result_progress_ll;
      LinearLayout photoResultProgressLl = rootView.findViewById(id);
      if (photoResultProgressLl == null) {
        break missingId;
      }

      id = R.id.photo_result_save_tv;
      TextView photoResultSaveTv = rootView.findViewById(id);
      if (photoResultSaveTv == null) {
        break missingId;
      }

      id = R.id.photo_result_share_tv;
      TextView photoResultShareTv = rootView.findViewById(id);
      if (photoResultShareTv == null) {
        break missingId;
      }

      id = R.id.photo_result_sticker_iv;
      ImageView photoResultStickerIv = rootView.findViewById(id);
      if (photoResultStickerIv == null) {
        break missingId;
      }

      id = R.id.photo_result_tab_layout;
      TabLayout photoResultTabLayout = rootView.findViewById(id);
      if (photoResultTabLayout == null) {
        break missingId;
      }

      id = R.id.photo_result_tips;
      LinearLayout photoResultTips = rootView.findViewById(id);
      if (photoResultTips == null) {
        break missingId;
      }

      id = R.id.photo_result_toolbar;
      // Fetched as a plain View and handed to ToolbarBinding.bind; the null check comes first, so
      // a missing include is reported with this layout's id.
      View photoResultToolbar = rootView.findViewById(id);
      if (photoResultToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_photoResultToolbar = ToolbarBinding.bind(photoResultToolbar);

      id = R.id.photo_result_viewpager;
      ViewPager photoResultViewpager = rootView.findViewById(id);
      if (photoResultViewpager == null) {
        break missingId;
      }

      id = R.id.photo_result_watch_video_tv;
      TextView photoResultWatchVideoTv = rootView.findViewById(id);
      if (photoResultWatchVideoTv == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; the unchecked cast requires the
      // layout's root to be a ConstraintLayout.
      return new PhotoResultActivityBinding((ConstraintLayout) rootView, photoResultImgCl,
          photoResultImgInfoTv, photoResultImgIv, photoResultLine, photoResultProgressLl,
          photoResultSaveTv, photoResultShareTv, photoResultStickerIv, photoResultTabLayout,
          photoResultTips, binding_photoResultToolbar, photoResultViewpager,
          photoResultWatchVideoTv, stickerView);
    }
    // Turns the numeric id into its resource name in package:type/entry form; for example, a
    // missing tab layout gives a message ending in id/photo_result_tab_layout instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
