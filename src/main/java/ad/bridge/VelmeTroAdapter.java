/*
 * Forwards an ad's lifecycle events and queries to a callback Function. Each goes out as a fresh
 * SparseArray with the message code under -99999987, the reply class under -99999985 and the
 * payload under other keys. The constructor picks kind and sets callback and delegate; code 8241
 * in applyFunction later replaces both from an AdInfo built from the request. Every sender drops
 * its message when callback is null, and the Boolean queries turn a missing callback or a null
 * reply into false. isReady and isSupported ask the callback only for kind 0 and otherwise forward
 * to delegate.
 */
package ad.bridge;

import app.params.ParamHelpers;

import app.ui.lambda.AppHelpers;

import app.util.ReadingUtilsKt;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import app.ads.baidu.AdPluginBase;
import app.result.AdInfo;
import ad.params.AdSdkBridgeBase;
import app.sparse.ValueSetHelper;

public abstract class VelmeTroAdapter extends AdSdkBridgeBase {

    // 0: talks to the callback directly, 1: created from ad info, 2: wraps a plugin
    public final int kind;
    /**
     * Null under the no-argument constructor until 8241 sets it from the AdInfo. Every sender
     * below checks it and silently skips when it is null.
     */
    public Function callback;
    /**
     * Holds the AdInfo or AdPluginBase given to a constructor and is replaced by a new AdInfo on
     * 8241. isReady, isSupported, getDelegateName and the eCPM checks cast or test it.
     */
    public Object delegate;

    /**
     * Leaves callback and delegate null. Until 8241 arrives, every message is dropped, the Boolean
     * queries return false and queryString returns an empty string.
     */
    public VelmeTroAdapter() {
        kind = 0;
    }

    /**
     * Stores both values without sending anything to top, unlike the plugin constructor.
     */
    public VelmeTroAdapter(AdInfo info, Function top) {
        kind = 1;
        callback = top;
        delegate = info;
    }

    /**
     * Announces itself at once by sending message 8128 with this adapter under 8035 to top, so top
     * must be non-null.
     */
    public VelmeTroAdapter(AdPluginBase plugin, Function top) {
        kind = 2;
        delegate = plugin;
        callback = top;
        SparseArray<Object> handlerMap = new SparseArray<>();
        AppHelpers.putIntAndClass(8128, handlerMap, -99999987, -99999985, Void.class);
        handlerMap.put(8035, this);
        top.apply(handlerMap);
    }

    @Override
    public SparseArray get() {
        return null;
    }

    @Override
    public Object applyFunction(int func, SparseArray params, Class type) {
        switch (func) {
            // Sets up the adapter from the given ad parameters
            case 8241: {
                // Context and the ad map come from 8009 and 8424. The new AdInfo replaces delegate
                // even in an adapter built with a plugin, though kind keeps its constructor value.
                Context ctx = (Context) ReadingUtilsKt.unwrapIfInstance(params.get(8009), Context.class, null);
                Object map = ReadingUtilsKt.unwrapIfInstance(params.get(8424), Object.class, null);
                AdInfo info = new AdInfo(ValueSetHelper.toSparseArray(map), 0);
                delegate = info;
                // callback now comes from the AdInfo, replacing whatever the constructor set.
                callback = ReadingUtilsKt.asFunction(info.getCallback());
                Map extras = info.getExtras();
                // The token counts only when the extras map exists and its bidding_token value is
                // a String; otherwise it is empty.
                String token = extras != null && extras.get("bidding_token") instanceof String
                        ? (String) extras.get("bidding_token")
                        : "";
                // TextUtils.equals compares exactly, so only the string "true" takes the bidding
                // branch. "TRUE" or a Boolean true goes to initAdapter instead.
                if (TextUtils.equals(token, "true")) {
                    // In the bidding branch initAdapter is not called. The adapter itself is sent
                    // under 8043 with code 8138 and a null reply class, and nothing is sent if the
                    // AdInfo gave no callback.
                    if (callback != null) {
                        SparseArray<Object> handlerMap = new SparseArray<>();
                        handlerMap.put(-99999987, 8138);
                        handlerMap.put(-99999985, null);
                        handlerMap.put(8043, this);
                        callback.apply(handlerMap);
                    }
                } else {
                    initAdapter(ctx, info);
                }
                break;
            }
        }
        // Runs for every code, 8241 included, so a subclass's applyDefault sees each call after
        // the set-up above and supplies the return value.
        return applyDefault(func, params, type);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object applyDefault(int func, SparseArray params, Class type) {
        return null;
    }

    /**
     * The set-up of a loader (AdPluginBase loads here); the ad objects a loader makes never get the
     * set-up message and do nothing.
     */
    public void initAdapter(Context context, AdInfo info) {
    }

    /**
     * The code and message go under 8014 and 8015, the same keys reportViewError fills directly.
     */
    public final void reportError(int code, String msg) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8108, handlerMap, -99999987, -99999985, Void.class);
            ParamHelpers.putIntAndString(code, handlerMap, 8014, 8015, msg);
            callback.apply(handlerMap);
        }
    }

    /**
     * A null or empty description sends nothing, even when a callback is set.
     */
    public final void reportAdTag(String description) {
        if (TextUtils.isEmpty(description)) {
            return;
        }
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8208, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8058, description);
            callback.apply(handlerMap);
        }
    }

    /**
     * The list is copied into a new ArrayList<Object>, so later changes to ready do not alter what
     * the callback received. The reply class here is Object rather than Void.
     */
    public final void reportLoadedAds(ArrayList<?> ready) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            handlerMap.put(-99999987, 8107);
            handlerMap.put(-99999985, Object.class);
            ArrayList<Object> readyAds = new ArrayList<>(ready);
            handlerMap.put(8303, readyAds);
            callback.apply(handlerMap);
        }
    }

    /**
     * Writes the header keys into the caller's own params array rather than a copy, so the caller
     * sees code 8140 added afterward. setParams shares this path.
     */
    public final void dispatchRequest(SparseArray params) {
        if (callback != null) {
            AppHelpers.putIntAndClass(8140, params, -99999987, -99999985, Void.class);
            callback.apply(params);
        }
    }

    /**
     * The notify methods from here to notifyCompleted differ only in their code (8130, 8118, 8113,
     * 8150, 8146 and 8145), and each sends no payload beyond the header.
     */
    public final void notifyLoaded() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8130, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    public final void notifyShown() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8118, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    public final void notifyClosed() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8113, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    public final void notifyRewarded() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8150, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    public final void notifySkipped() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8146, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    public final void notifyCompleted() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8145, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    /**
     * Uses the fixed code 80004 with the given message, unlike reportError, which takes the code
     * from its caller.
     */
    public final void reportErrorMessage(String message) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8117, handlerMap, -99999987, -99999985, Void.class);
            ParamHelpers.putIntAndString(80004, handlerMap, 8014, 8015, message);
            callback.apply(handlerMap);
        }
    }

    /**
     * The eCPM is stored as a boxed Double under 8016.
     */
    public final void reportEcpm(double ecpm) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8111, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8016, ecpm);
            callback.apply(handlerMap);
        }
    }

    public final void reportViewError(View view, int code, String label) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8134, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8042, view);
            handlerMap.put(8014, code);
            handlerMap.put(8015, label);
            callback.apply(handlerMap);
        }
    }

    /**
     * Removes the view only when its parent is a ViewGroup. Any exception, including the
     * NullPointerException from a null view, is printed and swallowed.
     */
    public static void removeFromParent(View view) {
        try {
            ViewParent parent = view.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * putIntAndString stores 0 alongside the price, under 8038 and 8039.
     */
    public final void reportPrice(String price) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8132, handlerMap, -99999987, -99999985, Void.class);
            ParamHelpers.putIntAndString(0, handlerMap, 8038, 8039, price);
            callback.apply(handlerMap);
        }
    }

    /**
     * The raw coordinates go as boxed Floats under 8040 and 8041.
     */
    public final void reportTouchPosition(float rawx, float rawy) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8133, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8040, rawx);
            handlerMap.put(8041, rawy);
            callback.apply(handlerMap);
        }
    }

    /**
     * 8037 is put explicitly as null next to the error text.
     */
    public final void reportBidFailure(String error) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8131, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8036, error);
            handlerMap.put(8037, null);
            callback.apply(handlerMap);
        }
    }

    /**
     * Sends 8127 with an Object reply class and wraps the reply with asFunction; returns null when
     * there is no callback.
     */
    public final Function getCallbackResult() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8127, handlerMap, -99999987, -99999985, Object.class);
            return ReadingUtilsKt.asFunction(callback.apply(handlerMap));
        }
        return null;
    }

    /**
     * Asks with a Boolean reply class. A missing callback or a null reply gives false, and a reply
     * that is not a Boolean would fail the cast.
     */
    public final boolean isClickable() {
        boolean result = false;
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8136, handlerMap, -99999987, -99999985, Boolean.class);
            Boolean value = (Boolean) callback.apply(handlerMap);
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Sends the given function under 8303, the key reportLoadedAds uses for its list, with a fixed
     * -1 and an empty string under 8014 and 8015.
     */
    public final void reportResult(Function value) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8112, handlerMap, -99999987, -99999985, Void.class);
            handlerMap.put(8303, value);
            handlerMap.put(8014, -1);
            handlerMap.put(8015, "");
            callback.apply(handlerMap);
        }
    }

    /**
     * Follows the same pattern as isClickable, with code 8160.
     */
    public final boolean isVisible() {
        boolean result = false;
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8160, handlerMap, -99999987, -99999985, Boolean.class);
            Boolean value = (Boolean) callback.apply(handlerMap);
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    /**
     * Kind 0 asks the callback, and a missing callback or null reply gives false. Any other kind
     * forwards to delegate, which must then be an VelmeTroAdapter or the cast throws.
     */
    public final boolean isReady() {
        switch (kind) {
            case 0: {
                boolean result = false;
                if (callback != null) {
                    SparseArray<Object> handlerMap = new SparseArray<>();
                    AppHelpers.putIntAndClass(8141, handlerMap, -99999987, -99999985, Boolean.class);
                    Boolean value = (Boolean) callback.apply(handlerMap);
                    if (value != null) {
                        result = value;
                    }
                }
                return result;
            }
            default:
                return ((VelmeTroAdapter) delegate).isReady();
        }
    }

    /**
     * Dispatches like isReady, using code 8110 for kind 0.
     */
    public final boolean isSupported() {
        switch (kind) {
            case 0: {
                boolean result = false;
                if (callback != null) {
                    SparseArray<Object> handlerMap = new SparseArray<>();
                    AppHelpers.putIntAndClass(8110, handlerMap, -99999987, -99999985, Boolean.class);
                    Boolean value = (Boolean) callback.apply(handlerMap);
                    if (value != null) {
                        result = value;
                    }
                }
                return result;
            }
            default:
                return ((VelmeTroAdapter) delegate).isSupported();
        }
    }

    /**
     * The 8128 message goes to the callbacks argument, not to this.callback, with handler under
     * 8035, so callbacks must be non-null. Only when this adapter has its own callback is
     * callbacks then reported as a one-item list through reportLoadedAds.
     */
    public final void registerCallbacks(Function handler, Function callbacks) {
        SparseArray<Object> handlerMap = new SparseArray<>();
        AppHelpers.putIntAndClass(8128, handlerMap, -99999987, -99999985, Void.class);
        handlerMap.put(8035, handler);
        callbacks.apply(handlerMap);
        if (callback != null) {
            ArrayList<Object> readyAds = new ArrayList<>();
            readyAds.add(callbacks);
            reportLoadedAds(readyAds);
        }
    }

    /**
     * Returns null with no delegate. Otherwise delegate is cast to AdInfo, so this needs the
     * delegate set by the AdInfo constructor or by 8241.
     */
    public final String getDelegateName() {
        Object adInfo = delegate;
        return adInfo != null ? ((AdInfo) adInfo).getName() : null;
    }

    /**
     * Returns an empty string only when there is no callback; a null reply is passed back as null.
     */
    public final String queryString() {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            AppHelpers.putIntAndClass(8137, handlerMap, -99999987, -99999985, String.class);
            return (String) callback.apply(handlerMap);
        }
        return "";
    }

    /**
     * The ad was seen: event 1008, as the Baidu feed ads send it (NativeInteractionCallback).
     */
    public final void notifyExposure() {
        sendAdEvent(1008);
    }

    /**
     * The ad was clicked: event 1009, as the Baidu feed ads send it (NativeInteractionCallback).
     */
    public final void notifyClick() {
        sendAdEvent(1009);
    }

    /** An event of the ad to the SDK: 1008 show, 1009 click, 1014 close. */
    public final void sendAdEvent(int event) {
        if (callback != null) {
            SparseArray<Object> handlerMap = new SparseArray<>();
            // Here the event number itself is the message code, unlike the other senders, whose
            // code is fixed.
            AppHelpers.putIntAndClass(event, handlerMap, -99999987, -99999985, Void.class);
            callback.apply(handlerMap);
        }
    }

    /**
     * Sends the ad's material to the SDK (message 8140), as dispatchRequest does.
     */
    public final void setParams(SparseArray params) {
        dispatchRequest(params);
    }

    /**
     * An ad made by a plugin gives its eCPM as a number when the plugin's slot is client bidding.
     */
    public final boolean isEcpmNumeric() {
        // instanceof is false for null, so a null or non-plugin delegate returns false without
        // asking the plugin.
        return delegate instanceof AdPluginBase && ((AdPluginBase) delegate).isClientBidding();
    }

    /**
     * An ad made by a plugin gives its eCPM level as text when the plugin's slot is server bidding.
     */
    public final boolean isEcpmText() {
        // This and isEcpmNumeric can both be false at once, for example when there is no delegate.
        return delegate instanceof AdPluginBase && ((AdPluginBase) delegate).isServerBidding();
    }
}
