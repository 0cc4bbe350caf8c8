/*
 * Forwards Baidu bidding and native video callbacks to an AdController. Bidding results are only
 * logged. Completion, error, pause, rendering start and resume each call the matching notify
 * method on the host.
 */
package app.ads.baidu;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.INativeVideoListener;

import java.util.HashMap;

import logging.AdLogger;

public final class NativeAdEventListener implements BiddingListener, INativeVideoListener {
  public final AdController adHost;

  public NativeAdEventListener(AdController host) {
    this.adHost = host;
  }

  @Override public final void onBiddingResult(boolean win,String msg,HashMap hashMap) {
    AdLogger.logInfo("baidu-onBiddingResult-win: " + win + "msg: " + msg);
  }

  @Override public final void onCompletion() {
    this.adHost.notifyCompleted();
  }

  @Override public final void onError() {
    // The SDK error callback carries no details, so a fixed message identifies the source.
    this.adHost.notifyError("baidu setNativeVideoListener onError");
  }

  @Override public final void onPause() {
    this.adHost.notifyPaused();
  }

  @Override public final void onRenderingStart() {
    this.adHost.notifyRenderingStarted();
  }

  @Override public final void onResume() {
    this.adHost.notifyResumed();
  }
}
