/*
 * Holds the views of the collection-list layout. inflate turns the layout resource into a view
 * tree and hands the root to bind. bind resolves ten required children by id (the action bar, five
 * text views and four divider views) and stores them with the ConstraintLayout root. Callers read
 * the public final fields, which keep the views found at bind time with no later lookup. A layout
 * missing any of the ten views fails at binding instead of producing a half-filled object.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

public final class ModulePermissionActivityCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsePermissionInfo;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ModulePermissionActivityCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvDeviceInfo, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUsePermissionInfo,
      @NonNull TextView tvUserInfo, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUsePermissionInfo = tvUsePermissionInfo;
    this.tvUserInfo = tvUserInfo;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the returned root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately, instead of letting the inflater attach it, keeps the returned
    // view the inflated root rather than the parent. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.module_permission_activity_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityCollectionListBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // The ten lookups run in a fixed order and the first null jumps past the constructor. For
    // example, with the action bar and tvDeviceInfo present but tvTip absent, id is R.id.tvTip at
    // the break and tvTitle onward are never searched.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsePermissionInfo;
      TextView tvUsePermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePermissionInfo == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ModulePermissionActivityCollectionListBinding((ConstraintLayout) rootView,
          myActionBar, tvDeviceInfo, tvTip, tvTitle, tvUsePermissionInfo, tvUserInfo, viewLine1,
          viewLine2, viewLine3, viewLine4);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing view surfaces as a NullPointerException naming it rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
