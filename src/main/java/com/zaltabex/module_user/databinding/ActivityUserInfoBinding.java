/*
 * Inflating or binding the activity_user_info layout produces this binding: inflate builds the
 * view tree and hands its root to bind, and bind passes it to the private constructor, which fills
 * each view field through find. Lookup fails fast, so a layout missing any listed ID throws
 * instead of leaving a null field.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvero.ph.R;

/**
 * Binds the views of the activity_user_info layout (the user info screen) into typed fields.
 * bind throws a NullPointerException naming the first ID it cannot find.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts to NestedScrollView, so a root of any other type throws
     * ClassCastException before any lookup runs.
     */
    private final NestedScrollView rootView;
    public final ImageView ivClose;
    public final LinearLayout headerView;
    public final TextView tvUserId;
    public final TextView tvShardId;
    public final RelativeLayout rlVipContainer;
    public final TextView tvOpenVip;
    public final LinearLayout vipLevelContainer;
    public final TextView tvVipLevel;
    public final LinearLayout vipDayContainer;
    public final TextView tvVipDay;
    public final LinearLayout vipCenterContainer;
    public final LinearLayout phoneBindingContainer;
    public final TextView tvPhoneBinding;
    public final LinearLayout wechatBindingContainer;
    public final TextView tvWechatBinding;
    public final TextView tvChangePassword;
    public final TextView tvInfoDownload;
    public final TextView btnLoginOut;
    public final TextView btnDeleteUser;

    /**
     * Fields are looked up in declaration order, so when several IDs are missing the exception
     * names the earliest one in this list.
     */
    private ActivityUserInfoBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        this.ivClose = find(rootView, R.id.ivClose);
        this.headerView = find(rootView, R.id.headerView);
        this.tvUserId = find(rootView, R.id.tvUserId);
        this.tvShardId = find(rootView, R.id.tvShardId);
        this.rlVipContainer = find(rootView, R.id.rlVipContainer);
        this.tvOpenVip = find(rootView, R.id.tvOpenVip);
        this.vipLevelContainer = find(rootView, R.id.vipLevelContainer);
        this.tvVipLevel = find(rootView, R.id.tvVipLevel);
        this.vipDayContainer = find(rootView, R.id.vipDayContainer);
        this.tvVipDay = find(rootView, R.id.tvVipDay);
        this.vipCenterContainer = find(rootView, R.id.vipCenterContainer);
        this.phoneBindingContainer = find(rootView, R.id.phoneBindingContainer);
        this.tvPhoneBinding = find(rootView, R.id.tvPhoneBinding);
        this.wechatBindingContainer = find(rootView, R.id.wechatBindingContainer);
        this.tvWechatBinding = find(rootView, R.id.tvWechatBinding);
        this.tvChangePassword = find(rootView, R.id.tvChangePassword);
        this.tvInfoDownload = find(rootView, R.id.tvInfoDownload);
        this.btnLoginOut = find(rootView, R.id.btnLoginOut);
        this.btnDeleteUser = find(rootView, R.id.btnDeleteUser);
    }

    /**
     * T is taken from the field being assigned, so a view of the wrong class under a matching ID
     * fails with ClassCastException at that assignment, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric ID into its resource name so the message shows
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout params are not resolved against any container.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand afterwards; parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserInfoBinding bind(View rootView) {
        return new ActivityUserInfoBinding((NestedScrollView) rootView);
    }
}
