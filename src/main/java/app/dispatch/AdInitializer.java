/*
 * Turns switch-state values emitted by a flow into one of three launcher startup actions, fixed
 * for each instance by the branch number passed to the constructor. emit casts each value to
 * SwitchState and hands it to handleEvent, which switches on the same branch. Branch 0 starts a
 * data-store sync in the launcher view model's scope. Branch 1 builds one AdConfig from
 * SwitchKeyV3Helper ids and starts the V3 ad SDK. Any other branch builds one AdConfig per V4 ad
 * type config and starts the SDK once for each.
 */
package app.dispatch;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.blankj.utilcode.util.OooOOO0_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper;
import com.zaltabex.libbasecoreui.data.entity.ad.AdTypeConfig;
import com.zaltabex.module_host.LauncherActivity;
import com.sy.module_ad_switch_manager.AdSwitchManger;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.config.AppConfig;
import app.datasync.DataStoreSyncTask;
import app.datasync.DefaultState;
import app.datasync.FailState;
import app.datasync.LauncherViewModel;
import app.datasync.SuccessState;
import app.datasync.SwitchState;
import app.http.headers.SdkException;
import app.util.PlatformUtils;

import ads.AdConfig;

import android.support.v4.media.OooO00o_2;

import kotlin.coroutines.Continuation;

public final class AdInitializer implements FlowCollector {
    /**
     * Final, so an instance always runs the same action; any value other than 0 or 1, such as 2 or
     * -1, takes the V4 path.
     */
    public final int branch;
    /**
     * Supplies the view model, application and navigation used by every branch.
     */
    public final LauncherActivity activity;

    public AdInitializer(LauncherActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // All three cases do the same cast and call. A value that is not a SwitchState makes the
        // cast throw ClassCastException. The method returns Unit without suspending, so the
        // continuation is never used.
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleEvent((SwitchState) obj);
                return unit;
            case 1:
                handleEvent((SwitchState) obj);
                return unit;
            default:
                handleEvent((SwitchState) obj);
                return unit;
        }
    }

    // branch 0: sync launcher data; branch 1: init the V3 ad SDK; otherwise: init every V4 ad config
    public final Unit handleEvent(SwitchState switchState) {
        FailState failState = FailState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SuccessState successState = SuccessState.INSTANCE;
        int i = this.branch;
        boolean z = false;
        LauncherActivity launcherActivity = this.activity;
        switch (i) {
            case 0:
                // Success and failure start the same sync task with the launcher's own view model.
                // Any other state, such as DefaultState, does nothing.
                if (Intrinsics.areEqual(switchState, successState)) {
                    LauncherViewModel viewModel = launcherActivity.getViewModel();
                    // getClass() throws NullPointerException if getViewModel returned null, so no
                    // task is launched without a view model.
                    viewModel.getClass();
                    PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel), null, null, new DataStoreSyncTask(launcherActivity, viewModel, null), 3);
                } else if (Intrinsics.areEqual(switchState, failState)) {
                    LauncherViewModel viewModel2 = launcherActivity.getViewModel();
                    viewModel2.getClass();
                    PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(viewModel2), null, null, new DataStoreSyncTask(launcherActivity, viewModel2, null), 3);
                }
                return unit;
            case 1:
                // Only success configures ads. Failure and DefaultState are handled further down.
                if (Intrinsics.areEqual(switchState, successState)) {
                    OooOOO0_2.OooO00o("getSwitchKey: 开始处理V3逻辑 " + switchState);
                    LauncherActivity launcherActivity2 = this.activity;
                    launcherActivity2.getClass();
                    // Each id from SwitchKeyV3Helper is checked non-null before it is assigned, so
                    // a null id throws before the SDK is started.
                    AdConfig adConfig = new AdConfig();
                    String adAppIdV3 = SwitchKeyV3Helper.getAdAppIdV3();
                    Intrinsics.checkNotNullParameter(adAppIdV3, "<set-?>");
                    adConfig.adAppId = adAppIdV3;
                    String splashIdV3 = SwitchKeyV3Helper.getSplashIdV3();
                    Intrinsics.checkNotNullParameter(splashIdV3, "<set-?>");
                    adConfig.splashId = splashIdV3;
                    String insertHalfIdV3 = SwitchKeyV3Helper.getInsertHalfIdV3();
                    Intrinsics.checkNotNullParameter(insertHalfIdV3, "<set-?>");
                    adConfig.interactionId = insertHalfIdV3;
                    String bannerIdV3 = SwitchKeyV3Helper.getBannerIdV3();
                    Intrinsics.checkNotNullParameter(bannerIdV3, "<set-?>");
                    adConfig.bannerId = bannerIdV3;
                    String fullScreenVideoIdV3 = SwitchKeyV3Helper.getFullScreenVideoIdV3();
                    Intrinsics.checkNotNullParameter(fullScreenVideoIdV3, "<set-?>");
                    adConfig.fullScreenVideoId = fullScreenVideoIdV3;
                    String rewardIdV3 = SwitchKeyV3Helper.getRewardIdV3();
                    Intrinsics.checkNotNullParameter(rewardIdV3, "<set-?>");
                    adConfig.rewardVideoId = rewardIdV3;
                    String infoFlowIdV3 = SwitchKeyV3Helper.getInfoFlowIdV3();
                    Intrinsics.checkNotNullParameter(infoFlowIdV3, "<set-?>");
                    adConfig.informationFlowId = infoFlowIdV3;
                    // csjUseMediation is true only when the V3 ad type equals 1; for example, type
                    // 2 leaves it false.
                    if (SwitchKeyV3Helper.getAdType() == 1) {
                        z = true;
                    }
                    adConfig.csjUseMediation = z;
                    Application application = launcherActivity2.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    // debugMode is a boxed Boolean: it is checked non-null, then unboxed for the
                    // init call.
                    Boolean bool = AppConfig.debugMode;
                    Intrinsics.checkNotNullExpressionValue(bool, "APP_DEBUG");
                    // The V3 ad type, the filled config, the V3 mode config and a
                    // LauncherAdCallback with action 1 all go to a single init call.
                    AdSwitchManger.initAdSdkV3(application, bool.booleanValue(), SwitchKeyV3Helper.getAdType(), adConfig, SwitchKeyV3Helper.getV3ModeConfig(), new LauncherAdCallback(launcherActivity2, 1));
                } else if (Intrinsics.areEqual(switchState, failState)) {
                    this.activity.navigateNext();
                } else if (!Intrinsics.areEqual(switchState, DefaultState.INSTANCE)) {
                    throw new SdkException();
                }
                return unit;
            default:
                // The V4 path acts only on success; failure and default states return without
                // doing anything.
                if (!Intrinsics.areEqual(switchState, successState)) {
                    return unit;
                }
                OooOOO0_2.OooO00o("v4广告id初始化" + switchState + "~");
                // Each entry gets its own AdConfig and its own init call, in list order. An empty
                // list initialises nothing.
                List<AdTypeConfig> calculateAdTypeConfigs = SwitchKeyV4Helper.getCalculateAdTypeConfigs();
                Iterator<AdTypeConfig> it = calculateAdTypeConfigs.iterator();
                while (it.hasNext()) {
                    AdTypeConfig adTypeConfig = (AdTypeConfig) it.next();
                    OooOOO0_2.OooO00o(OooO00o_2.OooO0o("初始化广告: ", adTypeConfig.getType()), adTypeConfig.toString());
                    LauncherActivity launcherActivity3 = this.activity;
                    launcherActivity3.getClass();
                    AdConfig adConfig2 = new AdConfig();
                    String appId = adTypeConfig.getAppId();
                    Intrinsics.checkNotNullParameter(appId, "<set-?>");
                    adConfig2.adAppId = appId;
                    String openScreenId = adTypeConfig.getOpenScreenId();
                    Intrinsics.checkNotNullParameter(openScreenId, "<set-?>");
                    adConfig2.splashId = openScreenId;
                    String newInsertHalfScreenId = adTypeConfig.getNewInsertHalfScreenId();
                    Intrinsics.checkNotNullParameter(newInsertHalfScreenId, "<set-?>");
                    adConfig2.interactionId = newInsertHalfScreenId;
                    String bannerId = adTypeConfig.getBannerId();
                    Intrinsics.checkNotNullParameter(bannerId, "<set-?>");
                    adConfig2.bannerId = bannerId;
                    String newInsertFullScreenId = adTypeConfig.getNewInsertFullScreenId();
                    Intrinsics.checkNotNullParameter(newInsertFullScreenId, "<set-?>");
                    adConfig2.fullScreenVideoId = newInsertFullScreenId;
                    String incentiveVideoId = adTypeConfig.getIncentiveVideoId();
                    Intrinsics.checkNotNullParameter(incentiveVideoId, "<set-?>");
                    adConfig2.rewardVideoId = incentiveVideoId;
                    String imformationID = adTypeConfig.getImformationID();
                    Intrinsics.checkNotNullParameter(imformationID, "<set-?>");
                    adConfig2.informationFlowId = imformationID;
                    // Mediation is switched on only for entries whose type is 1.
                    adConfig2.csjUseMediation = adTypeConfig.getType() == 1;
                    // launcherActivity and launcherActivity3 both come from this.activity, so the
                    // application and the callback refer to the same activity.
                    Application application2 = launcherActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                    Boolean bool2 = AppConfig.debugMode;
                    Intrinsics.checkNotNullExpressionValue(bool2, "APP_DEBUG");
                    // Each call gets its own DispatchLambda holding that entry and the activity,
                    // so every configured ad type has a separate callback.
                    AdSwitchManger.initAdSdkV4Ad(application2, bool2.booleanValue(), adTypeConfig.getType(), adConfig2, SwitchKeyV4Helper.getAdModeConfig(), (kotlin.jvm.functions.Function1) new DispatchLambda(adTypeConfig, launcherActivity, 0));
                }
                return unit;
        }
    }
}
