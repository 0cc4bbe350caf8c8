/*
 * Binds a layout whose root element is itself the only bound view, a TextView, so getRoot and
 * tvName return the same object. inflate creates the view and hands it to bind, which does no id
 * search and only casts the root.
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

public final class ModulePermissionItemSettingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  /**
   * When built by bind, both arguments are the same TextView.
   */
  private ModulePermissionItemSettingBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated TextView, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.module_permission_item_setting, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives an early NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the tvName view, so a root of any other type throws
    // ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ModulePermissionItemSettingBinding((TextView) rootView, tvName);
  }
}
