// Stand-in for a class of the GDT mediation adapter (library code, not served) that the ad
// callback dispatcher (app.ad.callback.AdCallbackDispatcher) reports to. Plain: holds the
// callback the dispatcher reads; its own notifications do nothing.
package adapter;

import java.util.function.Function;

import com.qq.e.ads.banner2.UnifiedBannerView;

public class AdEventProxy {
    public final UnifiedBannerView view;
    public final int kind;
    public Function callback;

    public AdEventProxy(UnifiedBannerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public void notifyClick() {
    }

    public void notifyShow() {
    }

    public void notifyClose() {
    }

    public void notifyComplete() {
    }
}
