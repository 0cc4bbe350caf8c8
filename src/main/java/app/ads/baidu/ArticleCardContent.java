package app.ads.baidu;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.util.function.Function;

import ad.bridge.VelmeTroAdapter;
import app.result.AdInfo;
import app.util.ReadingUtilsKt;

/**
 * The splash ad of BaiduSplashLoader and the listener of its SplashAd. Loaded, it registers with
 * the SDK's function of the ad; 8113 shows it in the container under key 8067, 8109 drops it,
 * 8121 answers whether it is ready. Its events go to the callback: show 1008, click 1009, close 1014.
 */
public final class ArticleCardContent extends VelmeTroAdapter implements SplashInteractionListener {
    public final BaiduSplashLoader loader;
    public SplashAd splashAd;
    public boolean loaded;

    public ArticleCardContent(BaiduSplashLoader loader, AdInfo adInfo, Function callback) {
        super(adInfo, callback);
        this.loader = loader;
    }

    @Override
    public Object applyDefault(int func, SparseArray params, Class type) {
        if (func == 8113) {
            ViewGroup container = (ViewGroup) ReadingUtilsKt.unwrapIfInstance(params.get(8067), ViewGroup.class, null);
            if (container != null && splashAd != null) {
                splashAd.show(container);
            }
        } else if (func == 8109) {
            if (splashAd != null) {
                splashAd.destroy();
            }
            splashAd = null;
        } else if (func == 8121) {
            return isReadyStatusForProto2(loaded && splashAd != null ? 2 : 4, params, type);
        }
        return ReadingUtilsKt.defaultValueFor(type);
    }

    @Override
    public void onADLoaded() {
        loaded = true;
        if (callback != null) {
            loader.onAdLoaded(this, callback);
        }
    }

    @Override
    public void onAdFailed(String msg) {
        loader.notifyLoadFail(80001, msg);
    }

    @Override
    public void onAdPresent() {
        notifyExposure();
    }

    @Override
    public void onAdClick() {
        notifyClick();
    }

    @Override
    public void onAdDismissed() {
        sendAdEvent(1014);
    }
}
