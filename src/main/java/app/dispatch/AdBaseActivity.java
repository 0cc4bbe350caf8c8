/*
 * Base activity that, on creation, branches on a remote operation switch. When the switch is on,
 * only an operation dialog is shown. When it is off, the activity preloads ads, shows the splash
 * eye, may prompt for an update or a refund mismatch, checks login, and starts one reporting
 * collector per channel. On every resume it asks AdShowHelper for an interstitial and, only for
 * MainActivity, a banner placed in the binding's thirdView container. Both ad calls receive the
 * user's pay state and the V3 ad switch, so any gating on those values happens inside
 * AdShowHelper.
 */
package app.dispatch;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV3Helper;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.moduledev.MyApplication;
import com.dorvero.ph.R;
import com.sy.module_ad_switch_manager.AdShowHelper;
import com.sy.module_ad_switch_manager.AdSwitchManger;

import app.analytics.ReportLaunchJob;
import app.analytics.ReportRepository;
import app.attribution.ApiHolder;
import app.attribution.Channel;
import app.attribution.ConfigInitCoroutineKt;
import app.attribution2.AttributionReporter;
import app.attribution2.ChannelReportJobKt;
import app.base.BaseActivity;
import app.base.ButtonClickListener;
import app.base.DialogAction;
import app.continuation.RefundChecker;
import app.deviceinfo.HuaweiChannelJob;
import app.deviceinfo.ReportUploader;
import app.dialog.TipDialog2;
import app.feedback.permission.ActionFunction;
import app.flow.task.HonorReportTaskKt;
import app.init.BaseApplication;
import analytics.report.ReportLauncher;
import analytics.report.ReportManager;
import dialog.CommonTipsDialog;
import dialog.OperationDialog;

public abstract class AdBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The switch is read once so both branches below see the same value, which makes the two
        // if blocks mutually exclusive.
        boolean appOperationStatus = SwitchKeyUtils.getAppOperationStatus();
        // 运营开关逻辑
        if (appOperationStatus) {
            OperationDialog baseDialog = new OperationDialog(this, R.style.StyleBaseDialog);
            baseDialog.cancelAction = new DialogAction(0);
            baseDialog.confirmAction = new ActionFunction(this, 5);
            baseDialog.show();
        }

        if (!appOperationStatus) {

            // 预加载广告
            AdSwitchManger.preloadAds(this);
            AdSwitchManger.showSplashEye(this);

            if (SwitchKeyUtils.getAppUpdateStatus()) {
                // The update prompt cannot be dismissed with the back key or an outside touch, so
                // the user has to press one of its two buttons. ButtonClickListener mode 0 handles
                // confirm and mode 1 handles cancel.
                CommonTipsDialog commonTipsDialog = new CommonTipsDialog(this, "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！", "取消", "更新");
                commonTipsDialog.confirmListener = new ButtonClickListener(this, 0);
                commonTipsDialog.cancelListener = new ButtonClickListener(this, 1);
                commonTipsDialog.setCancelable(false);
                commonTipsDialog.setCanceledOnTouchOutside(false);
                commonTipsDialog.show();
            }

            if (RefundChecker.hasRefundMismatch()) {
                new TipDialog2(this, 1).show();
            }
            UserManager.getInstance().checkLogin();

            // This cast throws ClassCastException if the process runs under an Application class
            // other than MyApplication.
            MyApplication application = (MyApplication) BaseApplication.instance;
            // 按渠道依次初始化
            ReportManager oppoReporter = ReportManager.Companion.getINSTANCE();
            // Each channel's reporter comes from its own singleton and is given a lambda that runs
            // that channel's job with the reporter and the application. The six calls below differ
            // only in the channel and the job they run.
            oppoReporter.startCollecting(Channel.OPPO, c -> new ReportLauncher(oppoReporter, application).invoke(c));
            AttributionReporter xiaomiReporter = AttributionReporter.reporterLazy.getValue();
            xiaomiReporter.startCollecting(Channel.XIAOMI, c -> ChannelReportJobKt.runChannelReport(xiaomiReporter, application, c));
            ReportRepository vivoReporter = ReportRepository.Companion.getLazyInstance();
            vivoReporter.startCollecting(Channel.VIVO, c -> new ReportLaunchJob(vivoReporter, application).run(c));
            app.flow.task.ReportManager honorReporter = app.flow.task.ReportManager.Companion.getLazyInstance();
            honorReporter.startCollecting(Channel.HONOR, c -> HonorReportTaskKt.HonorReportTask(honorReporter, application, c));
            ReportUploader huaweiReporter = (ReportUploader) ReportUploader.Companion.getReporterLazy().getValue();
            huaweiReporter.startCollecting(Channel.Huawei, c -> new HuaweiChannelJob(huaweiReporter, application).invoke(c));
            ApiHolder otherReporter = (ApiHolder) ApiHolder.instance.getValue();
            otherReporter.startCollecting(Channel.OTHER, c -> ConfigInitCoroutineKt.configInitCoroutine(otherReporter, application, c));

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Both flags are read fresh on each resume, so a purchase or switch change made while
        // paused takes effect the next time the activity resumes.
        boolean isUserPayState = UserManager.getInstance().getUserPayState();
        boolean adSwitch = SwitchKeyV3Helper.getAdSwitch();
        AdShowHelper.showInsertAd(isUserPayState, adSwitch, this, "NewInteractionAdTag", null);
        // Only MainActivity supplies a banner container. Other subclasses get null and skip the
        // banner, but the interstitial above is still requested for them.
        FrameLayout container = this instanceof MainActivity ? (FrameLayout) ((MainActivity) this).binding.thirdView : null;
        if (container != null){
            AdShowHelper.showBannerAd(isUserPayState, adSwitch, this, container, "NewBannerAdTag");
        }
    }
}
