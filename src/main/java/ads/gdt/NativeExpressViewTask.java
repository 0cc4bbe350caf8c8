/*
 * Runs one action on a NativeExpressAdLoader's express view, chosen by code. Code 0 renders the
 * view, 1 destroys it, and any other code sends a win notification with the loader's price
 * truncated to int. Codes 0 and 1 do nothing while the view is still unset.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeExpressViewTask implements Runnable {
    public final int type;
    public final NativeExpressAdLoader owner;

    public NativeExpressViewTask(NativeExpressAdLoader nativeExpressAdLoader, int type) {
        this.type = type;
        this.owner = nativeExpressAdLoader;
    }

    @Override
    public final void run() {
        NativeExpressAdLoader nativeExpressAdLoader = this.owner;
        switch (this.type) {
            case 0: {
                NativeExpressADView expressView = nativeExpressAdLoader.expressView;
                if (expressView != null) {
                    expressView.render();
                }
                return;
            }
            case 1: {
                NativeExpressADView expressView = nativeExpressAdLoader.expressView;
                if (expressView != null) {
                    expressView.destroy();
                }
                return;
            }
            default:
                // The price is cast to int, so 7.9 is sent as 7.
                nativeExpressAdLoader.expressView.sendWinNotification((int) nativeExpressAdLoader.getPrice());
                return;
        }
    }
}
