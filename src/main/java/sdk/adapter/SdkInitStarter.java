/*
 * Ad adapter whose loadAd picks a banner, InitTaskA, native or InitTaskE loader by variant: 0, 1,
 * 2 or anything else. Each branch stores the result of BaseEncoder.isDynamicAdapterEnabled on the
 * loader, then either queues the load on AdThreads or runs it on the calling thread. Branches 0 to
 * 2 give the direct load the application context instead of the caller's context. A null context
 * skips loading.
 */
package sdk.adapter;

import ads.gdt.TaskRunner;
import ads.gdt.JsPromptRunnable;

import app.util.BaseEncoder;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.result.AdInfo;

import ad.callback.InitTaskA;
import ad.callback.NativeAdLoader;
import ad.callback.AdThreads;
import ad.callback.InitTaskE;
import ad.callback.BannerLoader;

public final class SdkInitStarter extends SdkInitBase {
   /**
    * Fixed by SdkObjectFactory: 0 for key 20001, 1 for 20002, 2 for 20005, 3 for 20006.
    */
   public final int variant;

   public SdkInitStarter(int variant) {
      this.variant = variant;
   }

   @Override
   public final void loadAd(Context context, AdInfo config) {
      switch(this.variant) {
         case 0:
            if (context != null) {
               BannerLoader bannerLoader = new BannerLoader(this);
               // A weak reference keeps the loader from holding the caller's context alive.
               bannerLoader.contextRef = new WeakReference(context);
               bannerLoader.loading = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (bannerLoader.loading) {
                  AdThreads.execute(new TaskRunner(bannerLoader, context, config, 11));
               } else {
                  bannerLoader.loadBanner(context.getApplicationContext(), config);
               }
            }
            break;
         case 1:
            if (context != null) {
               InitTaskA init = new InitTaskA(this);
               init.dynamicEnabled = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (init.dynamicEnabled) {
                  AdThreads.execute(new TaskRunner(init, context, config, 12));
               } else {
                  init.loadAd(context.getApplicationContext(), config);
               }
            }
            break;
         case 2:
            if (context != null) {
               NativeAdLoader nativeLoader = new NativeAdLoader();
               nativeLoader.enableRotate = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (nativeLoader.enableRotate) {
                  // NativeAdLoader is built without the adapter, so this adapter is passed to
                  // JsPromptRunnable along with code 3, in place of a TaskRunner.
                  AdThreads.execute(new JsPromptRunnable(nativeLoader, context, config, this, 3));
               } else {
                  nativeLoader.loadAd(context.getApplicationContext(), config, this);
               }
            }

            // Returning here acts like break, since nothing follows the switch.
            return;
         default:
            if (context != null) {
               InitTaskE main = new InitTaskE(this);
               main.dynamicEnabled = BaseEncoder.isDynamicAdapterEnabled(this, config);
               if (main.dynamicEnabled) {
                  AdThreads.execute(new TaskRunner(15, main, config, context));
               } else {
                  main.loadAd(config);
               }
            }
      }

   }
}
