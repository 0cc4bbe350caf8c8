/*
 * Callable that answers one of two questions about a GdtFullVideoLoader, picked by the type fixed
 * at construction, so the answer is computed on whatever executor runs it.
 */
package ads.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdStateQueryTask implements Callable {
    public final int type;
    public final GdtFullVideoLoader loader;

    public AdStateQueryTask(GdtFullVideoLoader gdtFullVideoLoader, int i) {
        this.type = i;
        this.loader = gdtFullVideoLoader;
    }

    @Override
    public final Object call() {
        // Type 0 returns the request id; any other type returns 2 when interstitialAd exists and
        // reports valid, otherwise 4, so a null ad counts as invalid.
        switch (this.type) {
            case 0:
                return this.loader.getRequestId();
            default:
                LiteAbstractAD liteAbstractAD = this.loader.interstitialAd;
                boolean z = liteAbstractAD != null && liteAbstractAD.isValid();
                return z ? 2 : 4;
        }
    }
}
