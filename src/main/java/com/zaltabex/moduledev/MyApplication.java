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

import app.attribution.RegisterReportCoroutine;
import app.attribution.ReportLongCoroutine;
import app.attribution.ApiHolder;
import app.attribution.Channel;

import app.init.AppInitListener;
import app.init.BaseApplication;

import app.deviceinfo.ReportUploader;
import app.deviceinfo.DelayedReportJob;
import huawei.HuaweiRegisterJob;

import honor.HonorReporter;
import app.flow.task.DelayedReportTask;
import app.flow.task.RegisterReport;

import analytics.report.RegisterReporter;
import analytics.report.PayAmountReporter;
import oppo.ReportManager;

import app.analytics.ReportRepository;
import app.analytics.VivoReportJob;
import vivo.RegisterReportJob;

import app.attribution2.AttributionReporter;
import app.attribution2.WeightedChannelReportJob;
import xiaomi.XiaomiRegisterJob;

import app.account2.LoginRepository;

import app.account.AccountSessionManager;

import app.config.AppConfig;

public class MyApplication extends BaseApplication implements Configuration.Provider {
    public static final int $stable = 0;

    @Override
    public final void initAfterPrivacy() {
        UMConfigure.preInit(BaseApplication.instance, BaseApplication.getUmengAppKey(), "other");
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(this, 1, "");
        ZmdManager.init(this, BaseApplication.getUmengAppKey(), new AppInitListener());
        RetrofitUtils.init(this, "api-host.example", new androidx.constraintlayout.core.state.OooO00o_2(this, 11));
        getPackageName();
        try {
            UMConfigure.getOaid(this, new androidx.compose.ui.graphics.colorspace.OooO00o_2(3));
        } catch (Exception e) {
            LoginRepository.oaid = "";
            e.printStackTrace();
        }
        UserManager.getInstance().loadUser();
        if (!TextUtils.isEmpty(AppConfig.userAgreementUrl) && !TextUtils.isEmpty(AppConfig.childrenPrivacyUrl)) {
            PlatformConfig.setWeixin(AppConfig.userAgreementUrl, AppConfig.childrenPrivacyUrl);
        }
        PlatformConfig.setWXFileProvider(getPackageName() + ".fileProvider");
        PlatformConfig.setQQFileProvider(getPackageName() + ".fileProvider");
        OooOO0_2.OooO00o = getPackageName().replaceAll("\\.", "") + "pay";
        OooOO0_2.OooO0O0 = "www." + OooOO0_2.OooO00o + ".com";
        AccountSessionManager.instance.currentSession();
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.supportUrl, false);
    }

    public final void initPayChannels() {
        ReportManager value = ReportManager.instance.getValue();
        long tmp_price = PayConfigManager.payAmountFen();
        value.register(Channel.OPPO, new PayAmountReporter(value, this, tmp_price, null));
        AttributionReporter value1 = AttributionReporter.instance.getValue();
        long tmp_price1 = PayConfigManager.payAmountFen();
        value1.register(Channel.XIAOMI, new WeightedChannelReportJob(value1, this, tmp_price1, null));
        ReportRepository value2 = ReportRepository.instance.getValue();
        long tmp_price2 = PayConfigManager.payAmountFen();
        value2.register(Channel.VIVO, new VivoReportJob(value2, this, tmp_price2, null));
        HonorReporter value3 = HonorReporter.instance.getValue();
        long tmp_price3 = PayConfigManager.payAmountFen();
        value3.register(Channel.HONOR, new DelayedReportTask(value3, this, tmp_price3, null));
        ReportUploader value4 = ReportUploader.instance.getValue();
        long tmp_price4 = PayConfigManager.payAmountFen();
        value4.register(Channel.Huawei, new DelayedReportJob(value4, this, tmp_price4, null));
        ApiHolder value5 = ApiHolder.instance.getValue();
        long tmp_price5 = PayConfigManager.payAmountFen();
        value5.register(Channel.OTHER, new ReportLongCoroutine(value5, this, tmp_price5, null));
    }

    public final void initPayChannelCallbacks() {
        ReportManager value = ReportManager.instance.getValue();
        value.register(Channel.OPPO, new RegisterReporter(value, this, null));
        AttributionReporter value1 = AttributionReporter.instance.getValue();
        value1.register(Channel.XIAOMI, new XiaomiRegisterJob(value1, this, null));
        ReportRepository value2 = ReportRepository.instance.getValue();
        value2.register(Channel.VIVO, new RegisterReportJob(value2, this, null));
        HonorReporter value3 = HonorReporter.instance.getValue();
        value3.register(Channel.HONOR, new RegisterReport(value3, this, null));
        ReportUploader value4 = ReportUploader.instance.getValue();
        value4.register(Channel.Huawei, new HuaweiRegisterJob(value4, this, null));
        ApiHolder value5 = ApiHolder.instance.getValue();
        value5.register(Channel.OTHER, new RegisterReportCoroutine(value5, this, null));
    }

    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .build();
    }
}
