/*
 * Builds the shared AppApi client and runs the app's login flows against it. The guest token, user
 * token, share id and oaid live in static fields that the observers in this package read and
 * write. Every path that sends a request calls initApi first, so the client is created lazily.
 * loginAsGuest and loginByToken fall back in the same order: an existing login, then the LOGIN_OUT
 * flag, then fetchGuestToken. Replies arrive through RxJava subscriptions, so results reach
 * callers asynchronously through their callbacks.
 */
package app.account2;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.OooO0O0_2;
import com.blankj.utilcode.util.OooO0o_2;
import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o00000O0_2;
import com.bumptech.glide.OooO0OO_2;
import com.bumptech.glide.OooOO0_2;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.user.UserManager;

import java.util.HashMap;

import callback.ResultCallback;
import callback.StringResultCallback;

import app.reading.ArticleLoadingView;

import app.reading.cancel.RetrofitBuilder;

import app.network.api.AppApi;

import app.config.AppConfig;
import app.ui.lambda.AppHelpers;
import app.config.DeviceBrand;

import app.ads2.CustomDataStore;


import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Declared abstract and holding only static members, so it is used without creating instances.
 */
public abstract class LoginRepository {
    /**
     * Null until initApi builds it, and shared by every request in this class.
     */
    public static AppApi apiService;
    /**
     * Empty means nothing is cached. A non-empty value lets fetchGuestToken answer without a
     * request, and TouristTokenObserver resets it to empty on any failure.
     */
    public static String guestToken = "";
    /**
     * Set by MineActionRowUpdater to the user token bound to the guest token, and reset to empty
     * whenever that lookup fails.
     */
    public static String userToken = "";
    /**
     * Filled from the same response as userToken.
     */
    public static String shareId = "";
    /**
     * Sent unchanged in the guest-token request, so it must be assigned before fetchGuestToken
     * runs to carry a value.
     */
    public static String oaid = "";

    public static void initApi() {
        // Only the first call builds the client; later calls reuse it.
        if (apiService == null) {
            RetrofitBuilder retrofitBuilder = getRetrofitBuilder();
            // The client is derived from the shared OkHttp client with a VisitorTokenInterceptor
            // added, so every AppApi call passes through that interceptor.
            retrofitBuilder.client(RetrofitUtils.getOkHttpClient().newBuilder().addInterceptor(new VisitorTokenInterceptor()).build());
            apiService = (AppApi) retrofitBuilder.build().create(AppApi.class);
        }
    }

    public static RetrofitBuilder getRetrofitBuilder() {
        // The base URL follows one flag check: AppConfig.imageUrl when it returns true,
        // AppConfig.fallbackUrl otherwise.
        RetrofitBuilder retrofitBuilder = OooO0OO_2.Oooo00o() ? RetrofitUtils.getRetrofitBuilder(AppConfig.imageUrl) :
                RetrofitUtils.getRetrofitBuilder(AppConfig.fallbackUrl);
        return retrofitBuilder;
    }

    public static int getDeviceType() {
        // The first true check wins, giving 8, 9, 10 or 11 in that order. If none hold, the result
        // is 16 when the upper-cased brand string equals DeviceBrand.HONOR's name, otherwise 14.
        // For example, with all four checks false and the string "honor", the result is 16.
        return (OooOO0_2.OooOo00() ? 8 : OooOO0_2.OooOo0o() ? 9 : OooOO0_2.OooOo0() ? 10 : OooOO0_2.OooOo0O() ? 11 : DeviceBrand.HONOR.name().equals(OooOO0_2.OooO0OO.toUpperCase()) ? 16 : 14);
    }

    /**
     * When a user is already logged in, the result goes to a ThirdLoginObserver. Otherwise it goes
     * to a TokenLoginCallback of kind 1 after the guest token fetch. With no login and the
     * LOGIN_OUT flag set, the listener receives nothing.
     */
    public static void loginAsGuest(ArticleLoadingView listener) {
        initApi();

        // If already logged in, fetch user info directly
        if (UserManager.getInstance().isLogin()) {
            HashMap<String, String> headerMap = new HashMap<>();
            // The stored user's token is sent as a header so the server returns that user's info.
            headerMap.put("token", UserManager.getInstance().userInfo.getToken());
            apiService.getUserInfo(headerMap).subscribe(new ThirdLoginObserver(listener));
            return;
        }

        // If forced logout flag set, stop silent login
        if (CustomDataStore.kv.decodeBool("LOGIN_OUT", false)) {
            return;
        }

        // Fetch guest token then get user info
        fetchGuestToken(new TokenLoginCallback(listener, 1));
    }

    /**
     * Wraps the caller in a LoginResultCallback of kind 0. That wrapper receives the guest token
     * either from the cache or from a signInReward request, whose reply TouristTokenObserver kind
     * 1 parses and caches.
     */
    public static void fetchGuestToken(ResultCallback callback) {
        LoginResultCallback wrapper = new LoginResultCallback(callback, 0);

        // Because failures clear guestToken, a failed fetch is retried with a new request on the
        // next call.
        if (!TextUtils.isEmpty(guestToken)) {
            OooOOO0_2.OooO00o("获取游客token成功(缓存)------>");
            wrapper.onSuccess(guestToken);
            return;
        }

        initApi();
        HashMap<String, String> paramsMap = new HashMap<>();
        // The request body carries the channel, device identifiers and Build fields, serialized to
        // JSON below.
        paramsMap.put("channel", "1");

        // Unique device id: cached value, else the stored KEY_UDID, else one generated from the Android id
        String uniqueDeviceId;
        // The labeled block stands in for early returns: each branch assigns uniqueDeviceId and
        // breaks out. The class lock plus the second null check let only one thread do the lookup
        // while the cached value is unset.
        resolveDeviceId:
        {
            if (OooO0O0_2.OooO00o == null) {
                synchronized (OooO0O0_2.class) {
                    if (OooO0O0_2.OooO00o == null) {
                        String storedId = o00000O0_2.OooO0O0().OooO00o.getString("KEY_UDID", null);
                        // A stored id is cached in the static field first, so later calls skip the
                        // storage lookup.
                        if (storedId != null) {
                            OooO0O0_2.OooO00o = storedId;
                            uniqueDeviceId = OooO0O0_2.OooO00o;
                            break resolveDeviceId;
                        }
                        try {
                            String androidId = OooO0O0_2.OooOO0o();
                            if (!TextUtils.isEmpty(androidId)) {
                                uniqueDeviceId = OooO0O0_2.OooOoO("2", androidId);
                                break resolveDeviceId;
                            }
                        } catch (Exception ignored) {
                        }
                        // Reached when the Android id is empty or reading it threw; the id is then
                        // built from the "9" variant with an empty value.
                        uniqueDeviceId = OooO0O0_2.OooOoO("9", "");
                        break resolveDeviceId;
                    }
                }
            }
            // Reached when the id was already cached, or when another thread cached it while this
            // one waited for the lock.
            uniqueDeviceId = OooO0O0_2.OooO00o;
        }
        paramsMap.put("uniquedeviceid", uniqueDeviceId);
        // The Android id is read again here, outside the try, for its own field.
        paramsMap.put("androidid", OooO0O0_2.OooOO0o());
        paramsMap.put("oaid", oaid);
        paramsMap.put("display", Build.DISPLAY);
        paramsMap.put("device", Build.DEVICE);
        paramsMap.put("manufacturer", Build.MANUFACTURER);
        paramsMap.put("brand", Build.BRAND);

        // The JSON map is sent with an explicit UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                OooO0o_2.OooO0OO(paramsMap));
        // Kind 1 makes the observer read data.token, cache it in guestToken and hand it to the
        // wrapper.
        apiService.signInReward(requestBody).subscribe(new TouristTokenObserver(wrapper, 1));
    }

    /**
     * Sends a type 4, third_type 1 login with the account and the third-party token. The request
     * is bound to the owner's lifecycle through with(owner). TouristTokenObserver kind 2 stores a
     * non-null UserInfoEntity in UserManager and passes it on.
     */
    public static void loginByThirdParty(LifecycleOwner owner, String account,
                                         String token, LoginResultCallback callback) {
        // Called before any network work so the caller can show progress.
        callback.onHandlerStart();
        initApi();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "4");
        paramsMap.put("third_type", "1");
        paramsMap.put("account", account);
        paramsMap.put("third_token", token);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                OooO0o_2.OooO0OO(paramsMap));
        apiService.loginSecondary(requestBody).with(owner).subscribe(new TouristTokenObserver(callback, 2));
    }

    /**
     * Token-first login:
     * - token provided → fetch user info
     * - user logged in → fetch user info
     * - "LOGIN_OUT" flag → abort
     * - otherwise → fetch guest token then user info
     */
    public static void loginByToken(LifecycleOwner lifecycleOwner,
                                    String token,
                                    StringResultCallback callback) {
        callback.onHandlerStart();
        initApi();

        // Direct login with provided token
        if (!TextUtils.isEmpty(token)) {
            // This check comes first, so a given token is used even while another user is logged
            // in.
            apiService.getUserInfo(AppHelpers.singletonMap("token", token))
                    .with(lifecycleOwner).subscribe(new TokenUserInfoObserver(callback));
            return;
        }

        // Already logged in
        if (UserManager.getInstance().isLogin()) {
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("token", UserManager.getInstance().userInfo.getToken());
            apiService.getUserInfo(headerMap).with(lifecycleOwner).subscribe(new UserInfoObserver(callback));
            return;
        }

        // Forced logout flag set
        if (CustomDataStore.kv.decodeBool("LOGIN_OUT", false)) {
            // Unlike loginAsGuest, this path reports the stop to the callback instead of returning
            // silently.
            callback.onFailed("未登录");
            return;
        }

        // Silent token-first login
        fetchGuestToken(new TokenLoginCallback(callback, 0));
    }

}
