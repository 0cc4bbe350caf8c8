/*
 * Callable that answers one of two questions about a GdtInterstitialLoader, picked by the type
 * fixed at construction; it follows the same mapping as AdValidityCheckTask.
 */
package ads.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdValidityTask implements Callable {
    public final int type;
    public final GdtInterstitialLoader loader;

    public AdValidityTask(GdtInterstitialLoader gdtInterstitialLoader, int i) {
        this.type = i;
        this.loader = gdtInterstitialLoader;
    }

    @Override
    public final Object call() {
        // Type 0 returns 2 when the loader's ad exists and reports valid, otherwise 4, so a null
        // ad reads as invalid; any other type returns the request id.
        switch (this.type) {
            case 0:
                LiteAbstractAD liteAbstractAD = this.loader.ad;
                boolean z = liteAbstractAD != null && liteAbstractAD.isValid();
                return z ? 2 : 4;
            default:
                return this.loader.getRequestId();
        }
    }
}
