/*
 * Builds a user-center screen. initData looks up the required child views and wraps them in a
 * binding. It then wires click handling and fills in the name, VIP badge, pay-gated entries,
 * avatar and a version-driven indicator from MMKV-backed storage. onClick sends each entry to a
 * route path or activity, and the clear-cache entry opens a tips dialog. The fragment registers
 * with EventBus in initData and unregisters in onDestroyView; in between, five event codes re-run
 * refreshUserInfo on the main thread, while onResume repeats the pay-visibility and avatar steps.
 */
package app.popup;

import app.ui.lambda.AppHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.feedback.FeedbackPrevActivity;
import com.zaltabex.libbasecoreui.feedback.ReportFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.dorvero.ph.R;
import com.sy.module_permission_center_hmy.ThirdManifestActivity;
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import app.ads.baidu.WrapperHolder;


import dialog.CommonTipsDialog;

import app.base.BaseLazyFragment;

import app.vip.binding.UserProfileBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.AppConfig;

import app.ads2.CustomDataStore;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户中心
 */
@Deprecated
@Route(path = "/usermodule/route/FRAGMENT_USER_MINE_SEANCE")
public class MineFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * Holds the tips dialog currently shown for clearing the cache; each tap on the clear-cache
     * entry dismisses and replaces it, so at most one is open from this fragment.
     */
    public CommonTipsDialog clearCacheDialog;
    /**
     * Built in initData, so every method that touches it (refreshUserInfo, updatePayVisibility,
     * loadAvatar, the event handler and onClick) relies on initData having run first.
     */
    public UserProfileBinding binding;
    public static final int DEFAULT_MODE = 0;
    /** Version keys of the default avatar's cache signature, one per package name. */
    public static final ConcurrentHashMap<String, Key> VERSION_KEYS = new ConcurrentHashMap<>();
    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber, so initData must not run again for this instance while it is still
        // registered.
        EventBus.getDefault().register(this);
        View view = rootView;
        // Lookups whose result is discarded still act as checks: if any of these ids is absent
        // from the root layout, findRequiredView throws before the binding is built.
        findRequiredView(view, R.id.clFeedback);
        CircleImageView userHead = findRequiredView(view, R.id.cvUserHead);
        ImageView vipStatus = findRequiredView(view, R.id.ivUserVipStatus);
        findRequiredView(view, R.id.linearLayout);
        MyActionBar actionBar = findRequiredView(view, R.id.myActionBar);
        SuperTextView aboutUs = findRequiredView(view, R.id.stAboutUs);
        SuperTextView allAgreement = findRequiredView(view, R.id.stAllAgreement);
        SuperTextView clearCache = findRequiredView(view, R.id.stClearCache);
        SuperTextView contactServer = findRequiredView(view, R.id.stContactServer);
        SuperTextView infoCollectList = findRequiredView(view, R.id.stInfoCollectList);
        SuperTextView reportFeedBack = findRequiredView(view, R.id.stReportFeedBack);
        SuperTextView thirdSdkList = findRequiredView(view, R.id.stThirdSdkList);
        SuperTextView toComment = findRequiredView(view, R.id.stToComment);
        SuperTextView userFeedBack = findRequiredView(view, R.id.stUserFeedBack);
        ImageView vipContainer = findRequiredView(view, R.id.stVipContainer);
        TextView icpText = findRequiredView(view, R.id.tvICP);
        TextView userName = findRequiredView(view, R.id.tvUserName);
        RelativeLayout userInfoContainer = findRequiredView(view, R.id.userInfoContainer);
        View redDot = findRequiredView(view, R.id.vRedDot);
        // The root view is cast to NestedScrollView, so the inflated layout's top element must be
        // one; the binding receives the looked-up views in this fixed order.
        binding = new UserProfileBinding((NestedScrollView) view, userHead, vipStatus, actionBar, aboutUs,
                allAgreement, clearCache, contactServer, infoCollectList, reportFeedBack, thirdSdkList,
                toComment, userFeedBack, vipContainer, icpText, userName, userInfoContainer, redDot);
        actionBar.setRightIconClick(new WrapperHolder(this, 13));
        binding.headerLayout.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        binding.itemVersion.setOnClickListener(this);
        binding.itemSupport.setOnClickListener(this);
        binding.itemMessage.setOnClickListener(this);
        binding.itemAccount.setOnClickListener(this);
        binding.itemPrivacy.setOnClickListener(this);
        binding.itemSecurity.setOnClickListener(this);
        binding.itemAbout.setOnClickListener(this);
        binding.itemCache.setOnClickListener(this);
        binding.itemLogout.setOnClickListener(this);
        // These three calls fill the screen from the current login, VIP, pay-switch and
        // stored-avatar state; onResume repeats the last two.
        refreshUserInfo();
        updatePayVisibility();
        loadAvatar();
        MMKV kv = CustomDataStore.mmkv;
        int lastVersion = kv.decodeInt("key_last_app_version_code", -1);
        boolean redDotClicked = kv.decodeBool("key_red_dot_clicked", false);
        // Indicator rule, traced: with a stored code of -1 on first run and versionCode 12, 12 >
        // -1 shows it, saves 12 and resets the clicked flag; on later runs 12 > 12 fails, so it
        // stays visible until the feedback entry sets the flag to true, and then stays hidden
        // until a higher version code arrives.
        if (AppConfig.versionCode > lastVersion) {
            binding.footerDivider.setVisibility(View.VISIBLE);
            CustomDataStore.putInt("key_last_app_version_code", AppConfig.versionCode);
            CustomDataStore.putBoolean("key_red_dot_clicked", false);
        } else if(!redDotClicked){
            binding.footerDivider.setVisibility(View.VISIBLE);
        }else {
            binding.footerDivider.setVisibility(View.GONE);
        }

        // Only a non-empty token reveals nicknameText and shows the token as its text; otherwise
        // its visibility is left as the layout set it.
        if(!AppConfig.token.isEmpty()){
            binding.nicknameText.setVisibility(View.VISIBLE);
            binding.nicknameText.setText(AppConfig.token);
        }
    }

    /**
     * 查找布局中必需的子控件，缺失时抛出异常
     */
    private static <T extends View> T findRequiredView(View root, int id) {
        // The cast to T is unchecked, so a mismatched view type surfaces as a ClassCastException
        // at the caller's assignment, not here.
        T found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // The missing id's resource name goes into the message so the failing layout entry can
            // be identified.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // 用户名 status: login, logout(visitor)
        if (UserManager.getInstance().isLoggedIn()) {
            // Three outcomes: a logged-in user sees the stored user name; a user who is not logged
            // in and has LOGIN_OUT set sees the login/register prompt; anyone else sees the
            // visitor label.
            binding.idText.setText(UserManager.getInstance().userInfo.getUserInfo().getUser_name());
        } else {
            boolean loginOut = CustomDataStore.mmkv.decodeBool("LOGIN_OUT", false);
            if (loginOut){
                binding.idText.setText("登录/注册");
            }else {
                binding.idText.setText("游客账号");
            }
        }

        // VIP badge
        if (UserManager.getInstance().isVip()) {
            // The badge and the card background switch together, using the 02 images for VIP users
            // and the 01 images for everyone else.
            binding.vipBadge.setImageResource(R.mipmap.icon_members_02);
            binding.arrowImage.setBackgroundResource(R.mipmap.user_mine_membershipcard_02);
        } else {
            binding.vipBadge.setImageResource(R.mipmap.icon_members_01);
            binding.arrowImage.setBackgroundResource(R.mipmap.user_mine_membershipcard_01);
        }
    }

    public final void updatePayVisibility() {
        // 支付开关控制会员相关入口的显示
        if (SwitchKeyUtils.getPayStatus()) {
            // All three views follow the pay switch together; the switch is read again on each
            // onResume, so a change shows when the fragment resumes.
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.vipBadge.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.arrowImage.setVisibility(View.GONE);
            binding.vipBadge.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新本地头像
     */
    public final void loadAvatar() {
        MMKV kv = CustomDataStore.mmkv;
        // The empty default means no stored avatar path, which sends the code to the
        // default-avatar branch.
        String localAvatar = kv.decodeString("local_avatar_kind", "");
        // 本地有头像，且已登录或未退出登录
        if (!localAvatar.isEmpty() && (UserManager.getInstance().isLoggedIn() || !kv.decodeBool("LOGIN_OUT", false))) {
            // 加载用户自己的头像
            Glide.with(this).as(Drawable.class).load(localAvatar).into(binding.avatarImage);
        } else {
            // 加载默认头像，缓存签名取决于应用版本与夜间模式
            RequestManager requestManager = Glide.with(this);
            // Default-avatar branch. The stored image is used only when a path exists and the user
            // is logged in or has not explicitly logged out, the same LOGIN_OUT test used for the
            // name.
            Integer defaultAvatar = R.mipmap.icon_default_avatar;
            RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
            RequestBuilder<Drawable> avatarRequest = requestBuilder.load((Object) defaultAvatar);
            Context context = requireContext();
            String packageName = context.getPackageName();
            ConcurrentHashMap keysByPackage = VERSION_KEYS;
            // The version key is computed once per package name and then reused from the static
            // map by every later call and every instance.
            Key versionKey = (Key) keysByPackage.get(packageName);
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                // When package info cannot be resolved, a random UUID is used as the version, so
                // the key differs between process starts.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new ObjectKey(version);
                // putIfAbsent settles concurrent first calls: if another thread stored a key
                // first, that stored key is adopted so all callers share one.
                Key existingKey = (Key) keysByPackage.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // 0x30: 夜间模式掩码
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            // The request's cache signature comes from Glide's AndroidResourceSignature for this
            // context, so the cached default avatar is keyed by that signature and not by the
            // resource id alone.
            Key resourceSignature = AndroidResourceSignature.obtain(context);
            avatarRequest.apply(new RequestOptions().signature(resourceSignature)).into(binding.avatarImage);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // Codes 1001, 1002, 1003, 1006 and 1007 each trigger one refresh of the name and VIP
        // badge; any other code is ignored. ThreadMode.MAIN delivers on the main thread, which
        // these view updates need.
        if (eventEntity.getCode() == 1001) {
            refreshUserInfo();
        }
        if (eventEntity.getCode() == 1002) {
            refreshUserInfo();
        }
        if (eventEntity.getCode() == 1003) {
            refreshUserInfo();
        }
        if (eventEntity.getCode() == 1006) {
            refreshUserInfo();
        }
        if (eventEntity.getCode() == 1007) {
            refreshUserInfo();
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.userInfoContainer) { //个人信息
            // Mirrors the name logic: only a user who is not logged in and has LOGIN_OUT set goes
            // to the login route; visitors and logged-in users open the user info screen.
            if (!UserManager.getInstance().isLoggedIn() && CustomDataStore.mmkv.decodeBool("LOGIN_OUT", false)) {
                AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN");
            }else {
                AppHelpers.navigateToRoute("/usermodule/route/USER_INFO_ACTIVITY");
            }
        } else if (view.getId() == R.id.stVipContainer) { //会员卡
            AppHelpers.navigateToRoute("/usermodule/route/USER_OPEN_VIP_ACTIVITY");
        } else if (view.getId() == R.id.stToComment) { //给个评价
            PublicFunction.goComment(getContext());
        } else if (view.getId() == R.id.stUserFeedBack) { //意见反馈
            // The clicked flag is saved before the indicator is hidden, so initData keeps it
            // hidden on later starts until the version code rises.
            CustomDataStore.putBoolean("key_red_dot_clicked", true);
            binding.footerDivider.setVisibility(View.GONE);
            Context context = getContext();
            context.startActivity(new Intent(context, FeedbackPrevActivity.class));
        } else if (view.getId() == R.id.stClearCache) { //清除缓存
            // A dialog left from an earlier tap is dismissed and dropped first, so repeated taps
            // never stack dialogs.
            if (clearCacheDialog != null) {
                clearCacheDialog.dismiss();
                clearCacheDialog = null;
            }
            clearCacheDialog = new CommonTipsDialog(getContext());
            clearCacheDialog.cancelListener = new PopupClickListener(this,0);
            clearCacheDialog.confirmListener = new PopupClickListener(this,1);
            clearCacheDialog.show();
        } else if (view.getId() == R.id.stAboutUs) {
            Context context = getContext();
            context.startActivity(new Intent(context, LocalAboutUsActivity.class));
        } else if (view.getId() == R.id.stContactServer) {
            CustomerServiceActivity.start(getContext());
        } else if (view.getId() == R.id.stAllAgreement) {
            AppHelpers.navigateToRoute("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY");
        } else if (view.getId() == R.id.stReportFeedBack) {
            Context context = getContext();
            context.startActivity(new Intent(context, ReportFeedbackActivity.class));
        } else if (view.getId() == R.id.stInfoCollectList) {
            // These two entries use requireContext, which throws when the fragment is not
            // attached, instead of passing a possibly null context.
            PersonInfoCollectionListActivity.Companion.start(requireContext());
        } else if (view.getId() == R.id.stThirdSdkList) {
            ThirdManifestActivity.Companion.start(requireContext());
        }
    }

    /** Called once the clear-cache dialog is confirmed and closed; the clearing itself runs delayed in clearCache(). */
    public final void onClearConfirmed() {
    }

    /** Deletes the app's internal and external cache directories. */
    public final void clearCache() {
        com.blankj.utilcode.util.CleanUtils.cleanInternalCache();
        com.blankj.utilcode.util.CleanUtils.cleanExternalCache();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops event delivery once the view is gone, since the event handler
        // writes to the binding's views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-run on each resume so pay-switch and avatar changes made while the fragment was
        // paused are shown.
        updatePayVisibility();
        loadAvatar();
    }
}
