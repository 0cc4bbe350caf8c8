/*
 * Adapts one Baidu native portrait-video ad to the bridge interface inherited from
 * VelmeTroAdapter, answering numbered function calls in applyFunction. Its public fields hold the
 * SDK response, the video view, size info and a shown flag, and applyFunction reads all of them.
 * The listeners in this package read the same view and call back into the inherited notify
 * methods. Function 6083 binds the response to the view and starts playback; other ids return the
 * view, the shown flag, readiness, the request id or download data, or report bid results. Any
 * call that returns nothing specific falls through to the default value for the requested class.
 */
package app.ads.baidu;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import ad.bridge.VelmeTroAdapter;
import app.callback.CallbackDispatcher;
import logging.AdLogger;
import app.result.AdInfo;
import app.util.ReadingUtilsKt;

public final class NativeAdProcessor extends VelmeTroAdapter {

    /**
     * Held weakly so this processor does not keep the context alive; a null or cleared reference
     * makes key 8121 pass a null context to the SDK.
     */
    public WeakReference contextRef;

    public XAdNativeResponse response;

    public FeedPortraitVideoView videoView;
    public AdInfo priceInfo;

    /**
     * Set by function 8109 and read back by function 8120; nothing shown here resets it.
     */
    public boolean shown;

    public NativeAdProcessor(AdPluginBase adPluginBase, Function function) {
        super(adPluginBase, function);
    }

    // Dispatches bridge calls by their numeric function id.
    @Override // ad.bridge.VelmeTroAdapter
    public final Object applyFunction(int key, SparseArray map, Class cls) {
        // A snapshot of response taken once; the 6083 branch uses it, while the later branches
        // read the field again.
        XAdNativeResponse xAdNativeResponse = this.response;
        if (key == 6083) {
            if (xAdNativeResponse != null) {
                // The video view, when present, is the only entry in the first list, and the
                // second list is passed empty.
                ArrayList<View> arrayList = new ArrayList<>();
                ArrayList<View> arrayList2 = new ArrayList<>();
                FeedPortraitVideoView feedPortraitVideoView = this.videoView;
                if (feedPortraitVideoView != null) {
                    arrayList.add(feedPortraitVideoView);
                }
                // Registers NativeInteractionListener2, so SDK exposures and clicks come back here
                // as notifyExposure and notifyClick.
                xAdNativeResponse.registerViewForInteraction(this.videoView, arrayList, arrayList2, new NativeInteractionListener2(this));
                FeedPortraitVideoView feedPortraitVideoView2 = this.videoView;
                // videoView is dereferenced here without a check, so 6083 needs the view set even
                // though the list step above allows null.
                feedPortraitVideoView2.setAdData(xAdNativeResponse);
                feedPortraitVideoView2.play();
                AdInfo adInfo = this.priceInfo;
                // Reports the stored AdInfo width and height, so priceInfo must be set before 6083
                // is called.
                reportTouchPosition(adInfo.getWidth(), adInfo.getHeight());
            } else {
                // With no response, error 80003 is reported against the current view, and the call
                // then falls through to the default return.
                reportViewError(this.videoView, 80003, "物料错误");
            }
        } else {
            if (key == 6081) {
                return this.videoView;
            }
            if (key == 8120) {
                return Boolean.valueOf(shown);
            }
            if (key == 8121) {
                WeakReference weakReference = this.contextRef;
                Context context = weakReference != null ? (Context) weakReference.get() : null;
                // Returns status 2 when a response exists and the SDK reports it available for the
                // context, otherwise 4. A null response gives 4 without asking the SDK.
                return isReadyStatusForProto2((this.response == null || !this.response.isAdAvailable(context)) ? 4 : 2, map, cls);
            }
            if (key == 8109) {
                // Only records the flag; the call still returns the class default.
                this.shown = true;
            } else {
                if (key == 8147) {
                    if (this.response != null) {
                        try {
                            // Any exception from the lookup, or a value that is not a String
                            // failing the cast, is swallowed, and null is returned.
                            return (String) this.response.getAdDataForKey("request_id");
                        } catch (Throwable th) {
                        }
                    }
                    // No request id available.
                    return null;
                } else if (key == 8142) {
                    // Proceeds only when AdHelper.hasBiddingSuccess accepts the response. The win
                    // details come from bridge entry 8006 and are used only if that entry unwraps
                    // to a Map.
                    if (AdHelper.hasBiddingSuccess(this.response)) {
                        Map map2 = (Map) ReadingUtilsKt.unwrapIfInstance(map.get(8006), Map.class, null);
                        StringBuilder sb = new StringBuilder();
                        sb.append("-------baidu_bid_win");
                        sb.append(" --------- map = ").append((Object) map2);
                        AdLogger.log(sb.toString());
                        if (map2 != null) {
                            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                            // The entries are copied into a LinkedHashMap<String, Object> for the
                            // SDK call; putAll keeps the source map's iteration order.
                            linkedHashMap.putAll(map2);
                            if (this.response != null) {
                                // A CallbackDispatcher bound to this processor receives the SDK's
                                // result for the win report.
                                this.response.biddingSuccess(linkedHashMap, new CallbackDispatcher(this, 3));
                            }
                        }
                    }
                } else if (key == 8144) {
                    // Mirrors the win branch for a lost bid, with BiddingLoseCallback as the
                    // result callback.
                    if (AdHelper.hasBiddingFail(this.response)) {
                        Map map3 = (Map) ReadingUtilsKt.unwrapIfInstance(map.get(8006), Map.class, null);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("-------baidu_bid_lose");
                        sb2.append(" --------- map = ").append((Object) map3);
                        AdLogger.log(sb2.toString());
                        if (map3 != null) {
                            LinkedHashMap<String, Object> linkedHashMap2 = new LinkedHashMap<>();
                            linkedHashMap2.putAll(map3);
                            if (this.response != null) {
                                this.response.biddingFail(linkedHashMap2, new BiddingLoseCallback(this));
                            }
                        }
                    }
                } else if (key == 8239 && this.response != null) {
                    // Returns a new map with keys act_url and pk taken from the response. If
                    // either lookup throws, the stack trace is printed and the call falls through
                    // to the default.
                    try {
                        Object adDataForKey = this.response.getAdDataForKey("act_url");
                        Object adDataForKey2 = this.response.getAdDataForKey("pk");
                        HashMap hashMap = new HashMap();
                        hashMap.put("act_url", adDataForKey);
                        hashMap.put("pk", adDataForKey2);
                        return hashMap;
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
        }

        // This default from ReadingUtilsKt is reached by 6083, 8109, both bidding keys, 8239
        // without a response, and any unknown key.
        return ReadingUtilsKt.defaultValueFor(cls);
    }
}
