/*
 * Builds the privacy settings screen from three RecyclerViews, and each follows the same setup
 * sequence. The sequence is: a BindViewAdapterConfig with a binder and a SettingItemClickHandler,
 * a diff callback, an adapter and a submitted list. Then come an optional item decoration, a
 * layout manager that falls back to a vertical one, and an optional header and footer. The click
 * handlers get kinds 0, 1 and 2 to tell the protocol, permission and user-info lists apart. Switch
 * values decide whether the permission list has a third entry and whether the user-info group is
 * shown, and a non-empty company email is displayed.
 */
package com.sy.module_permission_center_hmy;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.OooO0o_2;
import com.bumptech.glide.OooOO0_2;
import com.bytedance.sdk.openadsdk.o00000O_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig;
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback;
import com.zaltabex.libbasecoreui.recycler.ViewExtKt;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivitySettingBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

import app.viewmodel.BaseBindingActivity;

import app.account2.LoginPayViewModel;

import decoration.SettingItemAdapter;
import decoration.SettingItemClickHandler;
import decoration.ItemOffsetsDecorationB;
import decoration.ItemOffsetsDecorationD;
import decoration.SettingAdapter;
import decoration.ItemOffsetsDecorationE;
import decoration.PermissionSettingAdapter;
import decoration.ItemBinder;

import app.config.AppConfig;

@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public final class PrivacySettingActivity extends BaseBindingActivity {
    public static final int DEFAULT_TYPE = 0;

    public PrivacySettingActivity() {
        // Kind 1 makes the base use createFeedbackViewModel (a LoginPayViewModel), while
        // createViewModel returns null.
        super(1);
    }

    @Override
    public final ViewBinding createBinding() {
        ModulePermissionActivitySettingBinding settingBinding = ModulePermissionActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding;
    }

    @Override
    public final void initView() {
        // Only MODE_NIGHT_NO takes the white/true branch. Every other default mode, including
        // follow-system and unspecified, takes the black/false branch.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.white));
            OooO0o_2.Oooo00o(this, true);
        } else {
            OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(com.dorvero.ph.R.color.black));
            OooO0o_2.Oooo00o(this, false);
        }
        // The protocol list holds two titles, privacy policy and user agreement, in display order.
        ArrayList protocolMessage = o00000O_2.OooOO0(new String[]{"隐私政策", "用户协议"});
        if (SwitchKeyUtils.getPayStatus()) {
            String channelName = AppConfig.channelName;
        }
        RecyclerView rclAgreement = ((ModulePermissionActivitySettingBinding) binding).rclAgreement;
        BindViewAdapterConfig protocolConfig = new BindViewAdapterConfig();
        protocolConfig.onBindView(ItemBinder.SETTING_ITEM_1);
        // DEFAULT_TYPE (0) marks this list's clicks. The other two lists pass 1 and 2 to the same
        // handler type.
        protocolConfig.onItemClick(new SettingItemClickHandler(this, DEFAULT_TYPE));
        DefaultDiffCallback protocolCallback = new DefaultDiffCallback();
        SettingItemAdapter protocolAdapter = new SettingItemAdapter(rclAgreement, protocolConfig, protocolCallback);
        protocolAdapter.submitList(protocolMessage);
        // The config has only had a binder and a click handler set, so this may be null, and then
        // no decoration is added at all.
        Function4 itemDecoration = protocolConfig.getItemDecoration();
        if (itemDecoration != null) {
            // Only the decoration at index 0 is dropped before adding the new one, so repeated
            // setup does not stack decorations when that slot is the only one used.
            if (rclAgreement.getItemDecorationCount() > 0) {
                rclAgreement.removeItemDecoration(rclAgreement.getItemDecorationAt(0));
            }

            rclAgreement.addItemDecoration(new ItemOffsetsDecorationE(itemDecoration));
        }

        // When the config supplies no layout manager, a vertical LinearLayoutManager on the
        // RecyclerView's own context is used.
        RecyclerView.LayoutManager layoutManager = protocolConfig.getLayoutManger();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(rclAgreement.getContext());
        }

        rclAgreement.setLayoutManager(layoutManager);
        rclAgreement.setAdapter(protocolAdapter);
        // Header and footer are added only when the config holds a binding for them; the same
        // variable is reused for the footer and for the later lists.
        ViewBinding viewBinding = protocolConfig.getHeaderViewBinding();
        if (viewBinding != null) {
            protocolAdapter.addHeader(viewBinding);
        }

        viewBinding = protocolConfig.getFooterViewBinding();
        if (viewBinding != null) {
            protocolAdapter.addFooter(viewBinding);
        }


        ArrayList<String> permissionItems;
        // When the personal switch is on, the list has three items and the third is
        // personalized-ad management; when it is off, only the first two remain.
        if (SwitchKeyUtils.getPersonalSwitch()) {
            permissionItems = o00000O_2.OooOO0(new String[]{"隐私政策授权撤销",
                    "系统权限管理", "个性化广告管理"});
        } else {
            permissionItems = o00000O_2.OooOO0(new String[]{"隐私政策授权撤销",
                    "系统权限管理"});
        }

        RecyclerView permissionBinding = ((ModulePermissionActivitySettingBinding) binding).rclPermissionManager;

        BindViewAdapterConfig permissionConfig = new BindViewAdapterConfig();
        permissionConfig.onBindView(ItemBinder.SETTING_ITEM_2);
        permissionConfig.onItemClick(new SettingItemClickHandler(this,  1));
        DefaultDiffCallback permissionCallback = new DefaultDiffCallback();
        // This list uses PermissionSettingAdapter and decoration D, but its setup is otherwise the
        // same as the protocol list.
        PermissionSettingAdapter permissionAdapter = new PermissionSettingAdapter(permissionBinding, permissionConfig, permissionCallback);
        permissionAdapter.submitList(permissionItems);
        itemDecoration = permissionConfig.getItemDecoration();
        if (itemDecoration != null) {
            if (permissionBinding.getItemDecorationCount() > 0) {
                permissionBinding.removeItemDecoration(permissionBinding.getItemDecorationAt(0));
            }

            permissionBinding.addItemDecoration(new ItemOffsetsDecorationD(itemDecoration));
        }

        layoutManager = permissionConfig.getLayoutManger();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(permissionBinding.getContext());
        }

        permissionBinding.setLayoutManager(layoutManager);
        permissionBinding.setAdapter(permissionAdapter);
        viewBinding = permissionConfig.getHeaderViewBinding();
        if (viewBinding != null) {
            permissionAdapter.addHeader(viewBinding);
        }

        viewBinding = permissionConfig.getFooterViewBinding();
        if (viewBinding != null) {
            permissionAdapter.addFooter(viewBinding);
        }

        String privacyUrl = AppConfig.privacyUrl;
        // The user-info group is shown only when the privacy URL is non-null and non-empty and the
        // pay status is true. An empty URL hides it whatever the pay status.
        if (privacyUrl != null && privacyUrl.length() != 0) {
            if (SwitchKeyUtils.getPayStatus()) {
                Group groupUserInfo = ((ModulePermissionActivitySettingBinding) binding).groupUserInfo;
                ViewExtKt.show(groupUserInfo);
            } else {
                Group groupUserInfo = ((ModulePermissionActivitySettingBinding) binding).groupUserInfo;
                ViewExtKt.hide(groupUserInfo);
            }
        } else {
            Group groupUserInfo = ((ModulePermissionActivitySettingBinding) binding).groupUserInfo;
            ViewExtKt.hide(groupUserInfo);
        }

        // Personal-info viewing/export and account deletion, shown in that order.
        ArrayList userInfoItems = o00000O_2.OooOO0(new String[]{"个人信息浏览与导出",
                "账号注销"});

        RecyclerView protocolBinding = ((ModulePermissionActivitySettingBinding) binding).rclUserInfo;
        BindViewAdapterConfig protocolConfig2 = new BindViewAdapterConfig();
        protocolConfig2.onBindView(ItemBinder.SETTING_ITEM_3);
        protocolConfig2.onItemClick(new SettingItemClickHandler(this, 2));
        DefaultDiffCallback userInfoCallback = new DefaultDiffCallback();
        // A third adapter type, SettingAdapter, paired with decoration B at the decoration step
        // below.
        SettingAdapter protocolAdapter2 = new SettingAdapter(protocolBinding, protocolConfig2, userInfoCallback);
        protocolAdapter2.submitList(userInfoItems);
        itemDecoration = protocolConfig2.getItemDecoration();
        if (itemDecoration != null) {
            if (protocolBinding.getItemDecorationCount() > 0) {
                protocolBinding.removeItemDecoration(protocolBinding.getItemDecorationAt(0));
            }

            protocolBinding.addItemDecoration(new ItemOffsetsDecorationB(itemDecoration));
        }

        layoutManager = protocolConfig2.getLayoutManger();
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(protocolBinding.getContext());
        }

        protocolBinding.setLayoutManager(layoutManager);
        protocolBinding.setAdapter(protocolAdapter2);
        viewBinding = protocolConfig2.getHeaderViewBinding();
        if (viewBinding != null) {
            protocolAdapter2.addHeader(viewBinding);
        }

        viewBinding = protocolConfig2.getFooterViewBinding();
        if (viewBinding != null) {
            protocolAdapter2.addFooter(viewBinding);
        }

        String companyEmail = SwitchKeyUtils.getCompanyEmail();
        // TextUtils.isEmpty treats both null and "" as empty. In that case this code leaves the
        // view's visibility and text untouched, as the layout set them.
        if (!TextUtils.isEmpty(companyEmail)) {
            ((ModulePermissionActivitySettingBinding) binding).tvCompanyEmail.setVisibility(View.VISIBLE);
            ((ModulePermissionActivitySettingBinding) binding).tvCompanyEmail.setText("联系邮箱：" + companyEmail);
        }
    }

    // Kind 1 pages never call this; the base declares it for kind 0.
    @Override
    public final app.viewmodel.BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public final LoginPayViewModel createFeedbackViewModel() {
        // Built directly instead of through ViewModelProvider, so each call returns a new instance
        // that the activity's ViewModelStore does not hold.
        return new LoginPayViewModel();
    }

}
