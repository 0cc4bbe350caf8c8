/*
 * Callable that reads state from a SplashHolder. Task type 0 returns 2 when the splash ad exists
 * and is enabled, and 4 otherwise.
 */
package ad.callback;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashStateTask implements Callable<Object> {

    public SplashStateTask(SplashHolder owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    public final SplashHolder owner;
    public final int taskType;

    @Override
    public final Object call() {
        SplashHolder adLoader = this.owner;
        switch (taskType) {
            case 0:
                KsSplashScreenAd splashScreenAd = adLoader.splashAd;
                return Integer.valueOf((splashScreenAd == null || !splashScreenAd.isAdEnable()) ? 4 : 2);
            default:
                // Every task type other than 0 is delegated to the holder's resolveState.
                return adLoader.resolveState();
        }
    }
}
