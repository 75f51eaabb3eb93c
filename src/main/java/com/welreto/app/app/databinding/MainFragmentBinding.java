/*
 * Binds the main_fragment layout's eight views: a button, two image views, a banner, a scroll
 * view, a recycler view, another image and the root layout. Callers inflate through either
 * overload, or call bind on an existing root, and get back a holder whose fields are all non-null.
 * bind checks the seven id-based children one by one and stops at the first missing one. The root
 * is exposed both as getRoot() and as homeFragmentLayout.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;
import com.youth.banner.Banner;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView homeAppNameIv;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ConstraintLayout homeFragmentLayout;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final NestedScrollView homeScroll;

  @NonNull
  public final ImageView homeSettingIv;

  @NonNull
  public final ImageView image;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView homeAppNameIv, @NonNull Banner homeBanner,
      @NonNull ConstraintLayout homeFragmentLayout, @NonNull RecyclerView homeRv,
      @NonNull NestedScrollView homeScroll, @NonNull ImageView homeSettingIv,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.btn = btn;
    this.homeAppNameIv = homeAppNameIv;
    this.homeBanner = homeBanner;
    this.homeFragmentLayout = homeFragmentLayout;
    this.homeRv = homeRv;
    this.homeScroll = homeScroll;
    this.homeSettingIv = homeSettingIv;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it happens afterwards, when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn, home_app_name_iv, home_banner, home_rv, home_scroll,
    // home_setting_iv, image. Only the first null result is reported, even if later views are also
    // absent.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.home_app_name_iv;
      ImageView homeAppNameIv = rootView.findViewById(id);
      if (homeAppNameIv == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // findViewById infers its return type from the assignment. If the id exists but belongs to a
      // view that is not a Banner, a ClassCastException is thrown instead of the missing-id error.
      Banner homeBanner = rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      // homeFragmentLayout is taken as the root instead of being looked up, so it needs no null
      // check and can never be the reported missing id. It is the same object that getRoot()
      // returns.
      ConstraintLayout homeFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.home_rv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.home_scroll;
      NestedScrollView homeScroll = rootView.findViewById(id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.home_setting_iv;
      ImageView homeSettingIv = rootView.findViewById(id);
      if (homeSettingIv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both ConstraintLayout fields refer to one
      // view.
      return new MainFragmentBinding((ConstraintLayout) rootView, btn, homeAppNameIv, homeBanner,
          homeFragmentLayout, homeRv, homeScroll, homeSettingIv, image);
    }
    // id holds the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
