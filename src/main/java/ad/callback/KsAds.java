package ad.callback;

import android.util.SparseArray;

import com.kwad.sdk.api.BaseKSAd;

import java.util.function.Function;

import app.ui.lambda.AppHelpers;

/**
 * What the Kuaishou ad holders share: the request id a loaded ad answers to 8147, and the events
 * they pass to the SDK's callback.
 */
public final class KsAds {

    private KsAds() {
    }

    /** The "llsid" media extra of the ad, or null. */
    public static String requestId(BaseKSAd ad) {
        try {
            Object llsid;
            if (ad != null && (llsid = ad.getMediaExtraInfo().get("llsid")) != null) {
                return llsid.toString();
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /** Passes an event (show 1008, click 1009, close 1014, ...) to the callback, if there is one. */
    public static void send(Function callback, int code) {
        if (callback != null) {
            SparseArray params = new SparseArray();
            AppHelpers.putIntAndClass(code, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }
}
