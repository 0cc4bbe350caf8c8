/*
 * An Application subclass that starts SDKs and reporting once privacy is accepted.
 * initAfterPrivacy configures analytics, networking, OAID, the user, share-platform keys and crash
 * reporting in a fixed order; initHeavySdksAsync loads secret keys and then blocks on a cache
 * migration. initPayChannels and initPayChannelCallbacks each start one collecting job on six
 * reporters, one per Channel. The first set of jobs carries the payment amount and the second runs
 * register reports. initServices just runs the second, and WXPaymentCallbackActivity calls the
 * first after a successful payment.
 */
package com.zaltabex.moduledev;

import android.text.TextUtils;

import androidx.work.Configuration;

import com.bumptech.glide.OooOO0_2;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.data.entity.goods.PayConfigManager;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.uyumao.nns.zmd.ZmdManager;

import app.attribution.ApiHolder;
import app.attribution.Channel;
import app.attribution.RegisterReportCoroutineKt;
import app.attribution.ReportLongCoroutineKt;

import app.init.AppInitListener;
import app.init.BaseApplication;

import app.deviceinfo.ReportUploader;
import app.deviceinfo.DelayedReportJob;

import app.flow.task.DelayedReportTaskKt;
import app.flow.task.RegisterReportKt;

import analytics.report.ReportManager;
import analytics.report.RegisterReporter;
import analytics.report.PayAmountReporter;

import app.analytics.ReportRepository;
import app.analytics.VivoReportJob;

import app.attribution2.AttributionReporter;
import app.attribution2.WeightedChannelReportJobKt;

import app.account2.LoginRepository;

import app.account.AccountSessionManager;

import app.config.AppConfig;

import app.preview2.AiCacheEpochMigrator;
import com.sy.lib_secretkey.SecretkeyUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class MyApplication extends BaseApplication implements Configuration.Provider {
    public static final int $stable = 0;

    @Override
    public final void initAfterPrivacy() {
        // Umeng needs preInit before init; init's second and third arguments are the device type
        // and the push secret.
        UMConfigure.preInit(BaseApplication.instance, BaseApplication.getUmengAppKey(), "other");
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, 1, "");
        ZmdManager.init(this, BaseApplication.getUmengAppKey(), new AppInitListener());
        // RetrofitUtils is given its host and a callback built around this application.
        RetrofitUtils.init(this, "api-host.example", new androidx.constraintlayout.core.state.OooO00o_2(this, 11));
        getPackageName();
        try {
            // getOaid delivers its result through the listener; if the call itself throws,
            // LoginRepository.oaid falls back to an empty string.
            UMConfigure.getOaid(this, new androidx.compose.ui.graphics.colorspace.OooO00o_2(3));
        } catch (Exception e) {
            LoginRepository.oaid = "";
            e.printStackTrace();
        }
        UserManager.getInstance().loadUser();
        // The WeChat id and secret are registered only when both values are non-empty.
        if (!TextUtils.isEmpty(AppConfig.userAgreementUrl) && !TextUtils.isEmpty(AppConfig.childrenPrivacyUrl)) {
            PlatformConfig.setWeixin(AppConfig.userAgreementUrl, AppConfig.childrenPrivacyUrl);
        }
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileProvider");
        PlatformConfig.setQQFileProvider(getPackageName() + ".fileProvider");
        OooOO0_2.OooO00o = getPackageName().replaceAll("\\.", "") + "pay";
        OooOO0_2.OooO0O0 = "www." + OooOO0_2.OooO00o + ".com";
        AccountSessionManager.instance.currentSession();
        // Crash reporting starts last, with its debug flag off.
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.supportUrl, false);
    }

    /** Runs on the "reading-account-init" thread (DeferredSdkInitializer) once privacy is accepted. */
    public final void initHeavySdksAsync() {
        // The base URL for the key list comes from the settings property secretKeyBaseUrl, falling
        // back to AppConfig.imageUrl when that property is absent.
        SecretkeyUtils.initSecretKeyList(this, BaseApplication.settings.getProperty("secretKeyBaseUrl", AppConfig.imageUrl));
        try {
            // runBlocking holds the calling thread until applyCacheEpoch completes, so the
            // migration is finished before this method returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AiCacheEpochMigrator.INSTANCE.applyCacheEpoch(this, continuation));
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets whoever owns the thread still see the
            // interruption, which the catch would otherwise swallow.
            Thread.currentThread().interrupt();
        }
    }

    /** After a third-party login: the register-event attribution jobs, as after a phone login. */
    public final void initServices() {
        initPayChannelCallbacks();
    }

    /**
     * Starts, in order, the OPPO, XIAOMI, VIVO, HONOR, Huawei and OTHER jobs, each on its own
     * reporter instance, and each given this application and a payment amount.
     */
    public final void initPayChannels() {
        ReportManager value = ReportManager.Companion.getINSTANCE();
        // The amount is read into a local once per channel, so each lambda keeps the value as it
        // stood at registration even if PayConfigManager changes later. After a WeChat payment
        // this runs right after restorePending.
        long tmp_price = PayConfigManager.payAmountFen();
        value.startCollecting(Channel.OPPO, c -> new PayAmountReporter(value, this, tmp_price).invoke(c));
        AttributionReporter value1 = AttributionReporter.reporterLazy.getValue();
        long tmp_price1 = PayConfigManager.payAmountFen();
        value1.startCollecting(Channel.XIAOMI, c -> WeightedChannelReportJobKt.runWeightedChannelReport(value1, this, tmp_price1, c));
        ReportRepository value2 = ReportRepository.Companion.getLazyInstance();
        long tmp_price2 = PayConfigManager.payAmountFen();
        value2.startCollecting(Channel.VIVO, c -> new VivoReportJob(value2, this, tmp_price2).run(c));
        app.flow.task.ReportManager value3 = app.flow.task.ReportManager.Companion.getLazyInstance();
        long tmp_price3 = PayConfigManager.payAmountFen();
        value3.startCollecting(Channel.HONOR, c -> DelayedReportTaskKt.DelayedReportTask(value3, this, tmp_price3, c));
        ReportUploader value4 = (ReportUploader) ReportUploader.Companion.getReporterLazy().getValue();
        long tmp_price4 = PayConfigManager.payAmountFen();
        value4.startCollecting(Channel.Huawei, c -> new DelayedReportJob(value4, this, tmp_price4).invoke(c));
        ApiHolder value5 = (ApiHolder) ApiHolder.instance.getValue();
        long tmp_price5 = PayConfigManager.payAmountFen();
        value5.startCollecting(Channel.OTHER, c -> ReportLongCoroutineKt.reportLongCoroutine(value5, this, tmp_price5, c));
    }

    /**
     * Uses the same six reporters and channels as initPayChannels, but each job is a register
     * report and carries no amount.
     */
    public final void initPayChannelCallbacks() {
        ReportManager value = ReportManager.Companion.getINSTANCE();
        value.startCollecting(Channel.OPPO, c -> new RegisterReporter(value, this).invoke(c));
        AttributionReporter value1 = AttributionReporter.reporterLazy.getValue();
        value1.startCollecting(Channel.XIAOMI, c -> app.attribution2.RegisterReportJobKt.runRegisterReport(value1, this, c));
        ReportRepository value2 = ReportRepository.Companion.getLazyInstance();
        value2.startCollecting(Channel.VIVO, c -> new app.analytics.RegisterReportJob(value2, this).run(c));
        app.flow.task.ReportManager value3 = app.flow.task.ReportManager.Companion.getLazyInstance();
        value3.startCollecting(Channel.HONOR, c -> RegisterReportKt.RegisterReport(value3, this, c));
        ReportUploader value4 = (ReportUploader) ReportUploader.Companion.getReporterLazy().getValue();
        value4.startCollecting(Channel.Huawei, c -> new app.deviceinfo.RegisterReportJob(value4, this).invoke(c));
        ApiHolder value5 = (ApiHolder) ApiHolder.instance.getValue();
        value5.startCollecting(Channel.OTHER, c -> RegisterReportCoroutineKt.registerReportCoroutine(value5, this, c));
    }

    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .build();
    }
}
