// Stand-in for the Kuaishou ad SDK (not served by any registry): loads succeed at once with placeholder ads, reported on the main Looper.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import standin.StandIn;

public class KsLoadManager {
    private static <T> List<T> ads(KsScene scene, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(scene.adNum, 1); i++) list.add(make.get());
        return list;
    }

    /**
     * In this stub no load fails, so onError on any of these listeners is never called, while the
     * real SDK reports request failures there; the scene is only read for adNum in the list loads.
     */
    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        StandIn.post(() -> listener.onBannerAdLoad(new KsBannerAd()));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        StandIn.post(() -> listener.onFeedAdLoad(ads(scene, KsFeedAd::new)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        StandIn.post(() -> listener.onNativeAdLoad(ads(scene, KsNativeAd::new)));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        StandIn.post(() -> listener.onDrawAdLoad(ads(scene, KsDrawAd::new)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        StandIn.post(() -> {
            // The count 1 is fixed here, whatever adNum the scene asked for.
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        StandIn.post(() -> {
            List<KsFullScreenVideoAd> list = Collections.singletonList(new KsFullScreenVideoAd());
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        StandIn.post(() -> {
            List<KsRewardVideoAd> list = Collections.singletonList(new KsRewardVideoAd());
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StandIn.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface BannerAdListener {
        default void onError(int code, String msg) {
        }

        default void onBannerAdLoad(KsBannerAd ad) {
        }
    }

    public interface FeedAdListener {
        default void onError(int code, String msg) {
        }

        default void onFeedAdLoad(List<KsFeedAd> ads) {
        }
    }

    public interface NativeAdListener {
        default void onError(int code, String msg) {
        }

        default void onNativeAdLoad(List<KsNativeAd> ads) {
        }
    }

    public interface DrawAdListener {
        default void onError(int code, String msg) {
        }

        default void onDrawAdLoad(List<KsDrawAd> ads) {
        }
    }

    public interface InterstitialAdListener {
        default void onError(int code, String msg) {
        }

        default void onRequestResult(int adNumber) {
        }

        default void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        }
    }

    public interface FullScreenVideoAdListener {
        default void onError(int code, String msg) {
        }

        default void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads) {
        }

        default void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        }
    }

    public interface RewardVideoAdListener {
        default void onError(int code, String msg) {
        }

        default void onRewardVideoResult(List<KsRewardVideoAd> ads) {
        }

        default void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        }
    }

    public interface SplashScreenAdListener {
        default void onError(int code, String msg) {
        }

        default void onRequestResult(int adNumber) {
        }

        default void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        }
    }
}
