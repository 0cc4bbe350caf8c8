/*
 * Holds the views of the personalized-ad layout. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind resolves the action bar, a SwitchCompat, three text
 * views and a divider by id and stores them with the ConstraintLayout root. Every field is final
 * and non-null, and no instance exists unless all six views were found.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;

public final class ModulePermissionActivityPersonaladBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final SwitchCompat stRecommend;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final View viewLine1;

  private ModulePermissionActivityPersonaladBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyActionBar myActionBar, @NonNull SwitchCompat stRecommend,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvDescribe,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.stRecommend = stRecommend;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvDescribe = tvDescribe;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params while returning the
    // inflated root itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.module_permission_activity_personalad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionActivityPersonaladBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    // The first missing view ends the block with id still set to it. For example, if stRecommend
    // is found but textView is not, id is R.id.textView and textView2 onward are never searched.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.stRecommend;
      // The generic lookup casts to SwitchCompat on assignment, so a view with this id but another
      // class throws ClassCastException instead of breaking out.
      SwitchCompat stRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stRecommend == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ModulePermissionActivityPersonaladBinding((ConstraintLayout) rootView,
          myActionBar, stRecommend, textView, textView2, tvDescribe, viewLine1);
    }
    // The resource name of the failing id goes into the message, so the NullPointerException
    // reports which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
