/*
 * Runnable that defers binding ad views into a container until it runs, casting the stored owner
 * to one of two controller types chosen by kind. The extra value becomes the bind config through
 * BaseEncoder.buildConfig. For kind 0 it must already be a Function; otherwise it first passes
 * through PayUtils.asFunction.
 */
package ad.callback;

import app.util.BaseEncoder;

import android.app.Activity;
import android.view.ViewGroup;

import com.bumptech.glide.PayUtils;

import java.util.List;
import java.util.function.Function;

import ad.params.AdSdkBridgeBase;

public final class AdViewTask implements Runnable {
   /**
    * 0 selects NativeAdController and every other value selects FeedAdLoader, so owner must match
    * or the cast in run throws.
    */
   public final int kind;
   public final AdSdkBridgeBase owner;
   public final Activity activity;
   public final ViewGroup container;
   public final List items;
   public final List otherItems;
   /**
    * Raw object later turned into the bind config; the type it must have depends on kind.
    */
   public final Object extra;

   public AdViewTask(AdSdkBridgeBase owner, Activity activity, ViewGroup container, List items, List otherItems, Object extra, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.activity = activity;
      this.container = container;
      this.items = items;
      this.otherItems = otherItems;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((NativeAdController)this.owner).bindAdViews(this.activity, this.container, this.items, this.otherItems, BaseEncoder.buildConfig((Function)this.extra));
            break;
         default:
            ((FeedAdLoader)this.owner).bindAdViews(this.activity, this.container, this.items, this.otherItems, BaseEncoder.buildConfig((Function) PayUtils.asFunction(this.extra)));
      }

   }
}
