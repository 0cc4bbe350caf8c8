/*
 * Relays feed-ad render results from the SDK to the adapter held in the owning AdStateController's
 * state. On success it obtains the feed view, using the stored weak context or else the rendered
 * view's context, then notifies the adapter with the owner and its callback.
 */
package ad.callback;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

/**
 * 信息流广告渲染监听 — 渲染成功/失败回调
 */
public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {

    public final AdStateController owner;

    public FeedAdRenderListener(AdStateController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRenderFailed(int errorCode, String msg) {
        owner.state.adapter.reportError(errorCode, msg);
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        AdStateController store = owner;
        Context context = (Context) store.state.contextRef.get();
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd feedAd = store.feedAd;
        if (feedAd != null && context != null) {
            store.feedView = feedAd.getFeedView(context);
        }
        store.state.adapter.notifyListener(store, store.callback);
    }
}
