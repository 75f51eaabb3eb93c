/*
 * Binds the company_info_activity layout: a logo image, several TextViews and an included top bar,
 * under a ConstraintLayout root. inflate creates the tree detached, attaches it on request, and
 * calls bind. bind looks up each view by id in field order and wraps the included top bar's root
 * in a nested TopLayoutBinding. Every view is required: the first absent id becomes a
 * NullPointerException naming it, and the nested binding is made only once that id is found.
 */
package com.welreto.app.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welreto.app.app.R;

public final class CompanyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsCompany;

  @NonNull
  public final TextView aboutUsLine;

  @NonNull
  public final ImageView aboutUsLogo;

  @NonNull
  public final TextView aboutUsName;

  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementPrivate;

  @NonNull
  public final TopLayoutBinding companyInfoTop;

  private CompanyInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutUsCompany, @NonNull TextView aboutUsLine,
      @NonNull ImageView aboutUsLogo, @NonNull TextView aboutUsName,
      @NonNull TextView agreementPrivacy, @NonNull TextView agreementPrivate,
      @NonNull TopLayoutBinding companyInfoTop) {
    this.rootView = rootView;
    this.aboutUsCompany = aboutUsCompany;
    this.aboutUsLine = aboutUsLine;
    this.aboutUsLogo = aboutUsLogo;
    this.aboutUsName = aboutUsName;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementPrivate = agreementPrivate;
    this.companyInfoTop = companyInfoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent's layout params still apply, but the root, not the
    // parent, is returned. The addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.company_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Because checks run in order, a layout missing both agreement TextViews reports only
    // agreement_privacy, and the top bar lookup is never reached.
    missingId: {
      id = R.id.about_us_company;
      TextView aboutUsCompany = rootView.findViewById(id);
      if (aboutUsCompany == null) {
        break missingId;
      }

      id = R.id.about_us_line;
      TextView aboutUsLine = rootView.findViewById(id);
      if (aboutUsLine == null) {
        break missingId;
      }

      id = R.id.about_us_logo;
      ImageView aboutUsLogo = rootView.findViewById(id);
      if (aboutUsLogo == null) {
        break missingId;
      }

      id = R.id.about_us_name;
      TextView aboutUsName = rootView.findViewById(id);
      if (aboutUsName == null) {
        break missingId;
      }

      id = R.id.agreement_privacy;
      TextView agreementPrivacy = rootView.findViewById(id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_private;
      TextView agreementPrivate = rootView.findViewById(id);
      if (agreementPrivate == null) {
        break missingId;
      }

      id = R.id.companyInfoTop;
      // This stays a plain View because it only serves as the root handed to TopLayoutBinding.bind
      // to build the nested binding.
      View companyInfoTop = rootView.findViewById(id);
      if (companyInfoTop == null) {
        break missingId;
      }
      TopLayoutBinding binding_companyInfoTop = TopLayoutBinding.bind(companyInfoTop);

      // The companyInfoTop field holds the nested TopLayoutBinding, so callers reach the top bar's
      // views through it. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CompanyInfoActivityBinding((ConstraintLayout) rootView, aboutUsCompany,
          aboutUsLine, aboutUsLogo, aboutUsName, agreementPrivacy, agreementPrivate,
          binding_companyInfoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
