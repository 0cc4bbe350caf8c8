// Stand-in for the ad SDK's ad loader (R8 name com.bytedance.sdk.openadsdk.o000OOo_2 in this build).
// Every load succeeds with one placeholder ad (StandInAd), delivered on the main Looper through the SDK's own
// bridge handlers (com.velmetro.callback.*) to the listener the app passed. Nothing is fetched from any network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.SparseArray;

import com.velmetro.callback.ExpressLoadCallback;
import com.velmetro.callback.FullScreenVideoHandler;
import com.velmetro.callback.NativeExpressLoadHandler;
import com.velmetro.callback.RewardVideoHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class o000OOo_2 {
    private static final int EVENT_KEY = -99999987;

    private final Context context;

    public o000OOo_2(Context context) {
        this.context = context;
    }

    private StandInAd newAd(OooO0O0_2 slot) {
        return new StandInAd(context, slot != null ? slot.OooO00o : null);
    }

    private static void deliver(Function<Object, Object> handler, int event, Object ad) {
        SparseArray<Object> args = new SparseArray<>();
        args.put(EVENT_KEY, event);
        args.put(0, ad);
        StandInAd.post(() -> handler.apply(args));
    }

    private List<Object> oneAd(OooO0O0_2 slot) {
        List<Object> ads = new ArrayList<>();
        ads.add(newAd(slot));
        return ads;
    }

    public void loadBannerExpressAd(OooO0O0_2 slot, oo0o0Oo_2 listener) {
        deliver(new ExpressLoadCallback(listener), 153102, oneAd(slot));
    }

    public void loadNativeExpressAd(OooO0O0_2 slot, oo0o0Oo_2 listener) {
        deliver(new ExpressLoadCallback(listener), 153102, oneAd(slot));
    }

    public void loadFeedAd(OooO0O0_2 slot, o0OOO0o_2 listener) {
        deliver(new NativeExpressLoadHandler(listener), 164102, oneAd(slot));
    }

    public void loadRewardVideoAd(OooO0O0_2 slot, o0O0O00_2 listener) {
        deliver(new RewardVideoHandler(listener), 124102, newAd(slot));
    }

    public void loadFullScreenVideoAd(OooO0O0_2 slot, o0Oo0oo_2 listener) {
        deliver(new FullScreenVideoHandler(listener), 132102, newAd(slot));
    }
}
