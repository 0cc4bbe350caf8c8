// Stand-in for a class of the GDT mediation adapter (library code, not served) that the ad
// callback dispatcher (app.ad.callback.AdCallbackDispatcher) reports to. Plain: holds the
// callback the dispatcher reads; its own notifications do nothing.
package adapter;

import com.qq.e.comm.util.AdError;

/** Carries an SDK error to the callback. */
public class ArticleDetailDtoCompanion {
    public final AdError error;

    public ArticleDetailDtoCompanion(AdError error) {
        this.error = error;
    }
}
