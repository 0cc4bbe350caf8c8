/*
 * Forwards feed-ad render callbacks to an AdPresenter. A failure passes its code and message
 * through. A success stores the ad's feed view on the presenter and then sets its layout size.
 */
package ad.callback;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdRenderListener2 implements KsFeedAd.AdRenderListener {
    public FeedAdRenderListener2(AdPresenter holder) {
        this.holder = holder;
    }
    public final AdPresenter holder;



    @Override
    public final void onAdRenderFailed(int code, String message) {
        holder.renderFailed(code, message);
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        AdPresenter holder = this.holder;
        Context context = (Context) holder.contextRef.get();
        // Falls back to the rendered view's context when the weak reference has been cleared. If
        // neither exists, feedView is left unset, yet setLayoutSize still runs.
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd ad = holder.ad;
        if (ad != null && context != null) {
            holder.feedView = ad.getFeedView(context);
        }
        holder.setLayoutSize(-1.0F, -2.0F);
    }
}
