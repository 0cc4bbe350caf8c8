package app.ads.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import ad.bridge.VelmeTroAdapter;
import app.result.AdInfo;
import app.util.ReadingUtilsKt;
import logging.AdLogger;

/**
 * Base of the Baidu loaders that AdObjectFactory makes (feed, template, splash, portrait video):
 * the SDK's set-up message (8241) hands them the slot and they load it, then report the loaded ads
 * or the error through the callbacks of VelmeTroAdapter. Other messages go to dispatchCall.
 */
public abstract class AdPluginBase extends VelmeTroAdapter {
    /** The slot of the current load, set before loadAd runs (loadConfig is the same slot). */
    public AdInfo adInfo;
    public AdInfo loadConfig;
    public boolean videoMute;

    public abstract void loadAd(Context context, AdInfo adInfo);

    @Override
    public final void initAdapter(Context context, AdInfo info) {
        adInfo = info;
        loadConfig = info;
        videoMute = info != null && info.isVideoMuted();
        loadAd(context, info);
    }

    @Override
    public final Object applyDefault(int func, SparseArray params, Class type) {
        return dispatchCall(func, params, type);
    }

    /** Messages of the SDK other than the set-up; none is answered unless a loader does. */
    public Object dispatchCall(int method, SparseArray args, Class returnType) {
        return ReadingUtilsKt.defaultValueFor(returnType);
    }

    /** The network's slot id of the current load. */
    public final String getAdnSlotId() {
        return adInfo != null ? adInfo.getId() : null;
    }

    public final String getSlotId() {
        return getAdnSlotId();
    }

    /** The function the SDK gives for the ad of this load (message 8127); its events go there. */
    public final Function getCallback() {
        return getCallbackResult();
    }

    public final Function getConfigFunction() {
        return getCallbackResult();
    }

    public final Function getParamsFunction() {
        return getCallbackResult();
    }

    public final boolean isClientBidding() {
        return adInfo != null && adInfo.getBiddingType() == 1;
    }

    public final boolean isServerBidding() {
        return adInfo != null && adInfo.getBiddingType() == 2;
    }

    /** Client bidding: the ad's eCPM goes to the SDK as a number. */
    public final boolean isPriceDouble() {
        return isClientBidding();
    }

    public final boolean cacheFlag() {
        return isClientBidding();
    }

    /** Server bidding: the ad's eCPM level goes to the SDK as text. */
    public final boolean isPriceString() {
        return isServerBidding();
    }

    public final boolean usesEcpmLevel() {
        return isServerBidding();
    }

    /** The bid token the SDK gives a server-bidding load; empty otherwise. */
    public final String getBiddingToken() {
        return isServerBidding() ? queryString() : "";
    }

    public final String getBidToken() {
        return getBiddingToken();
    }

    /** A server-bidding load with a token loads the bid ad instead of requesting by parameters. */
    public final boolean isBidding() {
        return !TextUtils.isEmpty(getBidToken());
    }

    public final void setupRequestParameters(String slotId, boolean clientBidding, RequestParameters parameters) {
        logRequest(slotId, clientBidding, parameters);
    }

    public final void logRequest(String slotId, boolean priceDouble, RequestParameters parameters) {
        AdLogger.logTag("TTMediationSDK", "baidu request slot:" + slotId + " clientBidding:" + priceDouble
                + " extras:" + (parameters != null ? parameters.getExtras() : null));
    }

    public final void notifyLoadFail(int code, String message) {
        reportError(code, message);
    }

    public final void onAdLoadFailed(int code, String message) {
        reportError(code, message);
    }

    /** The loaded ads, one function of the SDK each (those given by getConfigFunction). */
    public final void onAdsLoaded(List<Function> ads) {
        reportLoadedAds(new ArrayList<>(ads));
    }

    /**
     * One ad loaded: the SDK's function of the ad learns the ad object, then the load reports it
     * (VelmeTroAdapter.registerCallbacks).
     */
    public final void onAdLoaded(VelmeTroAdapter ad, Function adCallback) {
        registerCallbacks(ad, adCallback);
    }

    public final void notifyLoadSuccess(VelmeTroAdapter ad, Function adCallback) {
        onAdLoaded(ad, adCallback);
    }
}
