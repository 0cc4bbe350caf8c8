/*
 * Runnable that tears down one of several ad holder types, casting the stored holder to the type
 * implied by an integer tag. Some holders run their own release or destroy method. For the
 * full-screen, interstitial and reward holders, the task detaches the ad's interaction listener
 * and clears the ad field itself.
 */
package ad.callback;

import mathutil.MathUtils;

// Releases the ad held by the given holder; kind selects the holder type.
public final class AdReleaseTask implements Runnable {
   /**
    * Values 0 to 5 each pick a specific cast, and every other value falls to the reward-video
    * branch, so holder must match the tag or run throws ClassCastException.
    */
   public final int kind;
   public final Object holder;

   public AdReleaseTask(Object holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0:
            ((AdPresenter)this.holder).release();
            break;
         case 1:
            ((FeedAdHolder)this.holder).destroy();
            break;
         case 2:
            ((FeedAdLoader)this.holder).release();
            break;
         case 3:
            ActivityAdHolder fullScreenHolder = (ActivityAdHolder)this.holder;
            MathUtils.logInfoTagged("TMe", "ks_KsFullVideoLoader onDestroy");
            // The null check makes a second run a no-op, and the listener is detached before the
            // reference is dropped.
            if (fullScreenHolder.ad != null) {
               fullScreenHolder.ad.setFullScreenVideoAdInteractionListener(null);
               fullScreenHolder.ad = null;
            }
            break;
         case 4:
            ((AdLoader)this.holder).release();
            break;
         case 5:
            InterstitialAdHolder interstitialHolder = (InterstitialAdHolder)this.holder;
            if (interstitialHolder.ad != null) {
               interstitialHolder.ad.setAdInteractionListener(null);
               interstitialHolder.ad = null;
            }
            break;
         // Reached for any kind other than 0 to 5, negatives included.
         default:
            RewardVideoLoader rewardLoader = (RewardVideoLoader)this.holder;
            if (rewardLoader.rewardAd != null) {
               rewardLoader.rewardAd.setRewardAdInteractionListener(null);
               rewardLoader.rewardAd = null;
            }
      }

   }
}
