/*
 * Binds the views of the dialog_incentive_mode_tip layout into typed final fields, so callers
 * reach them without ID lookups. The inflate methods create the view tree and pass it to bind,
 * which looks up each child by ID. bind stops at the first child that is absent and throws a
 * NullPointerException naming that ID, so a successful bind guarantees that every field is
 * non-null.
 */
package com.sy.module_ad_switch_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy.module_ad_switch_manager.R;

public final class DialogIncentiveModeTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a child lookup: bind fills this with the root view itself, so container and getRoot refer
   * to the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private DialogIncentiveModeTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
      @NonNull ImageButton ivClose, @NonNull TextView tvAd, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.ivClose = ivClose;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncentiveModeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncentiveModeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterward, so the returned root
    // is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_incentive_mode_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncentiveModeTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below with id still holding
    // the ID being searched. For example, a missing tvAd leaves id equal to R.id.tvAd.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new DialogIncentiveModeTipBinding((ConstraintLayout) rootView, constraintLayout,
          container, ivClose, tvAd, tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
