/*
 * Holds the views of the collection-info-list layout. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the action bar, the RecyclerView and the
 * divider by id and stores them with the ConstraintLayout root. Instances come only from bind, so
 * every field is non-null once an object exists.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

public final class ModulePermissionActivityCollectionInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rclInfoList;

  @NonNull
  public final View viewLine1;

  private ModulePermissionActivityCollectionInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rclInfoList,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rclInfoList = rclInfoList;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the parent's layout params while
    // still returning the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_permission_activity_collection_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityCollectionInfoListBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // Lookups run in order and the first null leaves the block, so later ids are never searched.
    // For example, if the action bar is found but the RecyclerView is not, id holds
    // R.id.rclInfoList and the exception names that view.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rclInfoList;
      RecyclerView rclInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rclInfoList == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout's root is another view type.
      return new ModulePermissionActivityCollectionInfoListBinding((ConstraintLayout) rootView,
          myActionBar, rclInfoList, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
