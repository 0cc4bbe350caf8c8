package app.help;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.baidu.oauth.sdkbqt.auth.OooOO0O_2;
import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.zaltabex.module_reading.ui.review.ReviewActivity;
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity;
import com.zaltabex.module_user.ui.refund.RefundActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.cache.Resolved;

import app.engine.ReportType;
import app.engine.BaiduExpressListener;

import app.target.ReadingToolbarLambda;

import app.loader.ApiService;
import app.loader.ReaderUiState;
import app.loader.ArticleDetailDtoCompanion;
import app.loader.EventBusHelper;
import app.loader.BidLossTask;
import app.loader.FragmentMineBinding;
import app.loader.StreamModelLoader;
import app.loader.TransportParams;
import app.loader.TransportFactory;

import app.user.UserManager;

import app.image.NativeAdCallable;
import app.image.ByteBufferMediaSource;
import app.image.ApiHelper;

import app.ad.AdCallbackHolder;

import app.model.MineActionRowUpdater;
import app.model.CloseIconLambda;
import app.model.CompactFeaturedCard;

import app.stats.StatsRules;

import app.delegate.FactoryDelegate;
import app.oauth.AuthCallback;
import app.reel.ByteBufferUtil;
import app.util.ContentReportScreenKt;
import app.reading.theme.ReadingPageColors;
import app.reading.theme.ReadingPreferences;
import app.reading.theme.ThemeColors;
import adsdk.config.CookieDomains;
import adsdk.util.AdUtils;

/**
 * Shared implementation of several callbacks; the behaviour is chosen by {@code type}.
 */
public final class AppNavigator implements AdCallbackHolder, Resolved, UserManager, TransportFactory, MineActionRowUpdater, ArticleDetailDtoCompanion, ApiHelper, NativeAdCallable, ObjectConstructor {
    public int type;

    public AppNavigator(int type) {
        this.type = type;
    }

    public AppNavigator(int type, int marker) {
        // Only types 1 to 18 are kept; any other value falls back to 0.
        this(type >= 1 && type <= 18 ? type : 0);
    }

    public AppNavigator() {
        this(27);
    }

    public static void syncCookies(Activity activity, HashMap hashMap) {
        if (activity == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (hashMap.size() == 0) {
            return;
        }
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String url : (Set<String>) hashMap.keySet()) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty((CharSequence) hashMap.get(url))) {
                cookieManager.setCookie(url, (String) hashMap.get(url));
            }
        }
        cookieManager.flush();
    }

    public static ReadingPageColors createPageColors() {
        long pageColor = ThemeColors.getBackgroundColor();
        long cardColor = ThemeColors.getBackgroundColor();
        long primaryText = ThemeColors.getHighlightColor();
        long secondaryText = ThemeColors.getSelectedColor();
        long hintText = ThemeColors.getHintColor();
        long accent = ThemeColors.getAccentColor();
        ReadingPreferences preferences = ReadingPreferences.INSTANCE;
        int dividerColor = ReadingPreferences.isDarkTheme() ? -2696479 : -12303292;
        return new ReadingPageColors(pageColor, cardColor, primaryText, secondaryText, hintText, accent, dividerColor);
    }

    public static void openHelpContent(Context context, String title, HelpCenterData center) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(center, "center");
        Intent intent = new Intent(context, HelpContentActivity.class).putExtra("HelpContentActivityTitle", title)
                .putExtra("HelpContentActivity", center);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        context.startActivity(intent);
    }

    public static void openVocabularyDetail(Context context, String vocabularyId, List wordIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vocabularyId, "vocabularyId");
        Intrinsics.checkNotNullParameter(wordIds, "wordIds");

        Intent intent = new Intent(context, VocabularyDetailActivity.class);
        intent.putExtra("extra_vocabulary_id", vocabularyId);
        intent.putStringArrayListExtra("extra_word_ids",
                new ArrayList<String>(wordIds));
        context.startActivity(intent);
    }

    @Override
    public void onRelease() {
        switch (this.type) {
            default: {
                return;
            }
        }
    }

    @Override
    public void onDataReady(CloseIconLambda closeIconLambda, ReportType reportType) {
        switch (this.type) {
            default: {
                return;
            }
        }
    }

    @Override
    public Object createFetcher() {
        switch (this.type) {
            default: {
                BaiduExpressListener fetcher = new BaiduExpressListener();
                return fetcher;
            }
        }
    }

    @Override
    public File getCacheFile(CloseIconLambda closeIconLambda) {
        switch (this.type) {
            default: {
                return null;
            }
        }
    }

    @Override
    public void onResourceReady(Bitmap bitmap, ReadingToolbarLambda target) {
        switch (this.type) {
            default: {
                return;
            }
        }
    }

    @Override
    public FragmentMineBinding createModelLoader(TransportParams transportParams) {
        switch (this.type) {
            case 15: {
                return new EventBusHelper(new OooOOO0_2(this, 24), 0);
            }
            case 16: {
                return new EventBusHelper(new FactoryDelegate(this, 24), 0);
            }
            case 18: {
                return new ApiService(0);
            }
            case 21: {
                return new BidLossTask(transportParams.getLoader(Uri.class, AssetFileDescriptor.class), 0);
            }
            case 22: {
                return new BidLossTask(transportParams.getLoader(Uri.class, ParcelFileDescriptor.class), 0);
            }
            case 23: {
                return new BidLossTask(transportParams.getLoader(Uri.class, InputStream.class), 0);
            }
            case 24: {
                return new StreamModelLoader(transportParams.getLoader(ReaderUiState.class, InputStream.class));
            }
            default: {
                return new BidLossTask(transportParams.getLoader(ReaderUiState.class, InputStream.class), 1);
            }
        }
    }

    @Override
    public Object construct() {
        switch (this.type) {
            default: {
                LinkedTreeMap collection = new LinkedTreeMap(true);
                return collection;
            }
            case 27: {
                Object linkedHashMap = new LinkedHashMap();
                return linkedHashMap;
            }
            case 26: {
                Object treeMap = new TreeMap();
                return treeMap;
            }
            case 25: {
                Object concurrentHashMap = new ConcurrentHashMap();
                return concurrentHashMap;
            }
            case 24: {
                Object concurrentSkipListMap = new ConcurrentSkipListMap();
                return concurrentSkipListMap;
            }
            case 23: {
                Object arrayList = new ArrayList();
                return arrayList;
            }
            case 22: {
                Object arrayDeque = new ArrayDeque();
                return arrayDeque;
            }
            case 21: {
                Object linkedHashSet = new LinkedHashSet();
                return linkedHashSet;
            }
            case 20:
        }
        Object treeSet = new TreeSet();
        return treeSet;
    }

    @Override
    public boolean writeToFile(Object object, File file, CompactFeaturedCard options) {
        ByteBuffer buffer = (ByteBuffer) object;
        boolean written;
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public void bindRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        switch (this.type) {
            case 27: {
                AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
                retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                        descriptor.getLength());
                return;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                retriever.setDataSource(new ByteBufferMediaSource(buffer));
                return;
            }
        }
    }

    public Intent findBrowserIntent(Activity activity, LinkedHashMap linkedHashMap, boolean bl) {
        String action = ContentReportScreenKt.resolveString(bl ? ""
                : "");
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(new Intent(action), 32);
        if (resolveInfos != null && resolveInfos.size() != 0) {
            ArrayList candidates = new ArrayList<>();
            try {
                for (ResolveInfo info : resolveInfos) {
                    ActivityInfo activityInfo = info.activityInfo;
                    String permission = activityInfo.permission;
                    Intent intent = new Intent(action);
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                    intent.addFlags(32);
                    if (!TextUtils.isEmpty(permission) && activity.checkCallingOrSelfPermission(permission) != 0
                            || !checkCookieMatch(activity, intent.getComponent().getPackageName())
                            || activity.getPackageName().equals(intent.getComponent().getPackageName())) {
                        continue;
                    }
                    candidates.add(intent);
                }
                for (String pattern : (Set<String>) linkedHashMap.keySet()) {
                    for (Intent intent : (ArrayList<Intent>) candidates) {
                        String packageName = intent.getComponent().getPackageName();
                        if (!TextUtils.isEmpty(packageName) && packageName.matches(pattern)) {
                            return intent;
                        }
                    }
                }
            } catch (Throwable throwable) {
                AdUtils.logOauthThrowable(throwable);
            }
        }
        return null;
    }

    public String getBdussCookie(Context context) {
        String url = ContentReportScreenKt.resolveString("");
        String result = "";
        try {
            CookieSyncManager.createInstance(context);
            String cookie = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
                String[] parts = cookie.split(";");
                for (String part : parts) {
                    String entry = part.trim();
                    if (!TextUtils.isEmpty(entry)) {
                        String[] pair = entry.split("=");
                        if (pair.length == 2 && pair[0].equals("BDUSS")) {
                            return pair[1];
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            AdUtils.logOauthThrowable(throwable);
        }
        return result;
    }

    public void startAuthTask(OooO0o_2 callback) {
        String[] urls = {ContentReportScreenKt.resolveString("")};
        AuthCallback authCallback = new AuthCallback(this, callback, 2, 0);
        OooOO0O_2 task = new OooOO0O_2();
        task.OooO00o = authCallback;
        task.execute(urls);
    }

    public boolean checkCookieMatch(Activity activity, String value) {
        switch (this.type) {
            case 1:
                if (activity != null && !TextUtils.isEmpty(value)) {
                    try {
                        HashMap cookies = new HashMap<>(3);
                        for (String domain : (ArrayList<String>) CookieDomains.getDomains()) {
                            cookies.put("https://" + domain, "cuid=" + value + ";domain=" + domain + ";path=/;httponly");
                        }
                        syncCookies(activity, cookies);
                        return true;
                    } catch (Throwable throwable) {
                        // Failures while setting cookies are reported as no match.
                    }
                }
                return false;
            default:
                if (activity != null && !TextUtils.isEmpty(value)) {
                    HashMap rules = StatsRules.rules;
                    String cookieValue = ContentReportScreenKt.getCookieValue(activity, value);
                    if (!TextUtils.isEmpty(cookieValue)) {
                        for (Object key : rules.keySet()) {
                            String pattern = (String) key;
                            if (value.matches(pattern) && cookieValue.equals(rules.get(pattern))) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
        }
    }

    public void openHelpDetail(Context context, String title) {
        switch (this.type) {
            case 14: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(title, "title");
                Intent intent = new Intent(context, HelpContentActivity.class)
                        .putExtra("HelpContentActivityTitle", title)
                        .putExtra("HelpContentActivity",
                        new HelpCenterData("", "\u5982\u4f55\u7533\u8bf7\u9000\u6b3e\uff1f"));
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                context.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(title, "title");
                Intent intent = new Intent(context, HelpDetailActivity.class).putExtra("HelpDetailActivity", title);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                context.startActivity(intent);
                return;
            }
        }
    }

    public void launchScreen(Context context) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, ReviewActivity.class));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, HelpCenterActivity.class));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, ProblemGuidanceActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, RefundActivity.class));
                return;
        }
    }

    // Type 2: runs a background job of the auth page (an action registered on it) off the caller's thread.
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
