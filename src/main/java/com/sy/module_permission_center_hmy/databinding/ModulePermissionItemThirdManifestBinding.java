/*
 * Binds a layout whose root is a single TextView exposed both through getRoot and as tvName.
 * inflate creates the view and delegates to bind. bind does not search for ids; it only
 * null-checks the root and casts it.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvero.ph.R;

public final class ModulePermissionItemThirdManifestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  /**
   * bind passes the same TextView for both parameters.
   */
  private ModulePermissionItemThirdManifestBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView itself is returned; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.module_permission_item_third_manifest, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemThirdManifestBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check throws a NullPointerException with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tvName view itself; if the root is not a TextView, this cast throws
    // ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ModulePermissionItemThirdManifestBinding((TextView) rootView, tvName);
  }
}
