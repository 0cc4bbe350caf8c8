/*
 * Packs one deferred action and its two operands into a Runnable. The constructor fixes kind,
 * first and second. run() switches on kind and casts first and second to the types that branch
 * expects, so a mismatched pair fails with ClassCastException only when run() executes. The load
 * branches call AsyncUtils.recordGdtTest with the context and this class's name after starting the
 * load. Most show branches return without doing anything when the ad object they need is absent.
 */
package ads.gdt;



import app.info.ConfigManager;

import ad.params.DeviceInfoSource;



import ad.callback.ActivityAdHolder;
import ad.callback.InterstitialAdHolder;
import ad.callback.SplashHolder;
import ad.callback.SplashViewListener;

import app.ad.callback.MediaTaskRunner;
import app.ad.callback.OnMediaSelectedListener;



import app.network.ChinaMobileNetworkCallback;

import pictureselect.config.PictureSelectorConfig;

import app.report.AlipayReporter;

import app.result.AdInfo;

import app.intent.BannerState;


import app.util.MiscUtils;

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

public final class DispatchRunnable implements Runnable {
    /**
     * Target of the action, cast per kind: a loader, holder, reporter, network callback owner or
     * ConditionVariable. Kinds 9 and 14 never read it.
     */
    public final Object first;
    // Selects which action run() performs.
    public final int kind;
    /**
     * Operand of the action, cast per kind: usually a Context, Activity or ViewGroup, otherwise a
     * report request, view, selected entity, network callback or wrapped Runnable.
     */
    public final Object second;

    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the operands in the reverse order of the three-argument constructor. The fourth
     * argument only tells the overloads apart and is not stored.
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
                // Runs after loadAd returns and passes this class's name along with the context.
                AsyncUtils.recordGdtTest(context, DispatchRunnable.class.getName());
                return;
            case 1:
                GdtFullVideoLoader gdtFullVideoLoader2 = (GdtFullVideoLoader) this.first;
                Activity activity = (Activity) this.second;
                // Shows only when an earlier load left interstitialAd set; otherwise nothing
                // happens.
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
                // Skips showing when no ad is loaded, or when the activity is null or already
                // finishing.
                if (gdtInterstitialLoader2.ad != null && activity2 != null && !activity2.isFinishing()) {
                    gdtInterstitialLoader2.ad.show(activity2);
                    return;
                }
                return;
            case 5:
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.first;
                Context context3 = (Context) this.second;
                // The load gets the application context rather than the context that was passed
                // in.
                rewardVideoLoader.loadAd(context3.getApplicationContext());
                AsyncUtils.recordGdtTest(context3, DispatchRunnable.class.getName());
                return;
            case 6:
                RewardVideoLoader rewardVideoLoader2 = (RewardVideoLoader) this.first;
                Activity activity3 = (Activity) this.second;
                if (rewardVideoLoader2.rewardVideoAd != null) {
                    // When the request reports ready, the ad's own eCPM is set as its bid price
                    // before showing. The show happens either way.
                    if (rewardVideoLoader2.request.isReady()) {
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
                // The container is cleared before showing so that only the splash ad ends up in
                // it.
                if (splashLoader.splashAd != null && viewGroup != null) {
                    viewGroup.removeAllViews();
                    Context context4 = viewGroup.getContext();
                    if (context4 instanceof Activity) {
                        // Looks up a view in the hosting activity by a fixed resource id.
                        ViewGroup viewGroup2 = (ViewGroup) ((Activity) context4).findViewById(16908290);
                        // A container with no parent is added invisibly (alpha 0) to that view for
                        // the length of showAd, then removed and made opaque again. A container
                        // that already has a parent, or whose context is not an Activity, falls
                        // through to the plain showAd below.
                        if (viewGroup.getParent() == null) {
                            if (viewGroup2 != null) {
                                viewGroup.setAlpha(0.0f);
                                viewGroup2.addView(viewGroup);
                            }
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
                // Unregisters the callback held in second from the connectivity manager stored on
                // first.
                chinaMobileNetworkCallback.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.second);
                return;
            case 9:
                ((View) this.second).setEnabled(true);
                return;
            case 10:
                try {
                    // The outcome goes into the static AlipayReporter.lastResult, which each run
                    // overwrites.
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
            case 13:
                ConditionVariable conditionVariable = (ConditionVariable) this.first;
                try {
                    ((Runnable) this.second).run();
                } finally {
                    // Opening in finally releases any thread waiting on the condition variable,
                    // even if the wrapped task throws.
                    conditionVariable.open();
                }
                return;
            case 14:
                // Changes the priority of whichever thread runs this, and the change stays after
                // the task returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.second).run();
                return;
            case 18:
                PictureSelectorConfig.getInstance().getClass();
                throw null;
            case 19:
                // Each listener in the runner's receiver list gets the same selected entity, in
                // list order. The cast is unchecked, so an element that is not a listener fails
                // inside the loop.
                for (OnMediaSelectedListener onMediaSelectedListener : (List<OnMediaSelectedListener>) ((MediaTaskRunner) this.first).receiver) {
                    onMediaSelectedListener.onMediaSelected((SelectMediaEntity) this.second);
                }
                return;
            case 26:
                ((ActivityAdHolder) this.first).show((Activity) this.second);
                return;
            case 27:
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.first;
                Activity activity4 = (Activity) this.second;
                if (interstitialAdHolder.ad != null) {
                    AdInfo adInfo = (AdInfo) interstitialAdHolder.info;
                    // Sound is on unless the ad info says muted. With no info, false XOR true
                    // turns sound on.
                    KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().videoSoundEnable((adInfo != null ? adInfo.isMuted() : false) ^ true).build();
                    interstitialAdHolder.ad.showInterstitialAd(activity4, build);
                    return;
                }
                return;
            case 28:
                ((ad.callback.RewardVideoLoader) this.first).showRewardAd((Activity) this.second);
                return;
            default:
                // Any kind without its own case, such as 11, 12, 15 to 17, 20 to 25 or above 28,
                // lands here and must carry a SplashHolder and a ViewGroup.
                SplashHolder splashHolder = (SplashHolder) this.first;
                ViewGroup viewGroup3 = (ViewGroup) this.second;
                KsSplashScreenAd ksSplashScreenAd = splashHolder.splashAd;
                if (ksSplashScreenAd != null && viewGroup3 != null) {
                    View view = ksSplashScreenAd.getView(viewGroup3.getContext(), new SplashViewListener(splashHolder));
                    if (view != null) {
                        // The view is detached from any earlier parent first, because addView
                        // throws for a view that already has a parent.
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        // Empties the container so that the splash view becomes its only child.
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
        // Every kind uses Object's default string form.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }
}
