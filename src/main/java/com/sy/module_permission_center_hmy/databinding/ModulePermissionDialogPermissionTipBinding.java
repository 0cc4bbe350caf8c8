/*
 * Binds a small dialog layout: a ConstraintLayout root holding imageView, tvDescribe and tvName.
 * inflate builds the tree and defers to bind, which resolves the three ids in that order. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvero.ph.R;

public final class ModulePermissionDialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind constructs instances, after checking each view for null.
   */
  private ModulePermissionDialogPermissionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDescribe, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionDialogPermissionTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so default layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionDialogPermissionTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always the layout root; attaching to the parent is
    // a separate step.
    View root = inflater.inflate(R.layout.module_permission_dialog_permission_tip, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionDialogPermissionTipBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // A break leaves id on the lookup that failed. Example: with imageView present but tvDescribe
    // absent, the message names tvDescribe and tvName is never searched for.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ModulePermissionDialogPermissionTipBinding((ConstraintLayout) rootView, imageView,
          tvDescribe, tvName);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
