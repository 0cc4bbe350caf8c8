/*
 * Runs a NativeExpressAdLoader query for AsyncUtils.submit: kind 0 returns 2 for a present, valid
 * view and 4 otherwise, and any other kind returns the loader's request id.
 */
package ads.gdt;

import java.util.concurrent.Callable;

public final class StatusCallable implements Callable<Object> {
    public final int kind;
    public final NativeExpressAdLoader loader;

    public StatusCallable(NativeExpressAdLoader adLoader, int type) {
        this.kind = type;
        this.loader = adLoader;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf((this.loader.expressView == null || !this.loader.expressView.isValid()) ? 4 : 2);
            default:
                return this.loader.getRequestId();
        }
    }
}
