// Stand-in for the Baidu mobads SDK (not served by any registry): feed and template ad loader: loads succeed at once with one placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.Collections;
import java.util.List;
import standin.StandIn;

public class BaiduNativeManager {
    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setAppSid(String appSid) {
    }

    public void setCacheVideoOnlyWifi(boolean onlyWifi) {
    }

    public String getFeedBiddingToken(RequestParameters parameters) {
        return "";
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        StandIn.post(() -> listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse())));
    }

    public void loadBidAdForFeed(String token, FeedAdListener listener) {
        loadFeedAd(null, listener);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StandIn.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }

    public void loadBidAdForExpress(String token, ExpressAdListener listener) {
        loadExpressAd(null, listener);
    }

    public interface FeedAdListener {
        default void onNativeLoad(List<NativeResponse> ads) {
        }

        default void onNativeFail(int code, String msg, NativeResponse ad) {
        }

        default void onNoAd(int code, String msg, NativeResponse ad) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void onLpClosed() {
        }
    }

    public interface ExpressAdListener {
        default void onNativeLoad(List<ExpressResponse> ads) {
        }

        default void onNativeFail(int code, String msg, ExpressResponse ad) {
        }

        default void onNoAd(int code, String msg, ExpressResponse ad) {
        }

        default void onVideoDownloadSuccess() {
        }

        default void onVideoDownloadFailed() {
        }

        default void onLpClosed() {
        }
    }
}
