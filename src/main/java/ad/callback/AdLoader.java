package ad.callback;

import ad.params.DeviceInfoSource;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import sdk.adapter.AdSdkInitializer;

/**
 * Starts the Kuaishou SDK for an AdSdkInitializer. The SDK asks customController its privacy
 * questions, which answer from privacyConfig. With asyncEnabled the SDK calls of the initializer
 * run on AdThreads.
 */
public final class AdLoader {
    public final int kind;
    public boolean asyncEnabled;
    public Object customController;
    public Object privacyConfig;

    public AdLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Init runs on AdThreads (KsInitTask), which reports duration and done, or an SDK error, to
     * the initializer.
     */
    public void init(Context context, AdSdkInitializer initializer, DeviceInfoSource config) {
        privacyConfig = config;
        customController = new KsCustomControllerAdapter(this);
        String appName = null;
        if (config.hasInitParams() && config.initParams.get(8) instanceof String) {
            appName = (String) config.initParams.get(8);
        }
        AdThreads.execute(new KsInitTask(this, context.getApplicationContext(), config.getAppId(), appName, initializer, config));
    }

    /**
     * After an 8124 update of the extra params: applies the recommend switches again.
     */
    public void runInit() {
        DeviceInfoSource config = (DeviceInfoSource) privacyConfig;
        if (config == null) {
            return;
        }
        try {
            KsAdSDK.setPersonalRecommend(!config.isPersonalRecommendDisabled());
            KsAdSDK.setProgrammaticRecommend(config.isProgrammaticRecommendEnabled());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // runInit when it runs on AdThreads (AdReleaseTask kind 4).
    public void release() {
        runInit();
    }
}
