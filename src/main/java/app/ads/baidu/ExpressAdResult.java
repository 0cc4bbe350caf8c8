/*
 * Wraps one express ad response and serves it to the adapter layer. The constructor reports the
 * ad's data once, as a SparseArray sent through the inherited callback: the bidding price,
 * action-type values and extra fields. It then attaches interaction and dislike handlers that
 * route events back to this wrapper and its loader. applyFunction answers keyed queries for the ad
 * view, ready status, closed flag, request id, bidding win or loss reports and click-action data.
 * Any key it does not handle gets the default value for the return type.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ad.bridge.VelmeTroAdapter;

import app.callback.CallbackDispatcher;

import app.ui.lambda.AppHelpers;

import logging.AdLogger;

import util.TypeUtils;

public final class ExpressAdResult extends VelmeTroAdapter {
    public final BaiduFeedLoader loader;
    public boolean closed;
    public final ExpressResponse response;

    public ExpressAdResult(BaiduFeedLoader baiduFeedLoader, ExpressResponse adResponse) {
        // Config and params function are read from the loader, so loadAd must already have set
        // them.
        super(baiduFeedLoader.config, baiduFeedLoader.paramsFunction);
        this.loader = baiduFeedLoader;
        this.closed = false;
        this.response = adResponse;
        SparseArray sparseArray = new SparseArray();
        AppHelpers.putIntAndClass(8140, sparseArray, -99999987, -99999985, Void.class);
        // Client bidding sends the eCPM level parsed as a double under 8016, and a non-numeric
        // level such as "abc" becomes 0.0. Server bidding sends the raw string under 8058 instead.
        // In neither mode no price is sent.
        if (baiduFeedLoader.isClientBidding()) {
            double d;
            try {
                d = Double.parseDouble(adResponse.getECPMLevel());
            } catch (Exception e) {
                e.printStackTrace();
                d = 0.0d;
            }
            sparseArray.put(8016, Double.valueOf(d));
        } else if (baiduFeedLoader.isServerBidding()) {
            sparseArray.put(8058, adResponse.getECPMLevel());
        }
        sparseArray.put(8033, Boolean.TRUE);
        int state = AdHelper.initState;
        // 8055 is TRUE only for action type 2; 8059 holds the same type as mapped by AdHelper.
        sparseArray.put(8055, adResponse.getAdActionType() == 2 ? Boolean.TRUE : Boolean.FALSE);
        sparseArray.put(8059, AdHelper.mapAdActionType(adResponse.getAdActionType()));
        // Extra fields are optional: any failure while reading them drops only 8564, and the rest
        // is still reported.
        try {
            HashMap hashMap = new HashMap();
            AdHelper.putIfValid(hashMap, 3001, adResponse.getAdActionType());
            AdHelper.putIfValid(hashMap, 3004, adResponse.getStyleType());
            AdHelper.putIfValid(hashMap, 3015, adResponse.getAdDataForKey("request_id"));
            sparseArray.put(8564, hashMap);
        } catch (Throwable unused) {
        }
        // Sent before the listeners are attached, so the callback receives the ad data before any
        // click or exposure event.
        this.callback.apply(sparseArray);
        this.response.setInteractionListener(new ExpressInteractionHandler(this));
        this.response.setAdDislikeListener(new ExpressDislikeHandler(this));
    }

    @Override // ad.bridge.VelmeTroAdapter
    public final Object applyFunction(int key, SparseArray params, Class returnType) {
        ExpressResponse expressResponse = this.response;
        if (key == 6081) {
            return expressResponse != null ? expressResponse.getExpressAdView() : null;
        } else if (key == 8121) {
            // Status 2 when the response exists and reports itself available, otherwise 4, passed
            // through the base class's readiness check.
            return isReadyStatusForProto2(expressResponse != null && expressResponse.isAdAvailable() ? Integer.valueOf(2)
                    : Integer.valueOf(4), params, returnType);
        } else if (key == 8120) {
            return Boolean.valueOf(this.closed);
        } else {
            if (key == 8109) {
                // Marks the ad closed, so later 8120 queries return true; the method then falls
                // through to the default return value.
                this.closed = true;
            } else if (key == 8147) {
                String str = null;
                if (expressResponse != null) {
                    try {
                        // A missing response or a failed read gives null.
                        str = (String) expressResponse.getAdDataForKey("request_id");
                    } catch (Throwable unused) {
                    }
                }
                return str;
            } else if (key == 8142) {
                // A win is reported only when AdHelper allows it and params hold a map under 8006.
                // The map is copied into a LinkedHashMap for the SDK, and the result goes to a
                // WrapperHolder of kind 0, which only logs it.
                if (AdHelper.hasBiddingSuccess(expressResponse)) {
                    Map map = (Map) TypeUtils.unwrapIfInstance(params.get(8006), Map.class, null);
                    AdLogger.log("-------baidu_bid_win --------- map = " + map);
                    if (map != null) {
                        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                        linkedHashMap.putAll(map);
                        if (expressResponse != null) {
                            expressResponse.biddingSuccess(linkedHashMap, new WrapperHolder(this, 0));
                        }
                    }
                }
            } else if (key == 8144) {
                // The loss path mirrors the win path but hands the result to a CallbackDispatcher.
                if (AdHelper.hasBiddingFail(expressResponse)) {
                    Map map2 = (Map) TypeUtils.unwrapIfInstance(params.get(8006), Map.class, null);
                    AdLogger.log("-------baidu_bid_lose --------- map = " + map2);
                    if (map2 != null) {
                        LinkedHashMap<String, Object> linkedHashMap2 = new LinkedHashMap<>();
                        linkedHashMap2.putAll(map2);
                        if (expressResponse != null) {
                            expressResponse.biddingFail(linkedHashMap2, new CallbackDispatcher(this, 2));
                        }
                    }
                }
            } else if (key == 8239 && expressResponse != null) {
                try {
                    // Both values are returned together in a new map; if reading them throws, the
                    // method falls through to the default.
                    Object adDataForKey = expressResponse.getAdDataForKey("act_url");
                    Object adDataForKey2 = expressResponse.getAdDataForKey("pk");
                    HashMap hashMap = new HashMap();
                    hashMap.put("act_url", adDataForKey);
                    hashMap.put("pk", adDataForKey2);
                    return hashMap;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            // Unhandled keys, and handled keys with no result of their own, give the default value
            // for returnType.
            return TypeUtils.defaultValue(returnType);
        }
    }
}
