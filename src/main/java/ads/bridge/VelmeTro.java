/*
 * Turns an ad object's queries and events into messages. Each call builds a SparseArray and hands
 * it to a Function callback, and typed queries unwrap the reply with a default when it is missing.
 * The constructor used fixes one of three modes. In mode 0, readiness, validity and visibility are
 * asked through the instance's own callback; in every other mode those three checks go to target.
 * In mode 0 the callback stays null until applyFunction gets message 8241, which builds an AdInfo,
 * takes its callback and then either hands this bridge back for bidding or calls bindAd.
 */
package ads.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import card.CardModifiers;

import app.result.AdInfo;

import adapter.gdt.GdtAdLoader;

import ad.params.AdSdkBridgeBase;
import ad.params.ParamConverter;

import app.ui.lambda.AppHelpers;

/**
 * Passes queries and events on to a Function callback. Each call packs the message id
 * (key -99999987), the expected result type (key -99999985) and its arguments into a SparseArray.
 */
public abstract class VelmeTro extends AdSdkBridgeBase {
    /**
     * Set once by the constructor used: 0 for the no-argument form, 1 for an AdInfo and 2 for a
     * GdtAdLoader. isReady, isValid and isVisible treat any value other than 0 as delegation to
     * target.
     */
    public final int mode;
    /**
     * Receives every outgoing SparseArray and is null in mode 0 until applyFunction sets it. Most
     * methods check it first, but the mode 2 constructor calls it with no null check.
     */
    public Function callback;
    /**
     * Holds the AdInfo or loader given to the constructor, or the AdInfo built by message 8241.
     * getSourceId and getExtra cast it to AdInfo, while the delegating checks cast it to VelmeTro.
     */
    public Object target;

    /**
     * Leaves callback and target unset, so until message 8241 arrives the guarded methods send
     * nothing and the queries return their defaults.
     */
    public VelmeTro() {
        this.mode = 0;
    }

    public VelmeTro(AdInfo adInfo, Function callbackSetter) {
        this.mode = 1;
        this.callback = callbackSetter;
        this.target = adInfo;
    }

    /**
     * Announces itself at once with message 8128, carrying this bridge under key 8035. This is the
     * same shape bindChild sends to a child's function. callbackSetter must be non-null, or apply
     * throws a NullPointerException.
     */
    public VelmeTro(GdtAdLoader loader, Function callbackSetter) {
        this.mode = 2;
        this.target = loader;
        this.callback = callbackSetter;
        SparseArray<Object> param = new SparseArray<>();
        AppHelpers.putIntAndClass(8128, param, -99999987, -99999985, Void.class);
        param.put(8035, this);
        this.callback.apply(param);
    }

    public final boolean isReady() {
        switch (this.mode) {
            default:
                // Every mode except 0 casts target to VelmeTro and delegates to it, so target must
                // then be an VelmeTro.
                return ((VelmeTro) this.target).isReady();
            case 0:
                // Query 8136. A missing callback and a null reply both give false.
                boolean ready = false;
                if (this.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    AppHelpers.putIntAndClass(8136, param, -99999987, -99999985, Boolean.class);
                    Boolean b = (Boolean) this.callback.apply(param);
                    if (b != null) {
                        ready = b;
                    }
                }
                return ready;
        }
    }

    public final String getText() {
        if (this.callback != null) {
            // The reply is returned as is, so it can be null even though a missing callback gives
            // an empty string.
            SparseArray<Object> param = new SparseArray();
            AppHelpers.putIntAndClass(8137, param, -99999987, -99999985, String.class);
            return (String) this.callback.apply(param);
        }
        return "";
    }

    @Override
    public final SparseArray get() {
        // Returns null in every mode.
        return null;
    }

    public final String getSourceId() {
        // Null only when target is unset; otherwise target is cast to AdInfo whatever the mode.
        return this.target != null ? ((AdInfo) this.target).getId() : null;
    }

    public final Object getExtra() {
        return this.target != null ? ((AdInfo) this.target).getExtra() : null;
    }

    public final double getPrice() {
        Double d = null;
        // Both branches send query 8143 and turn a missing callback or a null reply into 0.0. For
        // example, a reply of 2.5 returns 2.5, and no callback returns 0.0.
        switch (this.mode) {
            default:
                double price = 0;
                if (this.callback != null) {
                    SparseArray param = AppHelpers.newParams(-99999987, 8143, -99999985, Double.class);
                    d = (Double) this.callback.apply(param);
                }
                if (d != null) {
                    price = d;
                }
                return price;
            case 1:
                if (this.callback != null) {
                    SparseArray param = AppHelpers.newParams(-99999987, 8143, -99999985, Double.class);
                    d = (Double) this.callback.apply(param);
                }
                return d != null ? d : 0;
        }
    }

    public final Function getInnerFunction() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8127, param, -99999987, -99999985, Object.class);
            // The raw reply to query 8127 goes through OooOOOo before it is returned as a
            // Function.
            return com.bumptech.glide.OooO0OO_2.OooOOOo(this.callback.apply(param));
        }
        return null;
    }

    public final int getCode() {
        // Query 6069 returns 0 when there is no callback or the reply is null.
        int state = 0;
        if (this.callback != null) {
            SparseArray<Object> result = new SparseArray<>();
            AppHelpers.putIntAndClass(6069, result, -99999987, -99999985, Integer.class);
            Integer code = (Integer) this.callback.apply(result);
            if (code != null) {
                state = code;
            }
        }
        return state;
    }

    public final boolean isValid() {
        switch (this.mode) {
            default:
                return ((VelmeTro) this.target).isValid();
            case 0:
                // Query 8110, false unless the callback answers true.
                boolean valid = false;
                if (this.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    AppHelpers.putIntAndClass(8110, param, -99999987, -99999985, Boolean.class);
                    Boolean b = (Boolean) this.callback.apply(param);
                    if (b != null) {
                        valid = b;
                    }
                }
                return valid;
        }
    }

    public final boolean isVisible() {
        switch (this.mode) {
            default:
                return ((VelmeTro) this.target).isVisible();
            case 0:
                // Query 8141, false unless the callback answers true.
                boolean visible = false;
                if (this.callback != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    AppHelpers.putIntAndClass(8141, param, -99999987, -99999985, Boolean.class);
                    Boolean b = (Boolean) this.callback.apply(param);
                    if (b != null) {
                        visible = b;
                    }
                }
                return visible;
        }
    }

    public final void setListener(Function listener) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8112, param, -99999987, -99999985, Void.class);
            // Besides the listener under 8303, fills keys 8014 and 8015 with -1 and an empty
            // string. These are the int and string slots that onRenderFailed also fills.
            param.put(8303, listener);
            param.put(8014, -1);
            param.put(8015, "");
            this.callback.apply(param);
        }
    }

    public final void onError(int code, String msg) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8108, param, -99999987, -99999985, Void.class);
            // The code and the message go into keys 8014 and 8015 through the helper.
            CardModifiers.putIntAndString(code, param, 8014, 8015, msg);
            this.callback.apply(param);
        }
    }

    public final void onItemsLoaded(ArrayList list) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            // Unlike the other events, this one declares Object as the result type, but the reply
            // is discarded.
            param.put(-99999987, 8107);
            param.put(-99999985, Object.class);
            // Copies the items so the message holds its own list; a null list throws here.
            ArrayList result = new ArrayList();
            for (Object item : list) {
                result.add(item);
            }
            param.put(8303, result);
            this.callback.apply(param);
        }
    }

    public final void onDislikeReasons(HashMap reasons) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8131, param, -99999987, -99999985, Void.class);
            // A fixed text goes under 8036 and the caller's map, unchanged, under 8037.
            param.put(8036, "gdt信息流模板dislike接口无关闭原因");
            param.put(8037, reasons);
            this.callback.apply(param);
        }
    }

    public final void bindChild(VelmeTro child, Function call) {
        // The child's function gets 8128 with the child under 8035 whether or not this bridge has
        // a callback, so call must not be null.
        SparseArray<Object> param = new SparseArray<>();
        AppHelpers.putIntAndClass(8128, param, -99999987, -99999985, Void.class);
        param.put(8035, child);
        call.apply(param);
        // Only after the child is bound is its function reported upward, as a one-item list
        // through onItemsLoaded (message 8107).
        if (this.callback != null) {
            ArrayList<Object> list = new ArrayList<>();
            list.add(call);
            onItemsLoaded(list);
        }
    }

    public final void notifyError() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8132, param, -99999987, -99999985, Void.class);
            // Sends -1 and a fixed text under keys 8038 and 8039.
            CardModifiers.putIntAndString(-1, param, 8038, 8039, "gdt信息流模板dislike接口无关闭原因");
            this.callback.apply(param);
        }
    }

    public final void dispatchEvent(SparseArray param) {
        if (this.callback != null) {
            // Writes the message id and Void type into the caller's own array, overwriting any
            // entries already at those keys. With no callback, the array is left untouched.
            AppHelpers.putIntAndClass(8140, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void onAdShow() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8113, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void onAdReady() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8130, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void onAdClose() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8118, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void onRenderFailed(View view) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8134, param, -99999987, -99999985, Void.class);
            // The view goes under 8042, with the fixed code 80003 and a fixed text in the 8014 and
            // 8015 slots.
            param.put(8042, view);
            param.put(8014, 80003);
            param.put(8015, "渲染失败");
            this.callback.apply(param);
        }
    }

    public final void onAdSkip() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8146, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void onAdWarning(int code, String msg) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8117, param, -99999987, -99999985, Void.class);
            CardModifiers.putIntAndString(code, param, 8014, 8015, msg);
            this.callback.apply(param);
        }
    }

    public final void onAdComplete() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8150, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    /** A finished video counts as the ad completing. */
    public final void onVideoFinished() {
        onAdComplete();
    }

    /** Video click, start, pause and resume go out as a message naming the event. */
    public final void onVideoClick() {
        onMessage("onVideoClick");
    }

    public final void onVideoStarted() {
        onMessage("onVideoStart");
    }

    public final void onVideoPaused() {
        onMessage("onVideoPause");
    }

    public final void onVideoResumed() {
        onMessage("onVideoResume");
    }

    /**
     * Message 8145 is separate from the 8113 that onAdShow sends.
     */
    public final void onAdExpose() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8145, param, -99999987, -99999985, Void.class);
            this.callback.apply(param);
        }
    }

    public final void notifyBidFailed() {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8133, param, -99999987, -99999985, Void.class);
            // The fixed values -1.0f and -2.0f go out as boxed Floats under 8040 and 8041.
            param.put(8040, -1.0f);
            param.put(8041, -2.0f);
            this.callback.apply(param);
        }
    }

    public final void reportPrice(double price) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8111, param, -99999987, -99999985, Void.class);
            // The price is boxed to a Double under key 8016.
            param.put(8016, price);
            this.callback.apply(param);
        }
    }

    public final void onStatus(int code) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8209, param, -99999987, -99999985, Void.class);
            // The status code goes under key 8060.
            param.put(8060, code);
            this.callback.apply(param);
        }
    }

    public final void onMessage(String msg) {
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8207, param, -99999987, -99999985, Void.class);
            // Unlike notifyMessage, sends any text under 8058 with message 8207, null and empty
            // included.
            param.put(8058, msg);
            this.callback.apply(param);
        }
    }

    public final void notifyMessage(String msg) {
        // Null and empty texts are dropped before the callback check, so they never reach message
        // 8208.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (this.callback != null) {
            SparseArray<Object> param = new SparseArray<>();
            AppHelpers.putIntAndClass(8208, param, -99999987, -99999985, Void.class);
            param.put(8058, msg);
            this.callback.apply(param);
        }
    }

    /**
     * Message 8241 binds a new AdInfo built from the arguments. When its "bidding_token"
     * parameter is "true", this bridge is handed to the callback instead of calling bindAd.
     */
    @Override
    public Object applyFunction(int message, SparseArray parameter, Class limit) {
        // Any message other than 8241 is ignored.
        switch (message) {
            default:
                break;
            case 8241:
                // The context is read from key 8009, and the raw ad parameters from key 8424 are
                // converted to a SparseArray for the new AdInfo.
                Context context = (Context) com.bumptech.glide.OooO0OO_2.Oooo0o0(parameter.get(8009), Context.class, null);
                SparseArray parse = ParamConverter.toSparseArray(com.bumptech.glide.OooO0OO_2.Oooo0o0(parameter.get(8424), Object.class, null));
                AdInfo ai = new AdInfo(parse, 1);
                // target and callback are replaced before the bidding check, so even the bidding
                // path leaves this bridge tied to the new AdInfo and its callback.
                this.target = ai;
                this.callback = com.bumptech.glide.OooO0OO_2.OooOOOo(ai.getCallback());
                Map params = ai.getExtraInfo();
                // A missing map or a non-String value counts as an empty string, so only the exact
                // String "true" selects bidding. For example, Boolean.TRUE under "bidding_token"
                // still goes to bindAd.
                if (TextUtils.equals(params != null && params.get("bidding_token") instanceof String ? (String) params.get("bidding_token") : "", "true")) {
                    if (this.callback != null) {
                        SparseArray<Object> p = new SparseArray<>();
                        // Message 8138 declares no result type and carries this bridge under 8043.
                        p.put(-99999987, 8138);
                        p.put(-99999985, null);
                        p.put(8043, this);
                        this.callback.apply(p);
                    }
                    // Breaking here skips bindAd even when the callback is null and nothing was
                    // sent.
                    break;
                }
                bindAd(context, ai);
        }
        // Every message, handled or not, returns null.
        return null;
    }

    /**
     * Loads for message 8241. Only the loader the factory makes (GdtAdLoader) gets that message and
     * overrides this; the loaders it creates are bound through bindChild and never get it.
     */
    public void bindAd(Context context, AdInfo adInfo) {
    }
}
