package ads.gdt;

import base.ToStringHelper;

import concurrent.FutureHelper;

import app.info.ConfigManager;

import ad.params.DeviceInfoSource;

import executor.StrictModeConfig;

import future.FailureAccessFuture;

import ad.callback.ActivityAdHolder;
import ad.callback.InterstitialAdHolder;
import kuaishou.RewardAdHolder;
import ad.callback.SplashHolder;
import ad.callback.SplashViewListener;

import app.ad.callback.MediaTaskRunner;
import app.ad.callback.OnMediaSelectedListener;

import ads.image.MultiTask;

import app.help.AppNavigator;

import app.network.ChinaMobileNetworkCallback;

import pictureselect.config.PictureSelectorConfig;

import app.report.AlipayReporter;

import app.result.AdInfo;

import app.intent.BannerState;

import task.ActivityTask;
import task.ErrorCallback;

import app.util.ContentReportScreenKt;
import app.util.MiscUtils;
import app.util.PlatformUtils;
import app.util.ReadingUtilsKt;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.OooO0o_2;
import com.bytedance.sdk.openadsdk.mediation.OooOOO0_2;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.google.common.util.concurrent.FutureCallback;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.Oooo000_2;
import com.tencent.bugly.proguard.ag;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.s;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Each kind casts first and second to its own pair of types. Building it with the wrong pair or
 * kind makes run() throw ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    // Selects which action run() performs.
    public final int kind;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is swapped relative to the other constructor. The extra int only gives
     * this overload a distinct signature.
     */
    public DispatchRunnable(Object second, Object first, int kind, int unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GdtFullVideoLoader gdtFullVideoLoader = (GdtFullVideoLoader) this.first;
                Context context = (Context) this.second;
                gdtFullVideoLoader.loadAd(context);
                AsyncUtils.recordGdtTest(context, DispatchRunnable.class.getName());
                return;
            case 1:
                GdtFullVideoLoader gdtFullVideoLoader2 = (GdtFullVideoLoader) this.first;
                Activity activity = (Activity) this.second;
                UnifiedInterstitialAD unifiedInterstitialAD = gdtFullVideoLoader2.interstitialAd;
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.showFullScreenAD(activity);
                    return;
                }
                return;
            case 2:
                ((ActionHandler) this.first).handle((DeviceInfoSource) this.second);
                return;
            case 3:
                GdtInterstitialLoader gdtInterstitialLoader = (GdtInterstitialLoader) this.first;
                Context context2 = (Context) this.second;
                gdtInterstitialLoader.startLoad(context2);
                AsyncUtils.recordGdtTest(context2, DispatchRunnable.class.getName());
                return;
            case 4:
                GdtInterstitialLoader gdtInterstitialLoader2 = (GdtInterstitialLoader) this.first;
                Activity activity2 = (Activity) this.second;
                // Showing is skipped when there is no ad, no activity, or the activity is
                // finishing.
                if (gdtInterstitialLoader2.ad != null && activity2 != null && !activity2.isFinishing()) {
                    gdtInterstitialLoader2.ad.show(activity2);
                    return;
                }
                return;
            case 5:
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.first;
                Context context3 = (Context) this.second;
                // The load uses the application context, while the test record gets the caller's
                // context.
                rewardVideoLoader.loadAd(context3.getApplicationContext());
                AsyncUtils.recordGdtTest(context3, DispatchRunnable.class.getName());
                return;
            case 6:
                RewardVideoLoader rewardVideoLoader2 = (RewardVideoLoader) this.first;
                Activity activity3 = (Activity) this.second;
                if (rewardVideoLoader2.rewardVideoAd != null) {
                    // In bidding mode the ad's own ECPM is set as its bid price before it is
                    // shown.
                    if (rewardVideoLoader2.request.isBidding()) {
                        LiteAbstractAD liteAbstractAD = rewardVideoLoader2.rewardVideoAd;
                        liteAbstractAD.setBidECPM(liteAbstractAD.getECPM());
                    }
                    rewardVideoLoader2.rewardVideoAd.showAD(activity3);
                    return;
                }
                return;
            case 7:
                SplashLoader splashLoader = (SplashLoader) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                if (splashLoader.splashAd != null && viewGroup != null) {
                    viewGroup.removeAllViews();
                    Context context4 = viewGroup.getContext();
                    if (context4 instanceof Activity) {
                        // A container with no parent is added to this activity view at alpha 0
                        // only for the showAd call. It is then removed and made opaque again, so
                        // it is never left attached or invisible.
                        ViewGroup viewGroup2 = (ViewGroup) ((Activity) context4).findViewById(16908290);
                        if (viewGroup.getParent() == null) {
                            if (viewGroup2 != null) {
                                viewGroup.setAlpha(0.0f);
                                viewGroup2.addView(viewGroup);
                            }
                            // If the activity view is not found, showAd still runs on the detached
                            // container.
                            splashLoader.showAd(viewGroup);
                            if (viewGroup2 != null) {
                                viewGroup2.removeView(viewGroup);
                                viewGroup.setAlpha(1.0f);
                                return;
                            }
                            return;
                        }
                    }
                    splashLoader.showAd(viewGroup);
                    return;
                }
                return;
            case 8:
                ChinaMobileNetworkCallback chinaMobileNetworkCallback = (ChinaMobileNetworkCallback) this.first;
                chinaMobileNetworkCallback.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.second);
                return;
            case 9:
                ((View) this.second).setEnabled(true);
                return;
            case 10:
                try {
                    DataReportResult reportData = ((AlipayReporter) this.first).dataReportService.reportData((DataReportRequest) this.second);
                    AlipayReporter.lastResult = reportData;
                    Log.d("APSecuritySdk", "rpc success");
                    return;
                } catch (Throwable e) {
                    DataReportResult dataReportResult = new DataReportResult();
                    AlipayReporter.lastResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    e.printStackTrace(new PrintWriter(stringWriter2));
                    Log.d("APSecuritySdk", "rpc failed:" + stringWriter2.toString());
                    return;
                }
            case 11:
                if (TextUtils.isEmpty((String) this.first) || ContentReportScreenKt.isAllowed((Context) this.second, (String) this.first)) {
                    for (int i = 0; i < 4; i++) {
                        Context context5 = (Context) this.second;
                        String value = null;
                        synchronized (MiscUtils.class) {
                            OooO0o_2.OooO0O0("RecordPref", "stat peek");
                            if (context5 != null) {
                                LinkedHashMap loadStatRecord = MiscUtils.loadStatRecord(context5);
                                if (!loadStatRecord.isEmpty()) {
                                    try {
                                        value = (String) ((Map.Entry) loadStatRecord.entrySet().iterator().next()).getValue();
                                    } catch (Throwable e) {
                                        OooO0o_2.OooO0OO(e);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(value) || !ContentReportScreenKt.isAllowed((Context) this.second, value)) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 12:
                ActivityTask activityTask = (ActivityTask) this.first;
                BannerState bannerState = activityTask.state;
                // An error is reported only when the state exists and was not created. It reaches
                // the callback only when the config is enabled, and errorSent is set before the
                // callback runs.
                if (bannerState != null && !bannerState.created) {
                    PlatformUtils.recordBizValue(bannerState, "biz", "ErrActNotCreated", "");
                    if (ConfigManager.getInstance().enabled) {
                        activityTask.state.errorSent = true;
                        String canceledResultString = ReadingUtilsKt.getCanceledResultString();
                        ((ErrorCallback) this.second).onError(canceledResultString);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ConditionVariable conditionVariable = (ConditionVariable) this.first;
                try {
                    ((Runnable) this.second).run();
                } finally {
                    // This runs in finally so a thread waiting on the condition wakes even when
                    // the task throws.
                    conditionVariable.open();
                }
                return;
            case 14:
                // The priority stays set on this thread after the task finishes.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.second).run();
                return;
            case 15:
                StrictModeConfig strictModeConfig = (StrictModeConfig) this.first;
                // With strict mode on, any network access by the task on this thread kills the
                // process.
                if (strictModeConfig.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.second).run();
                    return;
                } catch (Throwable e) {
                    // 12 ignores the throwable, 13 logs it, anything else rethrows it
                    int strategy = ((AppNavigator) strictModeConfig.target).type;
                    if (!(strategy == 12 || strategy == 13)) {
                        throw new RuntimeException("Request threw uncaught throwable", e);
                    }
                    if (strategy == 13 && Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                        return;
                    }
                    return;
                }
            case 18:
                PictureSelectorConfig.getInstance().getClass();
                throw null;
            case 19:
                // Listeners are notified in list order with the same entity. One that throws stops
                // the rest.
                for (OnMediaSelectedListener onMediaSelectedListener : (List<OnMediaSelectedListener>) ((MediaTaskRunner) this.first).targets) {
                    onMediaSelectedListener.onMediaSelected((SelectMediaEntity) this.second);
                }
                return;
            case 20:
                Future future = (Future) this.second;
                // A failure exposed through the fast path is delivered without calling getDone.
                if (future instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        ((FutureCallback) this.first).onFailure(failure);
                        return;
                    }
                }
                Object done;
                try {
                    // The future is expected to be complete already. ExecutionException is
                    // unwrapped so the callback receives the original cause.
                    done = FutureHelper.getDone(future);
                } catch (ExecutionException e) {
                    ((FutureCallback) this.first).onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    ((FutureCallback) this.first).onFailure(e);
                    return;
                }
                ((FutureCallback) this.first).onSuccess(done);
                return;
            case 21:
                ag.c((List) this.second);
                return;
            case 22:
                ((Runnable) this.second).run();
                // The follow-up call runs under the lock only after the task returns normally. If
                // the task throws, it is skipped.
                synchronized (ai.a((ai) this.first)) {
                    ai.b((ai) this.first);
                }
                return;
            case 23:
                try {
                    al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
                    aq receiverOwner = (aq) this.second;
                    // Registration runs under the second object's lock. Any failure is printed and
                    // swallowed.
                    synchronized (receiverOwner) {
                        aq.b((aq) this.first).registerReceiver(aq.b(), aq.a((aq) this.first), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
                    }
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            case 24:
                ay anrHandler = ((Oooo000_2) this.first).OooO0O0;
                String tracePath = (String) this.second;
                if (anrHandler.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a_2 dumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false);
                        // -1 means the dump gave no creation time, and the current time is used
                        // instead.
                        long createTime = dumpInfo != null ? dumpInfo.c : -1;
                        if (createTime == -1) {
                            al.d("trace dump fail could not get time!");
                            createTime = System.currentTimeMillis();
                        }
                        // The trace is handled only when this creation time does not match the
                        // check; a negative check returns without handling it.
                        if (!anrHandler.a(createTime)) {
                            anrHandler.a(createTime, tracePath);
                        }
                        return;
                    } catch (Throwable e) {
                        // Errors are logged here and never rethrown to the caller.
                        if (!al.a(e)) {
                            e.printStackTrace();
                        }
                        al.e("handle anr error %s", e.getClass().toString());
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                s.b((Context) this.second, (BuglyStrategy) this.first);
                return;
            case 26:
                ((ActivityAdHolder) this.first).show((Activity) this.second);
                return;
            case 27:
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.first;
                Activity activity4 = (Activity) this.second;
                if (interstitialAdHolder.ad != null) {
                    AdInfo adInfo = (AdInfo) interstitialAdHolder.info;
                    // Sound is the inverse of the muted flag, so with no info the video plays with
                    // sound.
                    KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().videoSoundEnable((adInfo != null ? adInfo.isMuted() : false) ^ true).build();
                    interstitialAdHolder.ad.showInterstitialAd(activity4, build);
                    return;
                }
                return;
            case 28:
                ((RewardAdHolder) this.first).showRewardVideo((Activity) this.second);
                return;
            default:
                SplashHolder splashHolder = (SplashHolder) this.first;
                ViewGroup viewGroup3 = (ViewGroup) this.second;
                KsSplashScreenAd ksSplashScreenAd = splashHolder.splashAd;
                if (ksSplashScreenAd != null && viewGroup3 != null) {
                    View view = ksSplashScreenAd.getView(viewGroup3.getContext(), new SplashViewListener(splashHolder));
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        // -1 is MATCH_PARENT, so the splash view fills the container in both
                        // dimensions.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // Earlier content is cleared so the container holds only the splash view.
                        viewGroup3.removeAllViews();
                        viewGroup3.addView(view);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 20:
                // For kind 20 the string names the callback. Every other kind uses the default
                // Object string.
                ToStringHelper toStringHelper = new ToStringHelper(DispatchRunnable.class.getSimpleName());
                FutureCallback futureCallback = (FutureCallback) this.first;
                MultiTask multiTask = new MultiTask(14);
                toStringHelper.tail.next = multiTask;
                toStringHelper.tail = multiTask;
                multiTask.primary = futureCallback;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}
