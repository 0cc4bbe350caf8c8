/*
 * Runs one of four jobs chosen by taskType, using four Object slots whose meaning depends on the
 * type and which run() casts without checks. Type 0 starts an SDK through ActionHandler. Type 1
 * appends a formatted stat record. Type 2 parses a JSON prompt from a web page, runs the host
 * action registered under its name and answers the JsPromptResult. Any other type loads a native
 * ad and saves a sample under this class's name.
 */
package ads.gdt;

import ads.image.MultiTask;

import app.feedback.listener.WebChromeClientWrapper;
import app.help.AppNavigator;
import app.info.PayResult;
import app.intent.BannerState;
import app.result.AdInfo;
import app.util.MiscUtils;

import adsdk.util.AdUtils;

import ad.callback.AdThreads;
import ad.callback.NativeAdLoader;

import adapter.gdt.GdtSdkManager;

import sdk.adapter.SdkInitStarter;

import ad.params.DeviceInfoSource;

import oauthdialog.DialogHolder;
import oauthlogin.LoginListenerHolder;
import oauthview.AuthDialog;

import com.baidu.oauth.sdkbqt.auth.OooOO0_2;
import com.baidu.oauth.sdkbqt.auth.OooO_2;
import com.baidu.oauth.sdkbqt.auth.OooOo_2;
import com.bumptech.glide.OooO0o_2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JsPromptResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按任务类型执行的Runnable：
 * 0 启动SDK，1 追加统计记录，2 处理网页JS prompt，其他 加载广告并记录。
 */
public final class JsPromptRunnable implements Runnable {

    public final Object message;
    public final Object context;
    public final Object promptResult;
    public final Object params;
    public final int taskType;

    /**
     * sender goes to message, arg1 to context, arg2 to promptResult and arg3 to params. For type 2
     * these are the WebChromeClientWrapper, the prompt text, the JsPromptResult, and a String
     * array whose first slot carries the reply.
     */
    public JsPromptRunnable(Object sender, Object arg1, Object arg2, Object arg3, int mask) {
        this.taskType = mask;
        this.message = sender;
        this.context = arg1;
        this.promptResult = arg2;
        this.params = arg3;
    }

    /**
     * Fixes type 1. The Context is stored in context, the BannerState in promptResult and the text
     * to format in params. The last argument goes in message and becomes the final argument of
     * appendStatRecord.
     */
    public JsPromptRunnable(Context message1, BannerState arg1, String arg2, String mask) {
        this.taskType = 1;
        this.context = message1;
        this.promptResult = arg1;
        this.params = arg2;
        this.message = mask;
    }

    @Override
    public void run() {
        int type = this.taskType;
        Object _remark = this.params;
        Object _adWebView = this.promptResult;
        Object _receiver = this.context;
        Object receiver = this.message;
        switch (type){
            // receiver must be an ActionHandler here, with a Context, a GdtSdkManager and a
            // DeviceInfoSource in the other slots.
            case 0:
                ((ActionHandler) receiver).startSdk((Context) _receiver, (GdtSdkManager) _adWebView, (DeviceInfoSource) _remark);
                break;
            case 1:
                try {
                    // The text passes through the BannerState's statFormatter before it is
                    // appended. Any throwable is handed to OooO0o_2.OooO0OO instead of leaving
                    // run().
                    MiscUtils.appendStatRecord((Context) _receiver,
                            ((BannerState) _adWebView).statFormatter.format((String) _remark),
                            (String) receiver);
                } catch (Throwable th) {
                    OooO0o_2.OooO0OO(th);
                }
                break;
            case 2:
                // 解析形如 {"action":{"name":..,"params":[..]},"callback":{"name":..}} 的prompt消息
                JSONObject reportJson = null;
                MultiTask authTask = null;
                String userExtraKeysSSO = null;

                String message = (String) _receiver;
                // A null or empty message, or text that is not a JSON object, leaves authTask
                // null, and the prompt is cancelled below. For example, "" and "{bad" both end in
                // cancel.
                if (!TextUtils.isEmpty(message)) {
                    try {
                        reportJson = new JSONObject(message.toString());
                        // primary collects the params as a List, tertiary holds the action name
                        // and secondary holds the callback name.
                        authTask = new MultiTask(1);
                        JSONObject action = reportJson.optJSONObject("action");
                        if (action != null) {
                            authTask.tertiary = action.optString("name");
                            JSONArray paramList = action.optJSONArray("params");
                            if (paramList != null) {
                                // optString turns each entry into a string, so a non-string param
                                // is stored as its text form.
                                for (int i = 0; i < paramList.length(); i++) {
                                    ((List) authTask.primary).add(paramList.optString(i));
                                }
                            }
                        }
                        JSONObject callback = reportJson.optJSONObject("callback");
                        if (callback != null) {
                            authTask.secondary = callback.optString("name");
                        }
                    } catch (JSONException ex) {
                        AdUtils.logOauthThrowable(ex);
                        authTask = null;
                    }
                }
                if (authTask != null) {
                    String action = (String) authTask.tertiary;
                    // For "oauth_sso_hash" the JsPromptResult is stored on the host, and this
                    // method neither confirms nor cancels it unless the third param is
                    // "prompt_on_cancel".
                    if ("oauth_sso_hash".equals(action)) {
                        ((OooOo_2) ((WebChromeClientWrapper) receiver).host).OooOo0o = (JsPromptResult) _adWebView;
                    }
                    // Runs only when the action name is a key in the host's OooO0oo map; the
                    // entry's OooO00o then picks the branch.
                    if (!TextUtils.isEmpty(action) && ((OooOo_2) ((WebChromeClientWrapper) receiver).host).OooO0oo.get(action) != null) {
                        String callResult = null;
                        String[] results = (String[]) _remark;
                        OooO_2 entry = (OooO_2) ((OooOo_2) (((WebChromeClientWrapper) receiver).host)).OooO0oo.get(action);
                        switch (entry.OooO00o) {
                            case 0:
                                // Needs at least one param, whose text is shown in the dialog when
                                // a dialog holder exists.
                                userExtraKeysSSO = (String) ((List) authTask.primary).get(0);
                                DialogHolder holder = entry.OooO0O0.OooO;
                                if (holder != null) {
                                    ((AuthDialog) holder.dialog).textView.setText(userExtraKeysSSO);
                                }
                                break;
                            case 1:
                                // Goes back in the web view when possible; otherwise it makes the
                                // same OooOO0O call as case 6.
                                if (entry.OooO0O0.canGoBack()) {
                                    entry.OooO0O0.goBack();
                                } else {
                                    entry.OooO0O0.OooOO0O();
                                }
                                break;
                            case 2:
                                // Cases 2 and 3 run OooOO0_2 for the entry with flag 0 or 1
                                // through an AppNavigator(2).
                                new AppNavigator(2).execute(new OooOO0_2(entry, 0));
                                break;
                            case 3:
                                new AppNavigator(2).execute(new OooOO0_2(entry, 1));
                                break;
                            case 4:
                                AdUtils.logOauthDebug("OooOo", "user has clicked Authorized login");
                                LoginListenerHolder loginHolder = entry.OooO0O0.OooOo0O;
                                if (loginHolder != null) {
                                    // The first param is passed to onAuthorized only when a login
                                    // listener holder is set.
                                    String method = (String) ((List) authTask.primary).get(0);
                                    ((PayResult) loginHolder.listener).onAuthorized(method);
                                }
                                break;
                            case 5:
                                userExtraKeysSSO = (String) ((List) authTask.primary).get(0);
                                // Answers "1" when the first param is a key in the entry's OooO0oo
                                // map, else "0". For example, params ["x"] with "x" present gives
                                // "1".
                                if (entry.OooO0O0.OooO0oo.containsKey(userExtraKeysSSO)) {
                                    callResult = "1";
                                } else {
                                    callResult = "0";
                                }
                                break;
                            case 6:
                                entry.OooO0O0.OooOO0O();
                                break;
                            default:
                                entry.OooO0O0.OooOO0();
                                break;
                        }
                        // Only case 5 sets callResult, so every other branch writes null into the
                        // caller's first slot. An unregistered action skips this write and leaves
                        // the slot as the caller filled it.
                        results[0] = callResult;
                    }
                    // A third param of "prompt_on_cancel" cancels the prompt for any action,
                    // including "oauth_sso_hash". Otherwise the first slot of the results array is
                    // confirmed, even when it is null.
                    if (((List) authTask.primary).size() > 2 && "prompt_on_cancel".equals(((List) authTask.primary).get(2))) {
                        ((JsPromptResult) _adWebView).cancel();
                    } else if (!"oauth_sso_hash".equals(action)) {
                        ((JsPromptResult) _adWebView).confirm(((String[]) _remark)[0]);
                    }
                } else {
                    ((JsPromptResult) _adWebView).cancel();
                }
                break;
            // Loads the native ad with the application context, then saves a sample keyed by this
            // class's name through AdThreads.
            default:
                ((NativeAdLoader) receiver).loadAd(
                        ((Context) _receiver).getApplicationContext(),
                        (AdInfo) _adWebView,
                        (SdkInitStarter) _remark
                );
                String className = JsPromptRunnable.class.getName();
                AdThreads.saveSample(((Context) _receiver).getApplicationContext(), className);
                break;

        }
    }
}
