/*
 * Receives Baidu feed ad results and turns the first loaded ad into a NativeAdProcessor. The
 * processor is built with the callback's params function and ad info. It is given a SparseArray of
 * eCPM, action type and extras, then a portrait video view and listeners. Only after that setup is
 * the params function reported back through the callback. A null or empty list, a load failure and
 * a no-ad result each go to the callback's reportError instead.
 */
package app.ads.baidu;

import android.content.Context;
import android.util.SparseArray;

import app.result.AdInfo;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/**
 * Receives Baidu feed ad results and wraps the first loaded ad into a {@link NativeAdProcessor}.
 */
public final class FeedAdLoader implements BaiduNativeManager.FeedAdListener {
  public final AdLoadCallback callback;
  public final Context context;

  public FeedAdLoader(AdLoadCallback callback,Context applicationContext) {
    this.callback = callback;
    this.context = applicationContext;
  }

  @Override public final void onNativeLoad(List<NativeResponse> list) {
    AdLoadCallback loader = this.callback;

    // A null or empty list counts as a failed load, reported with code 80001.
    if (list != null && list.size() > 0) {
      ArrayList<Function> result = new ArrayList<>();
      Function paramsFunction = loader.getParamsFunction();
      var applicationContext = context.getApplicationContext();
      // Only the first response is used, and any later ads in the list are ignored.
      var ad0 = (XAdNativeResponse)list.get(0);
      AdInfo adInfo = loader.adInfo;
      NativeAdProcessor processor = new NativeAdProcessor(loader ,paramsFunction);
      processor.shown = false;
      // The processor holds the application context weakly, so it does not keep the context alive.
      processor.contextRef = new WeakReference<>(applicationContext);
      processor.response = ad0;
      processor.priceInfo = adInfo;

      SparseArray values = new SparseArray();
      // eCPM is reported either as a number or as the raw level text
      if (processor.isEcpmNumeric()) {
        // An unparsable level leaves this at 0, and Math.max clamps negatives: "12.5" gives 12.5,
        // while "abc" or "-3" give 0.
        double ecpm = 0;
          try {
            ecpm = Double.valueOf(ad0.getECPMLevel());
          } catch (Exception e) {
          }
          values.put(0x1F50,Math.max(ecpm,0));
      } else if (processor.isEcpmText()) {
        values.put(0x1F7A,ad0.getECPMLevel());
      }

      values.put(0x1F61,true);
      values.put(0x1F7B,BaiduAdUtils.mapAdActionType(ad0.getAdActionType()));

      // Failures here are swallowed so a throwing SDK getter does not abort the load. If getExtras
      // throws, the extras map is never stored. If putIfValidAll throws, the raw extras may
      // already be stored without the map.
      try {
        values.put(0x1F8B,ad0.getExtras());
        HashMap extras = new HashMap();

        putIfValidAll(extras,ad0);
        values.put(0x2174,extras);
      } catch (Throwable t) {
      };
      // Params are set only after every value has been gathered.
      processor.setParams(values);

      FeedPortraitVideoView videoView = new FeedPortraitVideoView(applicationContext);
      processor.videoView = videoView;
      // priceInfo comes from loader.adInfo and must be non-null here, or this line throws.
      videoView.setVideoMute(processor.priceInfo.isVideoMuted());

      DownloadWindowListener handler = new DownloadWindowListener(processor);
      processor.response.setAdPrivacyListener(handler);

      BiddingLoseCallback portraitListener = new BiddingLoseCallback(processor);
      videoView.setFeedPortraitListener(portraitListener);

      // The reported list holds only the params function, not the ad itself.
      result.add(paramsFunction);
      loader.reportLoadedAds(result);
    } else {
      loader.reportError(80001,"\u52a0\u8f7d\u6210\u529f\u65e0\u6570\u636e");
    }
  }

  // Collects the Baidu native ad's extra parameters
  private static void putIfValidAll(HashMap extras,XAdNativeResponse ad0) {
    BaiduAdUtils.putIfValid(extras,0xBB9,ad0.getAdActionType());
    NativeResponse.MaterialType materialType = ad0.getMaterialType();
    // A null material type stays null, so putIfValid gets to decide whether to skip it.
    BaiduAdUtils.putIfValid(extras,0xBBA,materialType == null ? null : String.valueOf(materialType));
    BaiduAdUtils.putIfValid(extras,0xBBB,ad0.getAdMaterialType());

    BaiduAdUtils.putIfValid(extras,0xBBC,ad0.getStyleType());

    BaiduAdUtils.putIfValid(extras,0xBBD,ad0.getContainerWidth());
    BaiduAdUtils.putIfValid(extras,0xBBE,ad0.getContainerHeight());
    BaiduAdUtils.putIfValid(extras,0xBBF,ad0.getContainerSizeType());

    BaiduAdUtils.putIfValid(extras,0xBC0,ad0.getDuration());
    BaiduAdUtils.putIfValid(extras,0xBC1,ad0.isAutoPlay());
    BaiduAdUtils.putIfValid(extras,0xBC2,ad0.isNonWifiAutoPlay());
    BaiduAdUtils.putIfValid(extras,0xBC3,ad0.getRewardTime());
    BaiduAdUtils.putIfValid(extras,0xBC4,ad0.getRewardText());
    BaiduAdUtils.putIfValid(extras,0xBC5,ad0.getDownloadStatus());
    BaiduAdUtils.putIfValid(extras,0xBC6,ad0.getActButtonString());
    BaiduAdUtils.putIfValid(extras,0xBC7,ad0.getAdDataForKey("request_id"));
  }

  /**
   * The SDK code and message are forwarded unchanged, the same as for onNoAd.
   */
  @Override public final void onNativeFail(int i,String str,NativeResponse nativeResponse) {
    this.callback.reportError(i,str);
  }

  /**
   * Video download events and landing-page close are deliberately ignored.
   */
  @Override public final void onVideoDownloadSuccess() {}
  @Override public final void onVideoDownloadFailed() {}
  @Override public final void onLpClosed() {}
  @Override public final void onNoAd(int i,String str,NativeResponse nativeResponse) {
    this.callback.reportError(i,str);
  }
}
