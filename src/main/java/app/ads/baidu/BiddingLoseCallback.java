package app.ads.baidu;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.IFeedPortraitListener;

import java.util.HashMap;

import logging.AdLogger;

/**
 * Listener of a portrait-video ad (NativeAdProcessor): its bidding-loss notice and its video's
 * play events, which go to the SDK as NativeAdEventListener sends them for feed videos.
 */
public final class BiddingLoseCallback implements BiddingListener, IFeedPortraitListener {
    public final NativeAdProcessor owner;

    public BiddingLoseCallback(NativeAdProcessor owner) {
        this.owner = owner;
    }

    @Override
    public void onBiddingResult(boolean win, String msg, HashMap<String, Object> remoteParams) {
        AdLogger.logInfo("baidu-onBiddingResult-win: " + win + "msg: " + msg);
    }

    @Override
    public void playRenderingStart() {
        owner.reportAdTag("onVideoStart");
    }

    @Override
    public void playPause() {
        owner.reportAdTag("onVideoPause");
    }

    @Override
    public void playResume() {
        owner.reportAdTag("onVideoResume");
    }

    @Override
    public void playCompletion() {
        owner.notifyCompleted();
    }

    @Override
    public void playError() {
        owner.reportErrorMessage("baidu setFeedPortraitListener playError");
    }
}
