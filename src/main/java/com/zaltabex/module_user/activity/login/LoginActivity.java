/*
 * Hosts the phone-and-password login screen, plus WeChat and one-key login, all gated on a stored
 * privacy-consent flag. onCreate inflates the layout into a PanelBinding, sets up the link spans,
 * click listeners and view-model observers, and registers with EventBus, which onDestroy later
 * unregisters. Every tap goes through onClick, which drops rapid repeats and asks for consent
 * before the five login or navigation actions, then hands them to handleClick. isPrivacyAgreed
 * reads the stored flag and, the first time it is true, starts one-key login setup on the shared
 * view model. Results arrive as EventBus events that close the screen, sometimes after opening the
 * VIP route or RefundActivity.
 */
package com.zaltabex.module_user.activity.login;

import app.host.main.BaseThemeActivity2;
import app.ui.lambda.AppHelpers;

import adsdk.util.DebugUtils;

import app.util.ReadingUtilsKt;
import app.util.PlatformUtils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooO0o_2;
import com.bumptech.glide.OooOO0_2;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.module_user.ui.refund.RefundActivity;
import com.dorvero.ph.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import app.callback.CallbackDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;


import app.reading.article.ScreenContentLambda;

import app.vip.binding.PanelBinding;

import app.account2.TouristTokenObserver;
import app.account2.LoginRepository;
import app.account2.LoginPayViewModel;
import app.account2.ShareLoginListener;
import app.account2.LoginCallback;

import auth.login.LoginSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.AppConfig;

import app.ads2.CustomDataStore;

import app.dialog.TipDialog;

import app.login.ui.LoginActivityObserver;
import app.login.ui.PrivacyLinkSpan;
import app.login.ui.ViewClickFunction;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path, and the generated injector fills loginType, funType and
 * needRefund from the launching intent.
 */
@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends BaseThemeActivity2 implements View.OnClickListener {
    /**
     * Assigned in onCreate only after every required view is found, so the other methods here
     * depend on onCreate having already run.
     */
    public PanelBinding binding;
    /**
     * Says whether the password field currently shows plain text; the ivChangePwdStatus branch of
     * onClick flips it after swapping the transformation.
     */
    public boolean passwordVisible = false;
    /**
     * Replaced by the type extra when one is sent; the value needToVip makes a code 1001 event
     * open the VIP route before the screen closes.
     */
    public String loginType = "";
    public int funType = DEFAULT_MODE;
    /**
     * Comes from the refund extra; when true, a code 1002 event opens RefundActivity before
     * finishing.
     */
    public boolean needRefund = false;
    public static final int DEFAULT_MODE = 0;

    /**
     * Created eagerly and returned by createViewModel, so any caller of createViewModel gets the
     * same instance that this activity observes and uses for login.
     */
    public final LoginPayViewModel viewModel4 = new LoginPayViewModel();

    @Override
    public final LoginPayViewModel createViewModel() {
        return viewModel4;
    }

    @Override
    public final void applyStatusBarStyle() {
        // The status bar gets the login color, and the second call receives true only when the
        // default night mode is exactly MODE_NIGHT_NO, so follow-system or auto modes pass false.
        OooO0o_2.Oooo00O(this, OooOO0_2.OooOOO0(R.color.loginStatusBarColor));
        OooO0o_2.Oooo00o(this, AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the adapt_login_page resource flag is true, orientation is left free and the window
        // resizes for the soft keyboard; when false, the screen is locked to portrait.
        boolean adaptLoginPage = getResources().getBoolean(R.bool.adapt_login_page);
        int orientation = adaptLoginPage ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The orientation is requested before super.onCreate, and only when it differs, so an
        // activity already in the right orientation makes no new request.
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
        super.onCreate(savedInstanceState);
        if (adaptLoginPage) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // missingId is set before each required lookup, so a break leaves it naming the first view
        // not found; for example, if btnLogin is absent, the exception below carries btnLogin's
        // resource name.
        int missingId = R.id.btnLogin;
        PanelBinding inflatedBinding = null;
        // Any break leaves this labelled block before the binding is built, so inflatedBinding
        // stays null.
        findViews:
        {
            TextView btnLogin = ViewBindings.findChildViewById(root, R.id.btnLogin);
            if (btnLogin == null) {
                break findViews;
            }
            missingId = R.id.btnOneKeyLogin;
            TextView btnOneKeyLogin = ViewBindings.findChildViewById(root, R.id.btnOneKeyLogin);
            if (btnOneKeyLogin == null) {
                break findViews;
            }
            missingId = R.id.checkView;
            View checkView = ViewBindings.findChildViewById(root, R.id.checkView);
            if (checkView == null) {
                break findViews;
            }
            missingId = R.id.etInputPassword;
            EditText etInputPassword = ViewBindings.findChildViewById(root, R.id.etInputPassword);
            if (etInputPassword == null) {
                break findViews;
            }
            missingId = R.id.etInputPhone;
            EditText etInputPhone = ViewBindings.findChildViewById(root, R.id.etInputPhone);
            if (etInputPhone == null) {
                break findViews;
            }
            missingId = R.id.ivChangePwdStatus;
            ImageView ivChangePwdStatus = ViewBindings.findChildViewById(root, R.id.ivChangePwdStatus);
            if (ivChangePwdStatus == null) {
                break findViews;
            }
            missingId = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
            if (ivClose == null) {
                break findViews;
            }
            missingId = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(root, R.id.ivLogo);
            if (ivLogo == null) {
                break findViews;
            }
            missingId = R.id.llOtherLogin;
            ImageView llOtherLogin = ViewBindings.findChildViewById(root, R.id.llOtherLogin);
            if (llOtherLogin == null) {
                break findViews;
            }
            // optional views, may be absent from the layout
            NestedScrollView tabletLoginForm = ViewBindings.findChildViewById(root, R.id.tabletLoginForm);
            ComposeView tabletOtherLoginMethods = ViewBindings.findChildViewById(root, R.id.tabletOtherLoginMethods);
            missingId = R.id.tvChildrenPrivacy;
            TextView tvChildrenPrivacy = ViewBindings.findChildViewById(root, R.id.tvChildrenPrivacy);
            if (tvChildrenPrivacy == null) {
                break findViews;
            }
            missingId = R.id.tvForgetPassword;
            TextView tvForgetPassword = ViewBindings.findChildViewById(root, R.id.tvForgetPassword);
            if (tvForgetPassword == null) {
                break findViews;
            }
            missingId = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(root, R.id.tvPrivacy);
            if (tvPrivacy == null) {
                break findViews;
            }
            missingId = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(root, R.id.tvRegister);
            if (tvRegister == null) {
                break findViews;
            }
            missingId = R.id.tvWxLogin;
            ImageView tvWxLogin = ViewBindings.findChildViewById(root, R.id.tvWxLogin);
            if (tvWxLogin == null) {
                break findViews;
            }
            // Of the two optional lookups, only tabletLoginForm goes into the binding, and it may
            // be null here.
            inflatedBinding = new PanelBinding((LinearLayout) root, btnLogin, btnOneKeyLogin, checkView, etInputPassword,
                    etInputPhone, ivChangePwdStatus, ivClose, ivLogo, llOtherLogin, tabletLoginForm,
                    tvChildrenPrivacy, tvForgetPassword, tvPrivacy, tvRegister, tvWxLogin);
        }
        // inflatedBinding can be null here only after a break, and the message appends the
        // resource name held in missingId.
        if (inflatedBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;
        setContentView((LinearLayout) root);
        // Registered here and unregistered in onDestroy; event receives the login and refund
        // result codes on the main thread.
        EventBus.getDefault().register(this);
        // Each span covers fixed character offsets. 《 sits at index 6, so 6 to 12 covers the first
        // six-character bracketed title, and 13 to the end covers the second, so any change to the
        // text needs new offsets. Each PrivacyLinkSpan gets its own argument 0, 1 or 2.
        SpannableString spannableString = new SpannableString("阅读并同意 《用户协议》和《隐私政策》");
        spannableString.setSpan(new PrivacyLinkSpan(this, 0), 6, 12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyLinkSpan(this, 1), 13, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.fifthText.setText(spannableString);
        // A transparent highlight removes the press tint, and LinkMovementMethod is what passes
        // taps in the text to clickable spans.
        binding.fifthText.setHighlightColor(Color.TRANSPARENT);
        binding.fifthText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableStr = new SpannableString("《儿童隐私保护声明》");
        spannableStr.setSpan(new PrivacyLinkSpan(this, 2), 0, spannableStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.thirdText.setText(spannableStr);
        binding.thirdText.setHighlightColor(Color.TRANSPARENT);
        binding.thirdText.setMovementMethod(LinkMovementMethod.getInstance());

        // The drawable from OooO0OO_2.OooOo is shown in thirdImage with a 20 dp corner radius
        // converted to pixels.
        RoundedCorners bitmapTransform = new RoundedCorners(PlatformUtils.dpToPx(20.0F));
        Drawable placeholderId = OooO0OO_2.OooOo();
        Glide.with(this)
                .as(Drawable.class)
                .load(placeholderId)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .apply(new RequestOptions().transform(bitmapTransform))
                .into(binding.thirdImage);
        // Each of these views routes to onClick, which branches on the view id; frameView's
        // selected state mirrors the stored consent.
        binding.fourthText.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.sixthText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        ((ImageView) binding.containerView).setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.frameView.setOnClickListener(this);
        // Calling isPrivacyAgreed here also starts one-key login setup when consent is already
        // stored.
        binding.frameView.setSelected(isPrivacyAgreed());
        // Only for the non-adaptive layout, work on frameView with a 150 dp value is posted to its
        // parent, so it runs on a later main-thread turn after the content view is set.
        if (!getResources().getBoolean(R.bool.adapt_login_page)) {
            View checkView = binding.frameView;
            int extraSize = PlatformUtils.dpToPx(150.0F);
            if (checkView != null) {
                View parent = (View) checkView.getParent();
                parent.post(new androidx.activity.OooOO0_2(checkView, extraSize, parent, 5));
            }
        }

        viewModel4.colorSpace = new androidx.compose.ui.graphics.colorspace.OooO00o_2(2);
        // errorMessage updates go to LoginActivityObserver built with argument 0, and
        // payStateLive, observed at the end of onCreate, uses argument 1.
        viewModel4.errorMessage.observe(this, new LoginActivityObserver(this, 0));
        // If the user-agreement or children's-privacy URL is empty or starts with xxxx,
        // fourthImage and containerView are hidden; an unusable buyProtocolUrl hides secondText
        // the same way.
        if (TextUtils.isEmpty(AppConfig.userAgreementUrl) || AppConfig.userAgreementUrl.startsWith("xxxx")
                || TextUtils.isEmpty(AppConfig.childrenPrivacyUrl) || AppConfig.childrenPrivacyUrl.startsWith("xxxx")) {
            binding.fourthImage.setVisibility(View.GONE);
            ((ImageView) binding.containerView).setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(AppConfig.buyProtocolUrl) || AppConfig.buyProtocolUrl.startsWith("xxxx")) {
            binding.secondText.setVisibility(View.GONE);
        }
        if (adaptLoginPage) {
            PanelBinding binding = this.binding;
            ReadingUtilsKt.checkNotNullParameter(binding, "binding");

            // 获取 NestedScrollView 并检查是否为 null
            NestedScrollView nestedScrollView = ((LinearLayout) binding.leadingView).findViewById(R.id.tabletLoginForm);
            // This block applies only when the layout contains tabletLoginForm; the regular
            // other-login views are then hidden and their visibility moves into the Compose view.
            if (nestedScrollView != null) {
                // 获取 ImageView
                ImageView imageD = binding.fourthImage;
                // Read before hiding, so the Compose view copies whatever the URL check left; for
                // example, if that check hid fourthImage, tabletOtherLoginMethods becomes GONE
                // too.
                boolean otherLoginVisible = imageD.getVisibility() == View.VISIBLE;
                imageD.setVisibility(View.GONE);
                ((ImageView) binding.containerView).setVisibility(View.GONE);
                // 获取 ComposeView
                ComposeView tabletOtherLoginMethods = nestedScrollView.findViewById(R.id.tabletOtherLoginMethods);
                tabletOtherLoginMethods.setVisibility(otherLoginVisible ? View.VISIBLE : View.GONE);
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the view is detached.
                tabletOtherLoginMethods.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                tabletOtherLoginMethods.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1163793376, true, new ScreenContentLambda(binding, 3)));

                // 获取 imageC 并检查是否为 null
                ImageView ivLogo = binding.thirdImage;
                // Throws if thirdImage is null, before the call below uses it together with the
                // form, the two title strings and a click function over the binding.
                ReadingUtilsKt.checkNotNullExpressionValue(ivLogo, "ivLogo");
                com.bumptech.glide.OooO_2.OooOooo(LoginActivity.this, nestedScrollView, ivLogo, "登录", "欢迎回来", new ViewClickFunction(binding, 0));
            }
        }
        viewModel4.payStateLive.observe(this, new LoginActivityObserver(this, 1));
    }

    /**
     * Runs the action for a view id after consent is settled; onClick and the consent dialog's
     * confirm callback both call it, so it does no consent check itself.
     */
    public final void handleClick(int viewId) {
        LoginPayViewModel viewModel = viewModel4;
        if (viewId == R.id.btnLogin) {
            // login_count is recorded on every press, before any input is checked.
            UmEventUtils.onEvent("login_count");
            if (viewModel != null) {
                String type = loginType;
                // The account is trimmed, but the password is sent as typed, spaces included.
                String account = ((EditText) binding.toggleText).getText().toString().trim();
                String password = ((EditText) binding.middleView).getText().toString();
                String phone = account.trim();
                // Checks run in order: empty number, then shape, then empty password. Only a
                // number that starts with 1 and has exactly 11 characters passes, so 13800000000
                // passes while 23800000000 and the 10-character 1380000000 fail.
                LoginCallback callback = new LoginCallback(viewModel, type, 0);
                if (TextUtils.isEmpty(phone)) {
                    o000OOo_2.OooO00o("请输入手机号", 0);
                } else if (phone.startsWith("1") && phone.length() == 11) {
                    if (TextUtils.isEmpty(password)) {
                        o000OOo_2.OooO00o("请输入密码", 0);
                    } else {
                        // onHandlerStart runs before the request, and initApi before apiService is
                        // used. The map is turned into the string sent as the JSON body, and the
                        // response goes to a TouristTokenObserver holding the same callback.
                        callback.onHandlerStart();
                        LoginRepository.initApi();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("account", phone);
                        params.put("password", password);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                                com.blankj.utilcode.util.OooO0o_2.OooO0OO(params));
                        LoginRepository.apiService.login(body).with(this).subscribe(new TouristTokenObserver(callback, 4));
                    }
                } else {
                    o000OOo_2.OooO00o("请输入正确的手机号", 0);
                }
            }
        } else if (viewId == R.id.tvRegister) {
            AppHelpers.navigateToRoute("/usermodule/route/USER_REGISTER");
        } else if (viewId == R.id.tvForgetPassword) {
            AppHelpers.navigateToRoute("/usermodule/route/USER_FORGET_PASSWORD");
        } else if (viewId == R.id.tvWxLogin) {
            if (viewModel != null) {
                String type = loginType;
                // Oooo0 is asked about the WeChat package name; when it returns false, the user is
                // prompted to install the client and no authorization starts.
                if (!OooO0OO_2.Oooo0("com.tencent.mm")) {
                    o000OOo_2.OooO00o("请先安装微信客户端！", 0);
                } else {
                    UMShareAPI shareApi = UMShareAPI.get(this);
                    // ShareLoginListener receives the WeChat profile along with the login type,
                    // and the authorization result comes back through onActivityResult.
                    shareApi.setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ShareLoginListener(viewModel, this, type));
                }
            }
        } else if (viewId == R.id.btnOneKeyLogin) {
            // If authManager is null, the tap does nothing; an empty authKey shows a long toast
            // instead of checking the environment.
            LoginSession authManager = viewModel.authManager;
            if (authManager != null) {
                if (TextUtils.isEmpty(authManager.authKey)) {
                    Toast.makeText(authManager.context, "你还没有配置必要参数，请配置后重新打包运行!", Toast.LENGTH_LONG).show();
                } else {
                    CallbackDispatcher callbackDispatcher = authManager.callbackDispatcher;
                    if (callbackDispatcher != null) {
                        // The dispatcher's target is cast to LoginPayViewModel to show loading
                        // text before checkEnvAvailable(2) is called.
                        LoginPayViewModel payViewModel = (LoginPayViewModel) callbackDispatcher.target;
                        payViewModel.showLoadingText("登录环境检测中...");
                    }
                    PhoneNumberAuthHelper authHelper = authManager.authHelper;
                    if (authHelper != null) {
                        authHelper.checkEnvAvailable(2);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before anything else, including the consent check.
        if (DebugUtils.isRapidClick()) {
            return;
        }
        // Only these five ids need stored consent; close, the password toggle and the checkbox
        // work without it.
        if (v.getId() == R.id.btnLogin || v.getId() == R.id.tvRegister || v.getId() == R.id.tvForgetPassword
                || v.getId() == R.id.tvWxLogin || v.getId() == R.id.btnOneKeyLogin) {
            if (!isPrivacyAgreed()) {
                TipDialog tipDialog = new TipDialog(this, 1);
                // Agreeing in the dialog ticks the consent box, then the tapped action goes on.
                final int clickedId = v.getId();
                tipDialog.onConfirm = () -> {
                    CustomDataStore.putBoolean("login_apply_privacy", true);
                    // This isPrivacyAgreed call also starts the one-time one-key setup before
                    // handleClick runs the tapped action.
                    binding.frameView.setSelected(isPrivacyAgreed());
                    handleClick(clickedId);
                    return kotlin.Unit.INSTANCE;
                };
                tipDialog.show();
                return;
            }
        }
        if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.ivChangePwdStatus) {
            // The transformation and icon are chosen from the old passwordVisible value, which is
            // flipped afterwards; postInvalidate redraws the field.
            if (passwordVisible) {
                ((EditText) binding.middleView).setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.firstImage.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                ((EditText) binding.middleView).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.firstImage.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            passwordVisible = !passwordVisible;
            ((EditText) binding.middleView).postInvalidate();
        } else if (v.getId() == R.id.checkView) {
            // Holds the toggled consent, the inverse of the stored value: stored false gives true,
            // which is saved and starts one-key setup once.
            boolean oldPrivacyAgreed = !isPrivacyAgreed();
            if (oldPrivacyAgreed) {
                if (!privacyAgreed) {
                    privacyAgreed = true;
                    viewModel4.initOneKeyLogin(getApplication(), AppConfig.buyProtocolUrl);
                }
            }
            // Unticking saves false but leaves privacyAgreed true, so setup is not repeated while
            // this activity lives.
            CustomDataStore.putBoolean("login_apply_privacy", oldPrivacyAgreed);
            binding.frameView.setSelected(isPrivacyAgreed());
        } else {
            handleClick(v.getId());
        }
    }

    /**
     * Per-instance guard that keeps initOneKeyLogin to at most one run, whichever of onClick or
     * isPrivacyAgreed sees consent first.
     */
    public boolean privacyAgreed = false;

    public final boolean isPrivacyAgreed() {
        // Reads login_apply_privacy, with false as the default. Though it looks like a getter, the
        // first true result also calls initOneKeyLogin with the buy-protocol URL.
        boolean b = CustomDataStore.kv.decodeBool("login_apply_privacy", false);
        if (b) {
            if (!privacyAgreed) {
                privacyAgreed = true;
                viewModel4.initOneKeyLogin(getApplication(), AppConfig.buyProtocolUrl);
            }
        }
        return b;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        // Code 1001 finishes the screen, opening the VIP route first only when loginType is
        // needToVip; code 1002 finishes it, opening RefundActivity first only when needRefund is
        // set. Other codes are ignored.
        if (entity.getCode() == 1001) {
            if (!TextUtils.isEmpty(loginType)) {
                if ("needToVip".equals(loginType)) {
                    AppHelpers.navigateToRoute("/usermodule/route/USER_OPEN_VIP_ACTIVITY");
                }
            }
            finish();
        }
        if (entity.getCode() == 1002) {
            if (needRefund) {
                RefundActivity.start(this);
            }
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // registerResult runs after super.onDestroy; unregistering pairs with the register in
        // onCreate, so the bus keeps no reference to the finished activity.
        super.onDestroy();
        LoginPayViewModel vm = viewModel4;
        if (vm != null) {
            vm.registerResult();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI so that the WeChat authorization started in
        // handleClick can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
