/*
 * Binds the user info screen's ConstraintLayout root and its four children: myActionBar,
 * rclUserInfo, tvSaveInfo and viewLine1. Views come either from inflate, which creates the layout
 * and delegates to bind, or from a direct bind on an existing tree. bind checks the ids in
 * declaration order and throws a NullPointerException naming the first one absent.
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

public final class ModulePermissionActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rclUserInfo;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final View viewLine1;

  /**
   * Reached only from bind, so every argument is non-null.
   */
  private ModulePermissionActivityUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rclUserInfo,
      @NonNull TextView tvSaveInfo, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rclUserInfo = rclUserInfo;
    this.tvSaveInfo = tvSaveInfo;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.module_permission_activity_userinfo, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityUserinfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // Breaking out leaves id at the failing lookup. Example: a tree holding myActionBar and
    // rclUserInfo but no tvSaveInfo exits here with id set to R.id.tvSaveInfo.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclUserInfo;
      RecyclerView rclUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rclUserInfo == null) {
        break missingId;
      }

      id = R.id.tvSaveInfo;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ModulePermissionActivityUserinfoBinding((ConstraintLayout) rootView, myActionBar,
          rclUserInfo, tvSaveInfo, viewLine1);
    }
    // Runs only after a break, and reports the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
