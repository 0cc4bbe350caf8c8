/*
 * An ad adapter that reports every event to one Function callback, as a SparseArray of integer
 * keys. The constructor picks the mode. A mode 2 adapter registers itself with its callback as
 * soon as it is built. applyFunction handles an incoming 8241 message: it replaces source and
 * callback with a freshly built AdInfo, then either hands itself back or calls loadAd. The notify
 * and report methods build one message each and are skipped while callback is null. isEnabled,
 * isReady and getResultFunction read their answer from what the callback returns.
 */
package ad.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bumptech.glide.OooOO0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

import card.CardModifiers;

import app.result.AdInfo;

import sdk.adapter.SdkInitStarter;

import ad.params.AdSdkBridgeBase;

import ad.params.ParamConverter;

import app.ui.lambda.AppHelpers;

public abstract class AdAdapterBase extends AdSdkBridgeBase {
    /**
     * 0 for the no-argument constructor, 1 for the AdInfo one, 2 for the SdkInitStarter one; read
     * by isEnabled and removeFromParent.
     */
    public final int mode;

    /**
     * Holds an AdInfo, a SdkInitStarter or null. getSourceId casts it to AdInfo, so it must be an
     * AdInfo or null when that is called.
     */
    public Object source;
    /**
     * Target of every outgoing message. applyFunction can replace it, and later messages then go
     * to the new callback.
     */
    public Function callback;


    public AdAdapterBase() {
        this.mode = 0;
    }
    public AdAdapterBase(AdInfo info, Function paramSparseArrayFunction) {
        this.mode = 1;
        this.callback = paramSparseArrayFunction;
        this.source = info;
    }

    /**
     * The callback must be non-null here, because it is applied before the constructor returns.
     */
    public AdAdapterBase(SdkInitStarter paramSdkInitStarter, Function paramSparseArrayFunction) {
        this.mode = 2;
        this.source = paramSdkInitStarter;
        this.callback = paramSparseArrayFunction;
        SparseArray sparseArray = new SparseArray();
        AppHelpers.putIntAndClass(8128, sparseArray, -99999987, -99999985, Void.class);
        // Puts the new adapter under key 8035 in the 8128 message, so the receiver can keep a
        // reference to it.
        sparseArray.put(8035, this);
        this.callback.apply(sparseArray);
    }

    /**
     * Writes code 8140 into the caller's own array, so that array is changed even though it is
     * passed on unchanged otherwise.
     */
    public final void dispatchEvent(SparseArray sparseArray) {
        Function function = this.callback;
        if (function != null) {
            AppHelpers.putIntAndClass(8140, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    @Override
    public Object applyFunction(int paramInt, SparseArray paramSparseArray, Class paramClass) {
        // Only code 8241 is acted on. Every call returns null, whatever the code.
        if (paramInt == 8241) {
            Context context = (Context) OooOO0_2.OooOoO0(paramSparseArray.get(8009), Context.class, null);
            // ParamConverter turns a SparseArray or ValueSet under key 8424 into the parameter
            // array, and anything else into an empty one.
            SparseArray params = ParamConverter.toSparseArray(OooOO0_2.OooOoO0(paramSparseArray.get(8424), Object.class, null));
            AdInfo info = new AdInfo(params, 2);
            // Source and callback are overwritten before loading, so any callback set by a
            // constructor is dropped from here on.
            this.source = info;
            this.callback = OooOO0_2.OooOO0O(info.getCallback());
            Map info_extra_map = info.getExtraInfo();
            // With a bidding token the request goes back to the callback instead of loading directly
            if (TextUtils.equals((info_extra_map != null && info_extra_map.get("bidding_token") instanceof String) ? (String) info_extra_map.get("bidding_token") : "", "true")) {
                // Only the exact String "true" takes this branch. A missing map, a non-String
                // value or any other text goes to loadAd. If the new callback is null, nothing is
                // sent and nothing loads.
                if (this.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    // The header is filled by hand here: code 8138, no result class, and this
                    // adapter under key 8043.
                    sparseArray.put(-99999987, 8138);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(8043, this);
                    this.callback.apply(sparseArray);
                }
            } else {
                loadAd(context, info);
            }
        }
        return null;
    }

    public final String getSourceId() {
        AdInfo info;
        if ((info = (AdInfo) this.source) != null) {
            return info.getId();
        }
        return null;
    }

    /**
     * Sends 8127 with Object.class as the expected type and passes the reply through
     * OooOO0_2.OooOO0O. Without a callback it returns null.
     */
    public final Function getResultFunction() {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8127, sparseArray, -99999987, -99999985, Object.class);
            return OooOO0_2.OooOO0O(this.callback.apply(sparseArray));
        }
        return null;
    }

    public final boolean isEnabled() {
        // Mode 0 asks the callback and treats a missing callback or a null answer as false; other
        // modes delegate to the source when it is an adapter, and otherwise ask the callback.
        switch (this.mode) {
            default:
                if (this.source instanceof AdAdapterBase)
                    return ((AdAdapterBase) this.source).isEnabled();
            case 0:
                boolean bool = false;
                if (this.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AppHelpers.putIntAndClass(8110, sparseArray, -99999987, -99999985, Boolean.class);
                    Boolean bool1 = (Boolean) this.callback.apply(sparseArray);
                    if (bool1 != null)
                        bool = bool1.booleanValue();
                }
                return bool;
        }
    }

    /**
     * Asks with code 8160. Unlike isEnabled it never looks at mode or source, and a missing
     * callback or null reply gives false.
     */
    public final boolean isReady() {
        boolean bool = false;
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8160, sparseArray, -99999987, -99999985, Boolean.class);
            Boolean bool1 = (Boolean) this.callback.apply(sparseArray);
            if (bool1 != null)
                bool = bool1.booleanValue();
        }
        return bool;
    }

    /**
     * Code 8108, with the error code under 8014 and the message under 8015. notifyFailed uses the
     * same two keys with code 8117.
     */
    public final void reportError(int errorCode, String errorMessage) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8108, sparseArray, -99999987, -99999985, Void.class);
            CardModifiers.putCodeAndMessage(errorCode, sparseArray, 8014, 8015, errorMessage);
            this.callback.apply(sparseArray);
        }
    }

    /**
     * Code 8112, with the given function under 8303 and the fixed code 80002 and fixed text under
     * 8015.
     */
    public final void reportMissingCache(Function function) {
        if (this.callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8112, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8303, function);
            sparseArray.put(8014, 80002);
            sparseArray.put(8015, "没有cache回调");
            this.callback.apply(sparseArray);
        }
    }

    /**
     * paramArrayList is read only when a callback exists, so a null list fails only then.
     */
    public final void dispatchList(ArrayList paramArrayList) {

        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8107);
            sparseArray.put(-99999985, Object.class);
            // Copies the items into a new list, so the receiver never holds the caller's list. For
            // example, one Function in gives a message whose key 8303 holds a new one-item list.
            ArrayList arrayList = new ArrayList();
            for (Object object : paramArrayList)
                arrayList.add(object);
            sparseArray.put(8303, arrayList);
            function.apply(sparseArray);
        }
    }

    /**
     * paramSparseArrayFunction2 must be non-null. It always gets code 8128 with
     * paramSparseArrayFunction1 under 8035, even when this adapter has no callback.
     */
    public final void notifyListener(Function paramSparseArrayFunction1, Function paramSparseArrayFunction2) {
        SparseArray sparseArray = new SparseArray();
        AppHelpers.putIntAndClass(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, paramSparseArrayFunction1);
        paramSparseArrayFunction2.apply(sparseArray);
        // After that, the same function is forwarded to the callback as a one-item list through
        // dispatchList (code 8107).
        if (this.callback != null) {
            ArrayList<Function> arrayList = new ArrayList();
            arrayList.add(paramSparseArrayFunction2);
            dispatchList(arrayList);
        }
    }

    /**
     * Each notify method from here on sends one fixed code and no data: 8130 shown, 8113 clicked,
     * 8118 closed, 8145 complete.
     */
    public final void notifyShown() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8130, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void notifyClicked() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8113, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void notifyClosed() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8118, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    public final void notifyComplete() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8145, sparseArray, -99999987, -99999985, Void.class);
            function.apply(sparseArray);
        }
    }

    /**
     * Loads for the init message. Only the loaders the factories make (SdkInitStarter, SdkInitHelper)
     * get it and override this; the ad objects they create (modes 1 and 2) never get it.
     */
    public void loadAd(Context paramContext, AdInfo paramADInfo) {
    }

    public final void notifyPrice(double paramDouble) {

        Function fuction = this.callback;
        if (fuction != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8111, sparseArray, -99999987, -99999985, Void.class);
            // The price is stored as a boxed Double under 8016.
            sparseArray.put(8016, paramDouble);
            fuction.apply(sparseArray);
        }
    }

    /**
     * Every mode detaches the view from a ViewGroup parent. Any exception is printed and
     * swallowed, and the view stays attached.
     */
    public final void removeFromParent(View paramView) {
        switch (this.mode) {
            default:
                try {
                    ViewParent viewParent = paramView.getParent();
                    if (viewParent != null && viewParent instanceof ViewGroup)
                        ((ViewGroup) viewParent).removeView(paramView);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 0:
                break;
        }
        try {
            ViewParent viewParent = paramView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup)
                ((ViewGroup) viewParent).removeView(paramView);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    public final void notifyEnded() {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8129, sparseArray, -99999987, -99999985, Void.class);
            // Code 8129 always carries Boolean.TRUE under 8033.
            sparseArray.put(8033, Boolean.TRUE);
            function.apply(sparseArray);
        }
    }

    public final void notifyFailed(int paramInt, String paramString) {

        Function function = this.callback;
        if (function != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AppHelpers.putIntAndClass(8117, sparseArray, -99999987, -99999985, Void.class);
            CardModifiers.putCodeAndMessage(paramInt, sparseArray, 8014, 8015, paramString);
            function.apply(sparseArray);
        }
    }

    public final void notifyTouchPosition(float paramFloat1, float paramFloat2) {
        Function function = this.callback;
        if (function != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putIntAndClass(8133, sparseArray, -99999987, -99999985, Void.class);
            // The x and y values go under 8040 and 8041 as boxed Floats.
            sparseArray.put(8040, paramFloat1);
            sparseArray.put(8041, paramFloat2);
            function.apply(sparseArray);
        }
    }

    /**
     * Always null; this adapter exposes no parameter array of its own.
     */
    @Override
    public final SparseArray get() {
        return null;
    }
}
