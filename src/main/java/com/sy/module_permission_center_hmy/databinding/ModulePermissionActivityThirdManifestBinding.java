/*
 * Gives typed access to the five child views of the third manifest screen, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * myActionBar, rvThirdManifest, tvDescribe, tvTitle and viewLine1 in that order. It builds the
 * binding only when all five are present; otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class ModulePermissionActivityThirdManifestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvThirdManifest;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances only come from bind after each view has been checked for null.
   */
  private ModulePermissionActivityThirdManifestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvThirdManifest,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rvThirdManifest = rvThirdManifest;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped and defaults apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.module_permission_activity_third_manifest, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityThirdManifestBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing one. Example: if
    // myActionBar and rvThirdManifest exist but tvDescribe does not, the message names tvDescribe,
    // and tvTitle and viewLine1 are never looked up.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rvThirdManifest;
      RecyclerView rvThirdManifest = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdManifest == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ModulePermissionActivityThirdManifestBinding((ConstraintLayout) rootView, myActionBar,
          rvThirdManifest, tvDescribe, tvTitle, viewLine1);
    }
    // getResourceName converts the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
