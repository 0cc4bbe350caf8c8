/*
 * Wraps one splash ad load as a Runnable so it can be queued on a thread or handler; run passes
 * the stored context, count and flag to the loader, then may record this class name through
 * AsyncUtils.recordGdtTest.
 */
package ads.gdt;

import android.content.Context;

public final class AdLoadRunnable implements Runnable {
    public final SplashLoader loader;
    public final Context context;
    public final int count;
    public final boolean option;

    public AdLoadRunnable(SplashLoader splashLoader, Context context, int i, boolean z) {
        this.loader = splashLoader;
        this.context = context;
        this.count = i;
        this.option = z;
    }

    @Override
    public final void run() {
        this.loader.loadAd(this.context, this.count, this.option);
        // Runs only after loadAd returns, and writes a record for only about one call in twenty.
        AsyncUtils.recordGdtTest(this.context, AdLoadRunnable.class.getName());
    }
}
