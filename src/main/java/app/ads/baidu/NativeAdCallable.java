package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.function.Function;

import ad.bridge.VelmeTroAdapter;
import app.util.ReadingUtilsKt;

/**
 * One Baidu template (express) ad loaded by BaiduAdLoader (BaiduExpressListener makes it). Its
 * response reports through ExpressAdListener and ExpressDislikeListener; 6081 answers the ad's view,
 * 8109 drops it, 8121 answers whether it is ready, 8147 the request id.
 */
public final class NativeAdCallable extends VelmeTroAdapter {
    public ExpressResponse response;

    public NativeAdCallable(BaiduAdLoader loader, Function callback, ExpressResponse response) {
        super(loader, callback);
        this.response = response;
        response.setInteractionListener(new ExpressAdListener(this));
        response.setAdDislikeListener(new ExpressDislikeListener(this));
    }

    /** The user disliked the ad, with the reason. */
    public final void notifyDislike(String reason) {
        reportBidFailure(reason);
    }

    /** The ad closes, with the reason. */
    public final void notifyClose(String reason) {
        reportPrice(reason);
    }

    @Override
    public Object applyDefault(int func, SparseArray params, Class type) {
        ExpressResponse ad = response;
        if (func == 6081) {
            return ad != null ? ad.getExpressAdView() : null;
        } else if (func == 8109) {
            response = null;
        } else if (func == 8121) {
            return isReadyStatusForProto2(ad != null && ad.isAdAvailable() ? 2 : 4, params, type);
        } else if (func == 8147) {
            return ad != null ? ad.getAdDataForKey("request_id") : null;
        }
        return ReadingUtilsKt.defaultValueFor(type);
    }
}
