/*
 * Shows the personal-ad management page, registered under an ARouter path. initView draws the
 * status bar white and sets a switch from the "recommend_switch" flag in CustomDataStore.mmkv,
 * which is on when the flag is absent. RecommendSwitchListener handles the switch's changes. It
 * also renders a notice whose second half is black and bold. The page's view model is a
 * PermissionChecker.
 */
package com.sy.module_permission_center_hmy;

import adsdk.util.AdUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityPersonaladBinding;

import app.viewmodel.BaseViewModel;
import app.viewmodel.BaseBindingActivity;

import app.permission2.PermissionChecker;

import app.listener.RecommendSwitchListener;

import app.ads2.CustomDataStore;

import kotlin.text.StringsKt;

@Route(path = "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY")
public final class PersonalAdManagerActivity extends BaseBindingActivity {

    public static final int DEFAULT_TYPE = 0;

    public PersonalAdManagerActivity() {
        // Kind 0 makes the base use createViewModel below, while createFeedbackViewModel returns
        // null.
        super(0);
    }

    @Override
    public final ViewBinding createBinding() {
        ModulePermissionActivityPersonaladBinding binding = ModulePermissionActivityPersonaladBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider is scoped to this activity, so the same PermissionChecker is returned
        // after a configuration change.
        return new ViewModelProvider(this).get(PermissionChecker.class);
    }

    // Kind 0 pages never call this; the base declares it for the other kinds.
    @Override
    public final app.viewmodel.FeedbackViewModel createFeedbackViewModel() {
        return null;
    }

    @Override
    public final void initView() {
        AdUtils.applyStatusBarColor(this, "#FFFFFF");
        ((ModulePermissionActivityPersonaladBinding) binding).stRecommend.setChecked(CustomDataStore.mmkv.decodeBool("recommend_switch", true));
        ((ModulePermissionActivityPersonaladBinding) binding).stRecommend.setOnCheckedChangeListener(new RecommendSwitchListener(this, 1));
        // This literal and the one searched at the next step must stay identical, or the computed
        // offset will not match the builder's text.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("若您不想接受个性化广告服务，您可点击相应按钮进行关闭管理。若您选择关闭，您看到的广告数量不会减少，但本产品将不再向您展示个性化广告，您看到的广告将可能与您的偏好相关度降低。");
        String highLightText1 = "若您选择关闭";
        // The search is case-sensitive and starts at 0. The phrase's first full match sits after
        // the opening sentence and its full stop, giving start = 29. If the phrase were ever
        // absent, start would be -1 and setSpan would throw.
        int start = StringsKt.indexOf("若您不想接受个性化广告服务，您可点击相应按钮进行关闭管理。若您选择关闭，您看到的广告数量不会减少，但本产品将不再向您展示个性化广告，您看到的广告将可能与您的偏好相关度降低。", highLightText1, 0, false);
        // 高亮从“若您选择关闭”一直到文本末尾
        int end = stringBuilder.length();
        // Both spans cover [start, end) with SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge would not take on the colour or bold.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((ModulePermissionActivityPersonaladBinding) binding).tvDescribe.setText(stringBuilder);
    }
}
