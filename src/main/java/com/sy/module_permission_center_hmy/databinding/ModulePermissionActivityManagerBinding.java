/*
 * Holds the views of the permission manager layout. inflate builds the view tree and passes its
 * root to bind, which resolves six required children by id (the action bar, a RecyclerView, three
 * text views and a divider). The object keeps these views alongside the ConstraintLayout root. Any
 * absent view stops construction, so callers never see null fields.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

public final class ModulePermissionActivityManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rclPrivacyManager;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine1;

  private ModulePermissionActivityManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rclPrivacyManager,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvGoSetting, @NonNull TextView tvTip,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rclPrivacyManager = rclPrivacyManager;
    this.tvEmptyTip = tvEmptyTip;
    this.tvGoSetting = tvGoSetting;
    this.tvTip = tvTip;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // inflated root. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_permission_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityManagerBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // Each lookup records its id before searching, so on a break id names the view that failed.
    // For example, if rclPrivacyManager and tvEmptyTip are found but tvGoSetting is not, the
    // exception reports R.id.tvGoSetting and tvTip is never looked up.
    missingId: {
      id = R.id.myActionBar;
      // findChildViewById casts to the variable's type, so a view with this id but another class
      // throws ClassCastException here rather than returning null.
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclPrivacyManager;
      RecyclerView rclPrivacyManager = ViewBindings.findChildViewById(rootView, id);
      if (rclPrivacyManager == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvGoSetting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ModulePermissionActivityManagerBinding((ConstraintLayout) rootView, myActionBar,
          rclPrivacyManager, tvEmptyTip, tvGoSetting, tvTip, viewLine1);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
