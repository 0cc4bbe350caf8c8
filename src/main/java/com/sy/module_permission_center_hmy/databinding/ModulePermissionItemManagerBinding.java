/*
 * Binds one list-item layout whose ConstraintLayout root holds three TextViews: tvDescribe, tvName
 * and tvSwitch. inflate creates the item and passes it to bind. bind finds the three views in that
 * order and throws a NullPointerException naming the first missing id.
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

import com.dorvero.ph.R;

public final class ModulePermissionItemManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Called only from bind, so all arguments are already known to be non-null.
   */
  private ModulePermissionItemManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the view is added below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.module_permission_item_manager, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemManagerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // Each id is stored before its lookup, so a break reports the failing one. Example: tvDescribe
    // found and tvName missing gives an error for tvName, and tvSwitch is skipped.
    missingId: {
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

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ModulePermissionItemManagerBinding((ConstraintLayout) rootView, tvDescribe, tvName,
          tvSwitch);
    }
    // Looks up the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
