/*
 * Runs one of four mine-screen actions chosen by caseIndex, and each one gets its Context from the
 * held fragment through requireContext. Cases 0 and 1 launch settings screens. The default case
 * opens reading history when a session is logged in and otherwise goes to login. Case 2 assembles
 * a customer-service setup from AppConfig and the SwitchKeyUtils custom list and runs a
 * ViewActionRunnable when that setup is incomplete. Otherwise it sends a WXOpenCustomerServiceChat
 * request, and when a generated scene_param was added to the url it also schedules background work
 * on the ReadingDefaults client's scope.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.material.ripple.ViewActionRunnable;

import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO0OO_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.data.CustomDataEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_reading.ui.history.ReadingHistoryActivity;
import com.zaltabex.module_reading.ui.mine.PronunciationSettingsActivity;
import com.zaltabex.module_reading.ui.mine.ReadingSettingsActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import app.reading.article.DispatchLambda;
import kotlin.Unit;
import app.account.AccountSessionManager;
import app.config.AppConfig;
import launcher.ArticleShareLauncher;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.util.MiscUtils;
import app.util.PlatformUtils;

import okhttp3.HttpUrl;

/**
 * Dispatches navigation actions from the mine screen based on the clicked menu item.
 */
public final class ClickAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1, 2, or any other value for reading history.
     */
    public final int caseIndex;
    /**
     * Every branch takes its Context from this fragment. requireContext throws when the fragment
     * is not attached, so invoke must run while it is attached.
     */
    public final UpdateNoticeFragment fragment;

    public ClickAction(UpdateNoticeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Pronunciation settings
                UpdateNoticeFragment noticeFragment = this.fragment;

                ArticleShareLauncher articleShareLauncher = PronunciationSettingsActivity.Companion;
                Context context = noticeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                articleShareLauncher.launch(context);
                return Unit.INSTANCE;
            case 1:
                // Reading settings
                UpdateNoticeFragment noticeFragment2 = this.fragment;


                ArticleShareLauncher articleShareLauncher2 = ReadingSettingsActivity.Companion;
                Context context2 = noticeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                articleShareLauncher2.launch(context2);
                return Unit.INSTANCE;
            case 2:
                // WeChat customer service chat, or the fallback action when it is not configured
                UpdateNoticeFragment noticeFragment3 = this.fragment;

                Context context3 = noticeFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                WecomApiClient instance = ReadingDefaults.instance;
                int actionId = 13;
                // The fallback is built before any lookup and is run only when no complete
                // customer-service setup results.
                ViewActionRunnable runnable = new ViewActionRunnable(context3, actionId);

                // 企业微信客服配置
                WechatCustomerServiceConfig weChatCustomerSettings = null;
                // z ends up false only when this configured string is non-null and not blank.
                // Otherwise the custom list is never read, the setup stays null and the fallback
                // runs.
                String str2 = AppConfig.userAgreementUrl;
                boolean z = true;
                if (str2 != null && !StringsKt.isBlank(str2)) {
                    z = false;
                }
                if (!z) {
                    // A null custom list is treated as empty, so each search below finds nothing
                    // and the fallback runs.
                    Iterable data = SwitchKeyUtils.getCustomList();
                    if (data == null) {
                        data = CollectionsKt.emptyList();
                    }

                    String weChatServiceId = null;
                    Object next;
                    // The first entry titled qiyeid with non-empty content wins. Entries with that
                    // title but null or empty content are skipped, and the search continues.
                    Iterator it2 = data.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        CustomDataEntity bean = (CustomDataEntity) next;
                        if (Intrinsics.areEqual(bean.getTitle(), "qiyeid")) {
                            String content = bean.getContent();
                            if (content != null && content.length() != 0) {
                                break;
                            }
                        }
                    }
                    CustomDataEntity customDataBean = (CustomDataEntity) next;
                    if (customDataBean != null) {
                        weChatServiceId = customDataBean.getContent();
                    }

                    String weChatServiceUrl = null;
                    Object next2;
                    // Same first-match search, this time for a qiyeurl_1 entry with non-empty
                    // content.
                    Iterator it3 = data.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                        CustomDataEntity bean2 = (CustomDataEntity) next2;
                        if (Intrinsics.areEqual(bean2.getTitle(), "qiyeurl_1")) {
                            String content2 = bean2.getContent();
                            if (content2 != null && content2.length() != 0) {
                                break;
                            }
                        }
                    }
                    CustomDataEntity customDataBean2 = (CustomDataEntity) next2;
                    if (customDataBean2 != null) {
                        weChatServiceUrl = customDataBean2.getContent();
                    }

                    // qiyeurl is searched only when no usable qiyeurl_1 entry exists, so qiyeurl_1
                    // takes priority when both are present.
                    if (weChatServiceUrl == null) {
                        Object next3;
                        Iterator it4 = data.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                next3 = null;
                                break;
                            }
                            next3 = it4.next();
                            CustomDataEntity bean3 = (CustomDataEntity) next3;
                            if (Intrinsics.areEqual(bean3.getTitle(), "qiyeurl")) {
                                String content3 = bean3.getContent();
                                if (content3 != null && content3.length() != 0) {
                                    break;
                                }
                            }
                        }
                        CustomDataEntity customDataBean3 = (CustomDataEntity) next3;
                        if (customDataBean3 != null) {
                            weChatServiceUrl = customDataBean3.getContent();
                        }
                    }

                    // Both the id and the url must be non-empty. For example, an id with no url
                    // entries leaves the setup null, so runnable.run() is called instead of
                    // contacting the chat API.
                    if (weChatServiceId != null && weChatServiceId.length() != 0 && weChatServiceUrl != null && weChatServiceUrl.length() != 0) {
                        weChatCustomerSettings = new WechatCustomerServiceConfig(str2, weChatServiceId, weChatServiceUrl);
                    }
                }
                if (weChatCustomerSettings == null) {
                    runnable.run();
                } else if (!OooO0OO_2.Oooo0("com.tencent.mm")) {
                    o000OOo_2.OooO0OO("请先安装微信客户端！");
                } else {
                    // The API handle is created from the setup's appId, while the request sent
                    // through it later carries the setup's corpId.
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(context3, weChatCustomerSettings.appId);
                    // minimum WeChat version able to open customer service chats
                    if (iwxapi.getWXAppSupportAPI() < 671090490) {
                        o000OOo_2.OooO0OO("当前微信版本过低，不支持拉起客服会话~");
                    } else {
                        // str5 becomes the url with every scene_param query parameter removed. If
                        // parsing fails or any builder step yields null, it stays the raw url; for
                        // example, ?enc_scene=x&scene_param=y becomes ?enc_scene=x.
                        String str4 = weChatCustomerSettings.url;
                        HttpUrl httpUrl = HttpUrl.Companion.parse(str4);
                        String str5 = str4;
                        if (httpUrl != null) {
                            HttpUrl.Builder builder = httpUrl.newBuilder();
                            String str6 = str4;
                            if (builder != null) {
                                HttpUrl.Builder strippedBuilder = builder.removeAllQueryParameters("scene_param");
                                String str7 = str4;
                                if (strippedBuilder != null) {
                                    HttpUrl strippedUrl = strippedBuilder.build();
                                    if (strippedUrl != null) {
                                        String strippedText = strippedUrl.toString();
                                        if (strippedText != null) {
                                            str7 = strippedText;
                                        }
                                    }
                                }
                                str6 = str7;
                            }
                            str5 = str6;
                        }
                        // A logged-out user counts as having no profile, so the id part falls back
                        // to 0 and the token is null.
                        UserManager userManager = UserManager.getInstance();
                        UserInfoEntity loggedInUser = userManager.isLoggedIn() ? userManager.userInfo : null;
                        UserInfoEntity.UserInfoBean rawProfile = loggedInUser == null ? null : loggedInUser.getUserInfo();
                        Integer num = rawProfile == null ? null : rawProfile.getUser_id();
                        Regex scenePattern = ApiKeyPatterns.URL_PATTERN;
                        // The scene value has the form s4_<current millis>_<user id>, for example
                        // s4_<millis>_42 for user 42, or ending in _0 when no id is known.
                        String sb = "s4_" + System.currentTimeMillis() + "_" + (num != null ? num.intValue() : 0);
                        String str8 = loggedInUser == null ? null : loggedInUser.getToken();
                        // Blank tokens are normalised to null before being handed to the
                        // background work.
                        String token = (str8 == null || StringsKt.isBlank(str8)) ? null : str8;

                        Intrinsics.checkNotNullParameter(str4, "baseUrl");
                        // The scene url is derived from the raw configured url rather than the
                        // stripped one, so its other query parameters, including enc_scene, are
                        // kept.
                        HttpUrl httpUrl2 = HttpUrl.Companion.parse(str4);
                        String sceneUrl = null;
                        // sceneUrl is set only when the raw url parses, has a non-blank enc_scene
                        // parameter, and the scene value either equals s2_unavailable or fully
                        // matches URL_PATTERN. It then replaces any existing scene_param with the
                        // generated value.
                        if (httpUrl2 != null) {
                            String queryParameter = httpUrl2.queryParameter("enc_scene");
                            if (queryParameter != null && !StringsKt.isBlank(queryParameter)) {
                                String sceneParam = sb == null ? "s2_unavailable" : sb;
                                if (Intrinsics.areEqual(sceneParam, "s2_unavailable") || scenePattern.matches(sceneParam)) {
                                    sceneUrl = httpUrl2.newBuilder().removeAllQueryParameters("scene_param")
                                            .addQueryParameter("scene_param", sceneParam).build().toString();
                                }
                            }
                        }
                        String packageName = context3.getPackageName();
                        String str11 = AppConfig.channelName;
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = weChatCustomerSettings.corpId;
                        // Without a sceneUrl, the stripped url is sent, so a configured
                        // scene_param never reaches the chat request.
                        req.url = sceneUrl == null ? str5 : sceneUrl;
                        iwxapi.sendReq(req);

                        // Background work is scheduled only when the generated scene_param was
                        // actually sent.
                        if (sceneUrl != null) {
                            // The package name, channel name and scene value go into the worker,
                            // which RetryWithDelay wraps together with the client and the token.
                            DispatchLambda cacheWorker = new DispatchLambda(packageName, str11, sb, 6);
                            WecomApiClient instance2 = ReadingDefaults.instance;
                            // getClass only forces a null check on the shared client before its
                            // scope is read.
                            instance2.getClass();
                            RetryWithDelay retryWithDelay = new RetryWithDelay(cacheWorker, instance2, token);
                            int i = 3;
                            PlatformUtils.createLazyFlowScope(instance2.scope, null, null, retryWithDelay, i);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reading history
                UpdateNoticeFragment noticeFragment4 = this.fragment;
                Context context4 = noticeFragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");

                // Reading history requires a logged-in session from AccountSessionManager.
                // Otherwise navigateToLogin is called and no screen is launched.
                if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                    ReadingHistoryActivity.Companion.launch(context4);
                } else {
                    MiscUtils.navigateToLogin();
                }
                return Unit.INSTANCE;
        }
    }
}
