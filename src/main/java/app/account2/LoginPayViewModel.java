/*
 * Runs the account screens' login, account-binding and VIP purchase work, and exposes the results
 * as LiveData fields that screens observe. Payments start in buyGoods, payWechat, payAlipay or
 * payGoodsDirect, which pick a channel and order request from the goods type and server switches.
 * A result is then confirmed by a polling round: startPolling bumps requestId, runs countdownTask
 * at once, reposts it every 1.5 s through scheduleCountdown while pollRetries is above zero, and
 * arms a 20 s timeoutTask, both on mainHandler. resetRequest ends a round by bumping requestId
 * again, so callbacks still carrying the old id are ignored. The ConfigState flags gate which of
 * these steps may run.
 */
package app.account2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.activity.OooOO0_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.OooO00o_2;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.OooO0o_2;
import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_user.network.retrofit.UserAccountApi;
import com.zaltabex.moduledev.MyApplication;
import com.dorvero.ph.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.init.BaseApplication;
import app.ui.lambda.AppHelpers;
import app.config.AppConfig;
import app.callback.CallbackDispatcher;
import app.ads.baidu.WrapperHolder;
import app.base.BaseActivity;
import app.viewmodel.FeedbackViewModel;
import app.continuation.PayTemplateRepository;
import app.network.result.ResultState;
import app.network.result.SuccessResult;
import auth.login.LoginViewDelegate;
import auth.login.LoginSession;
import auth.login.TokenCallback;
import countdown.CountdownObserver;
import dialog.ConstraintsMapContinuation;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class LoginPayViewModel extends FeedbackViewModel {
    public final MutableLiveData initOneKeyLogin;
    public final MutableLiveData signStatus;
    public final MutableLiveData registerResult;
    public final MutableLiveData fetchVipInfo;
    public final MutableLiveData smsCodeState;
    public final MutableLiveData bindPhoneLoading;
    /**
     * Set to the start value by startCountdown and to 0 by cancelPolling; CountdownObserver
     * receives the ticks in between.
     */
    public final MutableLiveData countdownSeconds;
    public final MutableLiveData userLive;
    /**
     * A LiveData field that shares its name with the static isTokenValid(String) check below; the
     * two are separate members.
     */
    public final MutableLiveData isTokenValid;
    public final MutableLiveData changingWechat;
    public final MutableLiveData bindPhone;
    public final MutableLiveData refreshUserInfo;
    public final MutableLiveData phoneCheckExpired;
    public final MutableLiveData sendSmsCode;
    /**
     * Gets the user entity UserInfoCallback posts after a user-info request, fetched or not.
     */
    public final MutableLiveData userInfoData = new MutableLiveData();
    /** The VIP goods list fetched by fetchVipInfo (AccountCallback mode 0). */
    public final MutableLiveData resetPayState = new MutableLiveData();
    /** Posted once a poll finds the purchased VIP state. */
    public final MutableLiveData paySuccessEvent = new MutableLiveData();
    /**
     * Bound to the main looper, so the poll and timeout tasks run on the UI thread; resetRequest
     * removes both from it.
     */
    public final Handler mainHandler;
    /**
     * Set to 10 by each startPolling; scheduleCountdown only reposts the poll while this is above
     * zero, and otherwise ends the round with TIMEOUT.
     */
    public int pollRetries;
    /**
     * Id of the current polling round. startPolling and resetRequest both increment it, and
     * scheduleCountdown and isCurrentRequest compare a task's captured id with it, so a callback
     * from round 3 arriving after the counter reached 4 does nothing.
     */
    public int requestId;
    /**
     * While true, startWechatAuth and changeOrBindWechat return at once, so a second bind cannot
     * start; written only through setRequesting.
     */
    public boolean isRequesting;
    /**
     * Replaced by the session that initOneKeyLogin builds; registerResult tears down its
     * authHelper.
     */
    public LoginSession authManager = new LoginSession();
    /**
     * Starts CLOSED, becomes QUERYING in startPolling, TIMEOUT when retries run out, and CLOSED
     * again in resetPayState.
     */
    public final MutableLiveData payStatus;
    /**
     * Defaults to 60 and is overwritten by every startCountdown call.
     */
    public int countdownSeconds2;
    public final MutableLiveData errorMessage;
    /**
     * Null outside a polling round; resetRequest removes it from mainHandler and nulls it together
     * with timeoutTask.
     */
    public OooOO0_2 countdownTask;
    public OooO00o_2 timeoutTask;
    public ConfigState configState;
    /**
     * Empty by default; when empty, payWechat's mini-program branch falls back to payGoodsDirect.
     */
    public String miniProgramUserName;
    public androidx.compose.ui.graphics.colorspace.OooO00o_2 colorSpace;
    /**
     * Disposed before each new countdown and by cancelPolling.
     */
    public Disposable pollDisposable;
    /**
     * Backed by PayTemplateRepository.templateChannel; showConfirmDialog reads its current value
     * to pick the accent color.
     */
    public final LiveData payStateLive;

    public LoginPayViewModel() {
        // The flag LiveData fields start at FALSE so observers get a defined value at once; the
        // rest hold no value until something is posted.
        Boolean initial = Boolean.FALSE;
        // asLiveData only collects the flow while the LiveData has active observers, so getValue
        // can still be null here.
        this.payStateLive = FlowLiveDataConversions.asLiveData(PayTemplateRepository.templateChannel);
        this.signStatus = new MutableLiveData();
        this.initOneKeyLogin = new MutableLiveData();
        this.registerResult = new MutableLiveData();
        this.fetchVipInfo = new MutableLiveData(initial);
        this.smsCodeState = new MutableLiveData();
        this.bindPhoneLoading = new MutableLiveData(initial);
        this.countdownSeconds = new MutableLiveData();
        this.userLive = new MutableLiveData();
        this.isTokenValid = new MutableLiveData();
        this.changingWechat = new MutableLiveData(initial);
        this.bindPhone = new MutableLiveData(initial);
        this.refreshUserInfo = new MutableLiveData(initial);
        // The expired original-phone check (ExpiredCheckConsumer) is the live data BindPhoneActivity
        // observes as refreshUserInfo (BindPhoneObserver 2 sends the screen back to step one).
        this.phoneCheckExpired = this.refreshUserInfo;
        this.sendSmsCode = new MutableLiveData();
        this.isRequesting = false;
        this.errorMessage = new MutableLiveData();
        this.configState = new ConfigState();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.payStatus = new MutableLiveData(QueryState.CLOSED);
        this.miniProgramUserName = "";
        this.colorSpace = null;
        this.countdownSeconds2 = 60;
    }

    @Override
    public final void onCleared() {
        // Removes the poll and timeout tasks from mainHandler before clearing; otherwise they
        // would still run against a cleared view model.
        this.resetRequest();
        super.onCleared();
    }

    /**
     * True only for the current round while paying is enabled and the owner is not destroyed, for
     * example requestId 5 with id 5 and a resumed activity; id 4 gives false.
     */
    public final boolean isCurrentRequest(LifecycleOwner owner, int id) {
        return id == this.requestId && this.configState.enabled
                && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    public final void showConfirmDialog(AppCompatActivity activity, String title, String message, String confirmText,
            String cancelText, Runnable onConfirm) {
        int color = ContextCompat.getColor(activity, R.color.accountBindingDialogAccent);
        // Unless the template state is a SuccessResult, the resource color is kept; a
        // SuccessResult's themeColor.themeColors string replaces it through Color.parseColor.
        ResultState state = (ResultState) this.payStateLive.getValue();
        // a loaded pay template overrides the default accent color
        color = state instanceof SuccessResult ? Color.parseColor(((SuccessResult) state).data.themeColor.themeColors) : color;
        (new ConstraintsMapContinuation(activity, title, message, confirmText, cancelText, color, onConfirm)).show();
    }

    public final void startPolling(LifecycleOwner owner) {
        // A poll is only started from a resumed screen; in any other state the call does nothing.
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        ConfigState state = this.configState;
        // Needs an enabled, visible, unlocked and unselected state; setting locked blocks a second
        // start until resetRequest clears it.
        if (state.enabled && state.visible && !state.locked && !state.selected) {
            state.locked = true;
            this.dismissLoading();
            this.payStatus.setValue(QueryState.QUERYING);
            // Starts a new round, e.g. requestId 7 becomes 8; the tasks created below capture 8
            // and go stale once the id moves on.
            int id = this.requestId + 1;
            this.requestId = id;
            this.pollRetries = 10;
            this.countdownTask = new OooOO0_2(this, owner, id, 6);
            OooO00o_2 timeout = this.timeoutTask = new OooO00o_2(this, id, 1);
            // The 20 s timeout runs apart from the retry count and stops the round even if polls
            // are still pending.
            this.mainHandler.postDelayed(timeout, 20000L);
            // The first poll runs synchronously; scheduleCountdown posts the later ones.
            this.countdownTask.run();
        }
    }

    /**
     * Ignores an id that is not the current round. Otherwise it reposts countdownTask after 1500
     * ms while pollRetries is positive; at zero it resets the round, hides loading and sets
     * TIMEOUT.
     */
    public static void scheduleCountdown(LoginPayViewModel viewModel, int id) {
        int current = viewModel.requestId;
        if (id == current) {
            if (viewModel.pollRetries > 0) {
                viewModel.mainHandler.postDelayed(viewModel.countdownTask, 1500L);
            } else if (id == current) {
                viewModel.resetRequest();
                viewModel.dismissLoading();
                viewModel.payStatus.setValue(QueryState.TIMEOUT);
            }
        }
    }

    /**
     * Stops the running interval countdown and publishes 0 so observers show it as finished.
     */
    public final void cancelPolling() {
        Disposable disposable = this.pollDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.countdownSeconds.setValue(0);
    }

    /**
     * Disposes any earlier countdown, publishes the start value, then ticks every 1000 ms on an io
     * thread and delivers each tick on the main thread to CountdownObserver; the first tick comes
     * after one second.
     */
    public final void startCountdown(int seconds) {
        Disposable disposable = this.pollDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        this.countdownSeconds2 = seconds;
        this.countdownSeconds.setValue(seconds);
        Observable.interval(1000L, 1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this, 1));
    }

    public final void setRequesting(boolean requesting) {
        this.isRequesting = requesting;
        // Mirrors the flag into changingWechat so the screen can show the busy state.
        this.changingWechat.setValue(requesting);
    }

    /**
     * True only when the token is non-empty, a user with user info is stored, and the token equals
     * the stored one; callbacks use it to skip work for a session that has changed.
     */
    public static boolean isTokenValid(String token) {
        UserInfoEntity user = UserManager.getInstance().userInfo;
        return !TextUtils.isEmpty(token) && user != null && user.getUserInfo() != null && TextUtils.equals(token, user.getToken());
    }

    /**
     * The phone must be 1 followed by ten digits, e.g. 12345678901 passes and a ten-digit number
     * fails; the code must be 4 to 6 digits, so 12345 passes and 123 fails. A failed check passes
     * its message to o000OOo_2 and returns false.
     */
    public static boolean checkPhoneAndCode(String phone, String code) {
        if (!phone.matches("1[0-9]{10}")) {
            o000OOo_2.OooO00o("请输入正确的手机号", 0);
            return false;
        }
        if (!code.matches("[0-9]{4,6}")) {
            o000OOo_2.OooO00o("请输入4-6位短信验证码", 0);
            return false;
        }
        return true;
    }

    /**
     * Does nothing for a null activity and stops with a message when OooO0OO_2.Oooo0 returns false
     * for the WeChat package; ThirdPartyLoginListener handles the platform info that comes back.
     */
    public final void unbindWechat(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        if (!OooO0OO_2.Oooo0("com.tencent.mm")) {
            o000OOo_2.OooO00o("请先安装微信客户端！", 0);
            return;
        }
        this.postMessage("注销中...");
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new ThirdPartyLoginListener(this, activity));
    }

    public final void resumePayment() {
        ConfigState state = this.configState;
        // Once checked is set the call does nothing, so the pending pay config is restored at most
        // once per confirmed state.
        if (state.checked) {
            return;
        }
        // checked is only set while paying is enabled; a disabled state lets later calls run
        // again.
        if (state.enabled) {
            state.checked = true;
        }

        // Restores the pay config saved by persistPending before the app was left, then handles it
        // and reinitialises the pay channels.
        PayConfigManager.restorePending();
        PayConfigManager.onPay();
        ((MyApplication) BaseApplication.application).initPayChannels();
    }

    /**
     * Opens the login page; the caller has already stored the login privacy consent.
     */
    public final void startLogin(Activity activity) {
        AppHelpers.navigateToRoute("/usermodule/route/USER_LOGIN");
    }

    public final void startWechatAuth(AppCompatActivity activity, boolean change) {
        UserInfoEntity user = UserManager.getInstance().userInfo;
        // Needs no bind in progress and a stored user with a token; otherwise the call is ignored.
        if (!this.isRequesting && user != null && !TextUtils.isEmpty(user.getToken())) {
            if (!OooO0OO_2.Oooo0("com.tencent.mm")) {
                o000OOo_2.OooO00o("请先安装微信客户端！", 0);
            } else {
                String token = user.getToken();
                UMShareAPI api = UMShareAPI.get(activity);
                WechatBindListener listener = new WechatBindListener(this, activity, token, change);
                // When changing, the existing authorization is deleted first and
                // WechatAuthListener then hands over to the same bind listener; a first bind asks
                // for platform info directly.
                if (change) {
                    api.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new WechatAuthListener(this, activity, token, api, listener));
                } else {
                    api.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
                }
            }
        }

    }

    public final void initOneKeyLogin(Application application, String sdkInfo) {
        // An empty key or one starting with "xxxx" leaves authManager unchanged.
        if (!TextUtils.isEmpty(sdkInfo)) {
            // a key starting with "xxxx" is a placeholder, one-key login stays off
            if (!sdkInfo.startsWith("xxxx")) {
                LoginSession helper = new LoginSession();
                helper.context = application;
                helper.authKey = sdkInfo;
                helper.authHelper = PhoneNumberAuthHelper.getInstance(application, new TokenCallback(helper));
                // Removes configs registered earlier on the helper instance before the dialog
                // layout is added, so a repeat call does not stack them.
                helper.authHelper.removeAuthRegisterXmlConfig();
                helper.authHelper.removeAuthRegisterViewConfig();
                helper.authHelper.setAuthSDKInfo(sdkInfo);
                helper.authHelper.addAuthRegisterXmlConfig((new AuthRegisterXmlConfig.Builder()).setLayout(R.layout.one_key_login_dialog_top_title_layout, new LoginViewDelegate(helper)).build());
                // -16777216 is opaque black (0xFF000000) and -1 is white in ARGB, so the bars are
                // black with white web-page nav text; privacy consent starts unchecked.
                helper.authHelper.setAuthUIConfig((new AuthUIConfig.Builder()).setAppPrivacyColor(Color.GRAY, Color.parseColor("#279DFF")).setPrivacyState(false).setCheckboxHidden(false).setNavHidden(true).setSloganHidden(false).setSloganOffsetY(27).setSwitchAccHidden(true).setNavReturnHidden(true).setLogBtnOffsetY(127).setDialogBottom(false).setLightColor(false).setStatusBarColor(-16777216).setNavColor(-16777216).setWebNavColor(-16777216).setWebViewStatusBarColor(-16777216).setWebNavTextColor(-1).setLogoOffsetY(0).setLogoWidth(42).setLogoHeight(42).setLogoImgPath("mytel_app_launcher").setNumFieldOffsetY(69).setNumberSize(22).setLogBtnWidth(284).setLogBtnMarginLeftAndRight(15).setLogBtnHeight(50).setLogBtnTextSize(16).setLogBtnOffsetY(127).setLogBtnText("本机号一键登录").setLogBtnBackgroundPath("one_key_login_bg").setPageBackgroundPath("dialog_page_background").setAuthPageActIn("in_activity", "out_activity").setAuthPageActOut("in_activity", "out_activity").setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPrivacyBefore("登录即表明已阅读同意\n").setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL).setDialogWidth(310).setDialogHeight(380).setScreenOrientation(7).create());
                // The session is published only after the helper is fully configured; the
                // dispatcher and wrapper callbacks are attached right after.
                this.authManager = helper;
                helper.callbackDispatcher = new CallbackDispatcher(this, 19);
                helper.wrapperHolder = new WrapperHolder(this, 14);
            }
        }
    }

    /**
     * Tears down the one-key login helper: clears its configs and listener and nulls authHelper,
     * so a second call finds nothing to clear.
     */
    public final void registerResult() {
        LoginSession helper = this.authManager;
        if (helper != null) {
            PhoneNumberAuthHelper authHelper = helper.authHelper;
            if (authHelper != null) {
                authHelper.removeAuthRegisterViewConfig();
                helper.authHelper.removeAuthRegisterXmlConfig();
                helper.authHelper.setAuthListener(null);
                helper.authHelper.addAuthRegisterXmlConfig(null);
                helper.authHelper = null;
            }
        }

    }

    public static void payWechat(LoginPayViewModel viewModel, Activity activity, GoodsEntity goods, String token) {
        if (goods != null) {
            // vip_type above 100 marks a subscription product
            if (goods.getVip_type() > 100) {
                viewModel.resetPayState();
                o000OOo_2.OooO00o("订阅类商品暂时只支持支付宝付款！", 0);
            } else {
                // The pay reason and method are recorded on the shared pay config before any
                // WeChat path is chosen.
                PayConfigManager.getPayConfig().setPayReason(goods.getGoods_name());
                PayConfigManager.getPayConfig().setPayMethod("微信");
                // Pay type 0 or 3 takes the mini-program branch (falling back to payGoodsDirect
                // with no mini-program user name), 2 has the server create the order with channel
                // 18, and any other value uses payGoodsDirect.
                if (SwitchKeyUtils.getWechatPayType() != 3 && SwitchKeyUtils.getWechatPayType() != 0) {
                    if (SwitchKeyUtils.getWechatPayType() == 1) {
                        viewModel.payGoodsDirect(activity, goods, token);
                    } else if (SwitchKeyUtils.getWechatPayType() == 2) {
                        LifecycleOwner owner = (LifecycleOwner) activity;
                        String goodsId = "" + goods.getId();
                        CreateOrderCallback callback = new CreateOrderCallback(viewModel, goods, token);
                        // onHandlerStart runs before the request is sent; the params are sent as a
                        // JSON-typed body.
                        callback.onHandlerStart();
                        LoginRepository.initApi();
                        HashMap headers = AppHelpers.singletonMap("token", token);
                        HashMap params = AppHelpers.singletonMap("channel", "18");
                        params.put("market_channel", String.valueOf(LoginRepository.getDeviceType()));
                        params.put("goods_id", goodsId);
                        params.put("goods_type", "1");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), OooO0o_2.OooO0OO(params));
                        LoginRepository.apiService.createOrder(headers, body).with(owner).subscribe(new PayObserver(callback, 1));
                    } else {
                        viewModel.payGoodsDirect(activity, goods, token);
                    }
                } else if (TextUtils.isEmpty(viewModel.miniProgramUserName)) {
                    viewModel.payGoodsDirect(activity, goods, token);
                } else {
                    // pay through the WeChat mini program
                    PayConfigManager.setConvertPayAmount(goods.getGoods_price());
                    PayConfigManager.persistPending();
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, AppConfig.userAgreementUrl);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    String appId = OooO0OO_2.OooOoO();
                    req.userName = viewModel.miniProgramUserName;
                    // For goods id 42 the path reads
                    // /pages/pay/pay?channel=1&goods_id=42&goods_type=1&host=…, then adds token,
                    // app_id, an empty coupon_id, market_channel and env.
                    StringBuilder path = new StringBuilder("/pages/pay/pay?channel=1&goods_id=").append(goods.getId()).append("&goods_type=1&host=");
                    String host = "";

                    try {
                        // The same OooO0OO_2.Oooo00o() flag picks both the host source URL and
                        // env=test or env=prod; a malformed URL leaves host empty.
                        host = new URL(OooO0OO_2.Oooo00o() ? AppConfig.imageUrl : AppConfig.fallbackUrl).getHost();
                        OooOOO0_2.OooO00o("获取的host为：" + host);
                    } catch (MalformedURLException e) {
                        // the host stays empty
                    }

                    req.path = path.append(host).append("&token=").append(token).append("&app_id=").append(appId).append("&coupon_id=&market_channel=").append(LoginRepository.getDeviceType()).append("&env=").append(OooO0OO_2.Oooo00o() ? "test" : "prod").toString();
                    req.miniprogramType = 0;
                    ConfigState state = viewModel.configState;
                    // message keeps the token for loginWithToken, and visible is one of the flags
                    // startPolling requires.
                    state.pendingOrder = null;
                    state.message = token;
                    state.visible = true;
                    // If the request cannot be sent, the pay state is reset so the screen is not
                    // left waiting.
                    if (!wxApi.sendReq(req)) {
                        viewModel.resetPayState();
                        o000OOo_2.OooO00o("启动微信支付失败，请重试", 0);
                    }
                }
            }
        }

    }

    public final void handleAutoRenewIntent(Activity activity, Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String scheme = data.getScheme();
                // Only an intent whose scheme and host match the OooOO0_2 constants while paying
                // is enabled is handled; any other intent is ignored without a message.
                if (com.bumptech.glide.OooOO0_2.OooO00o.equals(scheme)
                        && com.bumptech.glide.OooOO0_2.OooO0O0.equals(data.getHost()) && this.configState.enabled) {
                    Uri result = intent.getData();
                    if (result != null) {
                        String resultScheme = result.getScheme();
                        if (com.bumptech.glide.OooOO0_2.OooO00o.equals(resultScheme)
                                && com.bumptech.glide.OooOO0_2.OooO0O0.equals(result.getHost())) {
                            Set<String> queryParameterNames = result.getQueryParameterNames();
                            String code = "code";
                            // result code 10000 means the subscription went through
                            if (queryParameterNames.contains(code)
                                    && "10000".equals(result.getQueryParameter(code))) {
                                this.resumePayment();
                                this.startPolling((LifecycleOwner) activity);
                                return;
                            }
                        }
                    }

                    this.resetPayState();
                    o000OOo_2.OooO00o("自动续费订阅失败！", 0);
                }
            }
        }
    }

    public static void payAlipay(LoginPayViewModel viewModel, Activity activity, GoodsEntity goods, String token) {
        if (goods != null) {
            // vip_type above 100 goes to the subscription request with channel 2 and the app
            // version, sending the token as an argument; other goods create a one-off order with
            // the token in a header map.
            if (goods.getVip_type() > 100) {
                if (!OooO0OO_2.Oooo0("com.eg.android.AlipayGphone")) {
                    viewModel.resetPayState();
                    o000OOo_2.OooO0O0("请先安装支付宝客户端！");
                } else {
                    LifecycleOwner owner = (LifecycleOwner) activity;
                    String goodsId = "" + goods.getId();
                    GoodsPayCallback callback = new GoodsPayCallback(viewModel, token, goods, activity, 2);
                    // With an empty token no request is made and onHandlerStart is not called.
                    if (TextUtils.isEmpty(token)) {
                        o000OOo_2.OooO0O0("Token无效！");
                    } else if (TextUtils.isEmpty(goodsId)) {
                        o000OOo_2.OooO0O0("商品id不能为空！");
                    } else {
                        callback.onHandlerStart();
                        LoginRepository.initApi();
                        HashMap params = new HashMap();
                        params.put("channel", "2");
                        params.put("market_channel", String.valueOf(LoginRepository.getDeviceType()));
                        params.put("goods_id", goodsId);
                        params.put("app_version", "" + OooO0OO_2.OooOoo0());
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), OooO0o_2.OooO0OO(params));
                        LoginRepository.apiService.createAlipaySubscription(token, body).with(owner).subscribe(new PayObserver(callback, 3));
                    }
                }
            } else if (!OooO0OO_2.Oooo0("com.eg.android.AlipayGphone")) {
                viewModel.resetPayState();
                o000OOo_2.OooO0O0("请先安装支付宝客户端！");
            } else {
                LifecycleOwner owner = (LifecycleOwner) activity;
                String goodsId = "" + goods.getId();
                GoodsPayCallback callback = new GoodsPayCallback(viewModel, token, goods, activity, 0);
                callback.onHandlerStart();
                LoginRepository.initApi();
                HashMap headers = AppHelpers.singletonMap("token", token);
                HashMap params = AppHelpers.singletonMap("channel", "2");
                params.put("market_channel", String.valueOf(LoginRepository.getDeviceType()));
                params.put("goods_id", goodsId);
                params.put("goods_type", "1");
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), OooO0o_2.OooO0OO(params));
                LoginRepository.apiService.createAlipayOrder(headers, body).with(owner).subscribe(new PayObserver(callback, 2));
            }
        }

    }

    /**
     * Creates a direct WeChat order with channel 1; goods must be non-null, which the payWechat
     * callers check before calling.
     */
    public final void payGoodsDirect(Activity activity, GoodsEntity goods, String token) {
        LifecycleOwner owner = (LifecycleOwner) activity;
        String goodsId = "" + goods.getId();
        GoodsPayCallback callback = new GoodsPayCallback(this, token, goods, activity, 1);
        callback.onHandlerStart();
        LoginRepository.initApi();
        HashMap headers = AppHelpers.singletonMap("token", token);
        HashMap params = AppHelpers.singletonMap("channel", "1");
        params.put("market_channel", String.valueOf(LoginRepository.getDeviceType()));
        params.put("goods_id", goodsId);
        params.put("goods_type", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), OooO0o_2.OooO0OO(params));
        LoginRepository.apiService.createWeChatOrder(headers, body).with(owner).subscribe(new PayObserver(callback, 0));
    }

    public static void onRegisterSuccess(LoginPayViewModel viewModel, UserInfoEntity user) {
        viewModel.dismissLoading();
        viewModel.fetchVipInfo.setValue(Boolean.FALSE);
        UserManager manager = UserManager.getInstance();
        // The stored user is replaced only by a non-null user, but saveUserInfo gets the value
        // either way.
        if (user != null) {
            manager.userInfo = user;
        }
        UserManager.saveUserInfo(user);
        o000OOo_2.OooO00o("注册成功", 0);
        ((MyApplication) BaseApplication.application).initPayChannelCallbacks();
        UmEventUtils.onEvent("register_count");
        // Event 1001 goes out on EventBus before registerResult is posted and the status is
        // cleared.
        EventBus.getDefault().post(new EventEntity(1001, user));
        viewModel.registerResult.postValue(user);
        viewModel.clearStatus();
    }

    public static void onBindSuccess(LoginPayViewModel viewModel, UserInfoEntity user, String from) {
        UserManager.saveUserInfo(user);
        OooOOO0_2.OooO0oo(user);
        EventBus.getDefault().post(new EventEntity(1002, user));
        // Opens the VIP page only when the bind came from "needToVip" and the user is still not a
        // VIP.
        if (!TextUtils.isEmpty(from) && "needToVip".equals(from) && !UserManager.getInstance().isVip()) {
            AppHelpers.navigateToRoute("/usermodule/route/USER_OPEN_VIP_ACTIVITY");
        }

        UserManager.getInstance().notifyUserChanged();
        viewModel.clearStatus();
    }

    public final void fetchVipInfo(LifecycleOwner owner) {
        // AccountCallback mode 0 handles the goods list returned by getGoods.
        AccountCallback callback = new AccountCallback(this, 0);
        if (TextUtils.isEmpty("token")) {
            o000OOo_2.OooO0O0("token为空！");
        } else {
            callback.onHandlerStart();
            LoginRepository.initApi();
            HashMap headers = new HashMap();
            headers.put("token", "token");
            LoginRepository.apiService.getGoods(headers, "" + LoginRepository.getDeviceType(), 1, 1, 30, 1, 0).with(owner).subscribe(new PayObserver(callback, 7));
        }
    }

    public final void loginWithToken(LifecycleOwner owner, int id) {
        String token;
        // The token stored in configState.message by payWechat is sent unless it equals the guest
        // token, which is replaced by an empty string.
        if (TextUtils.equals(this.configState.message, LoginRepository.guestToken)) {
            token = "";
        } else {
            token = this.configState.message;
        }

        // VipInfoCallback carries the round id, so its result can be checked against the current
        // round.
        LoginRepository.loginByToken(owner, token, new VipInfoCallback(this, owner, id, token));
    }

    public final void sendSmsCode(LifecycleOwner owner, String phone) {
        // Trims first, then requires a string starting with 1 and exactly 11 characters; unlike
        // checkPhoneAndCode, the characters are not checked as digits.
        String trimmed = phone.trim();
        CodeOrPasswordListener callback = new CodeOrPasswordListener(this, 0);
        if (TextUtils.isEmpty(trimmed)) {
            o000OOo_2.OooO0O0("请输入手机号");
        } else if (!trimmed.startsWith("1") || trimmed.length() != 11) {
            o000OOo_2.OooO0O0("请输入正确的手机号");
        } else {
            callback.onHandlerStart();
            LoginRepository.initApi();
            HashMap params = new HashMap();
            params.put("phone", trimmed);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), OooO0o_2.OooO0OO(params));
            LoginRepository.apiService.sendCode(body).with(owner).subscribe(new TouristTokenObserver(callback, 6));
        }

    }

    /** The pay state under the name the VIP screens use (Kotlin property cancelPolling). */
    public final ConfigState getCancelPolling() {
        return this.configState;
    }

    /**
     * Replaces the whole flag set, so locked, checked and the other flags come from the new
     * object.
     */
    public final void setCancelPolling(ConfigState state) {
        this.configState = state;
    }

    /** A token error from the server ends the session: log out and close the page (submit). */
    public final void onTokenInvalid() {
        submit();
    }

    /**
     * Same as onTokenInvalid: delegates to submit from the base class.
     */
    public final void onSessionExpired() {
        submit();
    }

    public final void onAction() {
        submit();
    }

    /** Closes the page through finishLive. */
    public final void finishAction() {
        clearStatus();
    }

    public final void finishPageAction() {
        clearStatus();
    }

    public final void showError(String message, boolean clear) {
        onRequestError(message, clear);
    }

    /** The same phone check as sendSmsCode: 11 digits starting with 1. */
    public static boolean isValidMobile(String mobile) {
        // Null-safe; it only checks the leading 1 and the length, so "1abcdefghij" also passes.
        return mobile != null && mobile.startsWith("1") && mobile.length() == 11;
    }

    public final void onRequestError(String message, boolean clear) {
        // Loading and fetchVipInfo are reset before the message is shown.
        this.dismissLoading();
        this.fetchVipInfo.setValue(Boolean.FALSE);
        o000OOo_2.OooO0O0(message);
        // clear also resets the status shown by the feedback base class. Without it, only loading
        // and fetchVipInfo are reset.
        if (clear) {
            this.clearStatus();
        }

    }

    public final void buyGoods(Activity activity, GoodsEntity goods, String from, String token) {
        LifecycleOwner owner = (LifecycleOwner) activity;
        // SignStatusCallback receives the goods, source and token, so the order can go on once the
        // subscription status is known.
        SignStatusCallback callback = new SignStatusCallback(activity, goods, this, from, token);
        if (TextUtils.isEmpty(token)) {
            o000OOo_2.OooO0O0("Token无效！");
        } else {
            callback.onHandlerStart();
            LoginRepository.initApi();
            // Asks whether the token already has a subscription for type "2" before any order is
            // created.
            LoginRepository.apiService.isSubscribed(token, "2").with(owner).subscribe(new PayObserver(callback, 4));
        }
    }

    public final void resetRequest() {
        // Incremented before the tasks are removed, so any task or callback still holding the old
        // id is ignored by scheduleCountdown and isCurrentRequest.
        ++this.requestId;
        OooOO0_2 poll = this.countdownTask;
        Handler handler = this.mainHandler;
        if (poll != null) {
            handler.removeCallbacks(poll);
        }

        OooO00o_2 timeout = this.timeoutTask;
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }

        this.timeoutTask = null;
        this.countdownTask = null;
        // Unlocking lets startPolling begin a new round.
        this.configState.locked = false;
    }

    /** Stops the running status poll: its pending tasks are dropped and the round id moves on. */
    public final void stopQuery() {
        resetRequest();
    }

    /** Drops the order kept for the pay result once the purchase is confirmed. */
    public final void clearPayOrder() {
        PayConfigManager.clearPending();
    }

    /** A poll that found no change yet: try again while retries remain, else end in TIMEOUT. */
    public static void handleQueryFailure(LoginPayViewModel viewModel, int id) {
        scheduleCountdown(viewModel, id);
    }

    /** The sign status of the order is confirmed: later polls go straight to the user info. */
    public final void onStatusConfirmed() {
        // With checked set, resetPayState and resumePayment both return early.
        this.configState.checked = true;
    }

    /** Starts paying for goods with the given token: provider "2" is Alipay, "1" WeChat. */
    public final void startPay(Activity activity, GoodsEntity goods, String provider, String token) {
        // The provider string is passed to buyGoods as its from argument.
        buyGoods(activity, goods, provider, token);
    }

    public static void createAlipayOrder(LoginPayViewModel viewModel, Activity activity, GoodsEntity goods, String token) {
        payAlipay(viewModel, activity, goods, token);
    }

    public static void createWechatOrder(LoginPayViewModel viewModel, Activity activity, GoodsEntity goods, String token) {
        payWechat(viewModel, activity, goods, token);
    }

    public final void resetPayState() {
        ConfigState state = this.configState;
        // Once the purchase is confirmed (checked), the call does nothing.
        if (state.checked) {
            return;
        }
        state.selected = false;
        state.locked = false;
        state.visible = false;
        // Clearing enabled and visible makes startPolling and handleAutoRenewIntent ignore later
        // calls until a pay flow sets them again.
        state.enabled = false;
        this.resetRequest();
        this.payStatus.setValue(QueryState.CLOSED);
        PayConfigManager.clearPending();
        this.dismissLoading();
    }

    public static void changeOrBindWechat(LoginPayViewModel viewModel, AppCompatActivity activity, String token, Map authData, boolean change) {
        // The activity must be alive, no bind may be in progress, and the token must match the
        // stored user; otherwise nothing happens.
        if (!activity.isFinishing() && !activity.isDestroyed() && !viewModel.isRequesting && isTokenValid(token)) {
            // Changing the WeChat account requires a bound phone.
            if (change && !UserManager.getInstance().isPhoneBound()) {
                o000OOo_2.OooO00o("请先绑定手机号，再更换微信", 0);
            } else {
                viewModel.setRequesting(true);
                viewModel.postMessage(change ? "正在更换微信..." : "绑定中...");
                if (change) {
                    // unbind the old WeChat account first, then bind the new one
                    boolean[] unbound = {false};
                    androidx.media3.common.util.OooO00o_2 onUnbind = new androidx.media3.common.util.OooO00o_2(10, viewModel, unbound, token);
                    UserAccountApi api = LoginUtils.createUserApi();
                    HashMap params = LoginUtils.buildWeChatParams(authData);
                    HashMap<String, Object> unbindParams = new HashMap<>();
                    unbindParams.put("third_type", 1);
                    // Unbinds third_type 1 first; the flatMap issues the bind with the new params
                    // only after the unbind emits, and one observer handles the combined result.
                    AndroidObservable.create(api.deleteThirdAccount(token, unbindParams).doOnNext(new RunnableConsumer(onUnbind))
                            .flatMap(new AccountRequestFunction(api, token, params))).with(activity)
                            .subscribe(new WeChatBindObserver(viewModel, token, unbound, activity, "微信更换成功", false));
                } else {
                    LoginUtils.createUserApi().bindThirdAccount(token, LoginUtils.buildWeChatParams(authData)).with(activity)
                            .subscribe(new WeChatBindObserver(viewModel, token, null, activity, "微信绑定成功", false));
                }
            }
        }

    }

    public final void bindPhoneWithCode(AppCompatActivity activity, String token, String phone, String code) {
        AccountCallback callback = new AccountCallback(this, 2);
        // With an empty token no request is sent and loading is not started.
        if (TextUtils.isEmpty(token)) {
            o000OOo_2.OooO00o("Token无效！", 0);
        } else {
            callback.onHandlerStart();
            LoginRepository.initApi();
            // Third-party sign-out (account deletion after WeChat authorization): phone carries the
            // WeChat openid and code its access token.
            LoginRepository.apiService.thirdSignOut(token, "1", phone, code).with(activity).subscribe(new PayObserver(callback, 5));
        }
    }
}
