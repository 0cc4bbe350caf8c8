/*
 * Ad adapter whose loadAd picks one of three loaders by the variant passed to its constructor: 0,
 * 1 or anything else. Each branch asks BaseEncoder.isDynamicAdapterEnabled for this adapter and
 * config and stores the answer on the loader. When it is true, the load is queued on AdThreads
 * through a TaskRunner; otherwise it runs on the calling thread. A null context skips loading
 * without any callback.
 */
package sdk.adapter;

import ads.gdt.TaskRunner;

import app.util.BaseEncoder;

import android.content.Context;

import app.result.AdInfo;

import ad.adapter.AdAdapterBase;

import ad.callback.InitTaskC;
import ad.callback.FullVideoLoader;
import ad.callback.KsInterstitialLoader;
import ad.callback.AdThreads;

public final class SdkInitHelper extends AdAdapterBase {
   /**
    * Fixed by SdkObjectFactory: 0 for key 20003, 1 for 20004, 2 for 20007.
    */
   public final int variant;

   public SdkInitHelper(int variant) {
      this.variant = variant;
   }

   @Override
   public final void loadAd(Context context, AdInfo config) {
      switch(this.variant) {
         case 0:
            if (context != null) {
               FullVideoLoader callback = new FullVideoLoader(this);
               callback.loading = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (callback.loading) {
                  AdThreads.execute(new TaskRunner(13, callback, config, context));
               } else {
                  callback.loadAd(config);
               }
            }
            break;
         case 1:
            if (context != null) {
               KsInterstitialLoader interstitialLoader = new KsInterstitialLoader(this);
               interstitialLoader.loading = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (interstitialLoader.loading) {
                  AdThreads.execute(new TaskRunner(14, interstitialLoader, config, context));
               } else {
                  interstitialLoader.loadAd(config);
               }
            }
            break;
         // Catches every variant other than 0 and 1, so 2 and any unexpected value load through
         // InitTaskC.
         default:
            if (context != null) {
               InitTaskC onReward = new InitTaskC(this);
               onReward.dynamicEnabled = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (onReward.dynamicEnabled) {
                  AdThreads.execute(new TaskRunner(16, onReward, config, context));
               } else {
                  onReward.loadAd(config);
               }
            }
      }

   }
}
