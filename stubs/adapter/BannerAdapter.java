// Stand-in for a class of the GDT mediation adapter (library code, not served) that the ad
// callback dispatcher (app.ad.callback.AdCallbackDispatcher) reports to. Plain: holds the
// callback the dispatcher reads; its own notifications do nothing.
package adapter;

import java.util.function.Function;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerAdapter {
    public Function callback;
    public UnifiedBannerView bannerView;
    public AdEventProxy eventProxy;

    public static void handleNoAd(BannerAdapter adapter, AdError error) {
    }
}
