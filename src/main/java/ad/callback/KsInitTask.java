/*
 * Initializes the Kuaishou SDK with the host's custom controller, applies recommendation settings
 * from a DeviceInfoSource and reports the outcome to an AdSdkInitializer. The steps run in a fixed
 * order: timed init and start, duration report, recommendation flags, then the initialized flag
 * and completion signal. Any Throwable instead becomes an SDK error report.
 */
package ad.callback;

import app.util.BaseEncoder;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import sdk.adapter.AdSdkInitializer;

import ad.params.DeviceInfoSource;

public final class KsInitTask implements Runnable {

    public final AdLoader host;
    public final Context context;
    public final String appId;
    public final String appName;
    public final AdSdkInitializer initCallback;
    public final DeviceInfoSource config;

    public KsInitTask(AdLoader host,
                      Context context,
                      String appId,
                      String appName,
                      AdSdkInitializer initCallback,
                      DeviceInfoSource config) {
        this.host = host;
        this.context = context;
        this.appId = appId;
        this.appName = appName;
        this.initCallback = initCallback;
        this.config = config;
    }

    @Override
    public void run() {
        try {
            long startTime = System.currentTimeMillis();
            // If customController is not a KsCustomController the cast throws and the catch
            // reports an error.
            KsCustomController adapter = (KsCustomController) host.customController;
            KsAdSDK.init(context,
                    new SdkConfig.Builder()
                            .appId(appId)
                            .appName(appName)
                            .customController(adapter)
                            .build());
            if (BaseEncoder.isSdkVersionAtLeast("3.3.61")) {
                KsAdSDK.start();
            }
            // The measured span covers only init and start, not the settings applied afterwards.
            long endTime = System.currentTimeMillis();
            initCallback.reportDuration(startTime, endTime);

            KsAdSDK.setPersonalRecommend(!config.isPersonalRecommendDisabled());
            KsAdSDK.setProgrammaticRecommend(config.isProgrammaticRecommendEnabled());
            // Set only after every earlier step succeeded; a failure above leaves it unchanged.
            initCallback.initialized = true;
            initCallback.reportInitDone();
        } catch (Throwable e) {
            e.printStackTrace();
            initCallback.reportSdkError("ks init fail in other thread");
        }
    }

}
