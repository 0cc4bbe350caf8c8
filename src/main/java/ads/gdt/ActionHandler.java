package ads.gdt;

import ad.params.DeviceInfoSource;

import adapter.gdt.GdtSdkManager;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

/**
 * Starts the GDT SDK for a GdtSdkManager and keeps its config. In async mode the SDK calls run on
 * the AsyncUtils worker (JsPromptRunnable type 0, DispatchRunnable type 2) instead of the caller's
 * thread; sdkContext is set once init has been asked for.
 */
public final class ActionHandler {
    public boolean asyncMode;
    public Context sdkContext;
    public DeviceInfoSource config;

    /**
     * The SDK info for the 8103 query (map under key 8006). The GDT SDK here gives none.
     */
    public static Map getSdkInfo(Map map) {
        return null;
    }

    // The same lookup when it runs on the worker (DataCallable type 0).
    public static Map resolveConfig(Map map) {
        return getSdkInfo(map);
    }

    public void init(Context context, GdtSdkManager manager, DeviceInfoSource config) {
        this.sdkContext = context;
        if (asyncMode) {
            AsyncUtils.execute(new JsPromptRunnable(this, context, manager, config, 0));
        } else {
            startSdk(context, manager, config);
        }
    }

    /**
     * Inits GDT with the config's app id and starts it; the result goes back to the manager's
     * init callback (8122 on success, 80000 "gdt init fail" otherwise).
     */
    public void startSdk(Context context, GdtSdkManager manager, DeviceInfoSource config) {
        this.config = config;
        try {
            GDTAdSdk.initWithoutStart(context, config.getAppId());
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    synchronized (GdtSdkManager.class) {
                        manager.initialized = true;
                    }
                    manager.reportInitSuccess();
                }

                @Override
                public void onStartFailed(Exception e) {
                    manager.reportInitFail();
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
            manager.reportInitFail();
        }
    }

    // The 8124 update: the config with its new extra params.
    public void updateConfig(DeviceInfoSource config) {
        this.config = config;
    }

    // updateConfig when it runs on the worker (DispatchRunnable type 2).
    public void handle(DeviceInfoSource config) {
        updateConfig(config);
    }
}
