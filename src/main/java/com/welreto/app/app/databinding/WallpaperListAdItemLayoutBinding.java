/*
 * Binds the wallpaper list's ad item layout, a ConstraintLayout root holding eighteen required
 * views. They are layout containers, images, texts and a button, plus two view types that come
 * from the ad library rather than the platform. inflate builds the view tree and passes its root
 * to bind, which looks up every child by id in a fixed order and builds the binding only when all
 * of them are found. Each view is required whatever content is shown, and the first absent id ends
 * binding with an exception. The final public fields give callers direct access to each view.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class WallpaperListAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adInfoContainer;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout customContainer;

  /**
   * gdtMediaView uses the ad library's MediaView type, so the layout must declare that class for
   * this id; any other class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout native3img;

  @NonNull
  public final LinearLayout native3imgAdContainer;

  @NonNull
  public final TextView native3imgDesc;

  @NonNull
  public final TextView native3imgTitle;

  /**
   * Like gdtMediaView, this field's type comes from the ad library, and the layout must declare
   * the same class.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor takes nineteen parameters, among them five ImageViews, five TextViews, two
   * RelativeLayouts and two LinearLayouts. A swapped pair of the same type still compiles, so this
   * order must match the call in bind field for field.
   */
  private WallpaperListAdItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adInfoContainer, @NonNull Button btnDownload,
      @NonNull FrameLayout container, @NonNull RelativeLayout customContainer,
      @NonNull MediaView gdtMediaView, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView imgLogo, @NonNull ImageView imgPoster,
      @NonNull LinearLayout native3img, @NonNull LinearLayout native3imgAdContainer,
      @NonNull TextView native3imgDesc, @NonNull TextView native3imgTitle,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull TextView textDesc,
      @NonNull TextView textTitle, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.adInfoContainer = adInfoContainer;
    this.btnDownload = btnDownload;
    this.container = container;
    this.customContainer = customContainer;
    this.gdtMediaView = gdtMediaView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.native3img = native3img;
    this.native3imgAdContainer = native3imgAdContainer;
    this.native3imgDesc = native3imgDesc;
    this.native3imgTitle = native3imgTitle;
    this.nativeAdContainer = nativeAdContainer;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperListAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperListAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters, and the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.wallpaper_list_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperListAdItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the ids, from ad_info_container to time_text.
      // That order decides which id is reported when several views are absent.
      id = R.id.ad_info_container;
      RelativeLayout adInfoContainer = rootView.findViewById(id);
      if (adInfoContainer == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.custom_container;
      RelativeLayout customContainer = rootView.findViewById(id);
      if (customContainer == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      // findViewById's generic result is cast to MediaView at this assignment, so an id bound to
      // another class fails here before the null check runs.
      MediaView gdtMediaView = rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      // The three numbered images have separate ids and each is required, so the layout must
      // declare all three even if fewer images are used.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.native_3img;
      LinearLayout native3img = rootView.findViewById(id);
      if (native3img == null) {
        break missingId;
      }

      id = R.id.native_3img_ad_container;
      LinearLayout native3imgAdContainer = rootView.findViewById(id);
      if (native3imgAdContainer == null) {
        break missingId;
      }

      id = R.id.native_3img_desc;
      TextView native3imgDesc = rootView.findViewById(id);
      if (native3imgDesc == null) {
        break missingId;
      }

      id = R.id.native_3img_title;
      TextView native3imgTitle = rootView.findViewById(id);
      if (native3imgTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // This is the second lookup typed from the ad library, and it is checked for null like the
      // platform views.
      NativeAdContainer nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups have succeeded, and the root must be a
      // ConstraintLayout for this cast.
      return new WallpaperListAdItemLayoutBinding((ConstraintLayout) rootView, adInfoContainer,
          btnDownload, container, customContainer, gdtMediaView, img1, img2, img3, imgLogo,
          imgPoster, native3img, native3imgAdContainer, native3imgDesc, native3imgTitle,
          nativeAdContainer, textDesc, textTitle, timeText);
    }
    // id holds the id of the first view in lookup order that was not found, and getResourceName
    // turns it into a readable package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
