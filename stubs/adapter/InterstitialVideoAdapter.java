// Stand-in for a class of the GDT mediation adapter (library code, not served) that the ad
// callback dispatcher (app.ad.callback.AdCallbackDispatcher) reports to. Plain: holds the
// callback the dispatcher reads; its own notifications do nothing.
package adapter;

import java.util.function.Function;

public class InterstitialVideoAdapter {
    public Function callback;

    public void handleVideoClick() {
    }
}
