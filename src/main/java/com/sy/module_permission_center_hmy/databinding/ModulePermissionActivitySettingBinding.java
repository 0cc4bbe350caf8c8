/*
 * Binds the settings screen layout, whose root is a NestedScrollView, to typed fields so callers
 * do not repeat id lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind on a view tree they already hold. bind resolves twelve child ids in a
 * fixed order and passes them with the root to the private constructor. The first id it cannot
 * find stops the binding with a NullPointerException. All fields are final and set once, so a
 * binding always points at the views of the tree it was built from.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

public final class ModulePermissionActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers can use
   * its scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so the
   * user-info block can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupUserInfo;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rclAgreement;

  @NonNull
  public final RecyclerView rclPermissionManager;

  @NonNull
  public final RecyclerView rclUserInfo;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvCompanyEmail;

  @NonNull
  public final TextView tvPermissionManagerTitle;

  @NonNull
  public final TextView tvUserInfoTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ModulePermissionActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupUserInfo, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView rclAgreement, @NonNull RecyclerView rclPermissionManager,
      @NonNull RecyclerView rclUserInfo, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvCompanyEmail, @NonNull TextView tvPermissionManagerTitle,
      @NonNull TextView tvUserInfoTitle, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.groupUserInfo = groupUserInfo;
    this.myActionBar = myActionBar;
    this.rclAgreement = rclAgreement;
    this.rclPermissionManager = rclPermissionManager;
    this.rclUserInfo = rclUserInfo;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCompanyEmail = tvCompanyEmail;
    this.tvPermissionManagerTitle = tvPermissionManagerTitle;
    this.tvUserInfoTitle = tvUserInfoTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the root
   * gets default layout params.
   */
  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent, which is the view bind expects; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.module_permission_activity_setting, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivitySettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that failed.
    // Example: if groupUserInfo and myActionBar are found but rclAgreement is not, the block exits
    // with id set to R.id.rclAgreement, and later ids such as viewLine3 are never checked, even if
    // they are also absent.
    missingId: {
      id = R.id.groupUserInfo;
      // findChildViewById searches the views below rootView, not rootView itself.
      Group groupUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupUserInfo == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclAgreement;
      RecyclerView rclAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rclAgreement == null) {
        break missingId;
      }

      id = R.id.rclPermissionManager;
      RecyclerView rclPermissionManager = ViewBindings.findChildViewById(rootView, id);
      if (rclPermissionManager == null) {
        break missingId;
      }

      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyEmail;
      TextView tvCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyEmail == null) {
        break missingId;
      }

      id = R.id.tvPermissionManagerTitle;
      TextView tvPermissionManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionManagerTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTitle;
      TextView tvUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTitle == null) {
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

      // Throws ClassCastException if rootView is not a NestedScrollView, for example when a view
      // from another layout is passed in.
      return new ModulePermissionActivitySettingBinding((NestedScrollView) rootView, groupUserInfo,
          myActionBar, rclAgreement, rclPermissionManager, rclUserInfo, tvAgreementTitle,
          tvCompanyEmail, tvPermissionManagerTitle, tvUserInfoTitle, viewLine1, viewLine2, viewLine3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
