/*
 * Runnable that sends a bidding loss notice to the ad held by one of several loader types, picking
 * the loader class and its ad field by kind and passing lossReason as the reason code. Kind 11
 * instead reuses lossReason as a list position and refreshes the preview adapter items beside it.
 * The target must match the kind, since each case casts it and a mismatch throws
 * ClassCastException.
 */
package ads.gdt;


import app.feedback.permission.MaterialPreviewPageListener;

public final class LossNotifyTask implements Runnable {
	public final int kind;
	public final Object target;
	public final int lossReason;

	public LossNotifyTask(final Object target, final int lossReason, final int kind) {
		this.kind = kind;
		this.target = target;
		this.lossReason = lossReason;
	}

	@Override
	public final void run() {
		// Kinds outside 0 to 11 do nothing.
		switch (this.kind) {

		// Kind 0 is what NativeExpressAd submits when its async flag is set.
		case 0: {
			((NativeExpressAd) this.target).nativeView.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 1: {
			((NativeAdWrapper2) this.target).nativeAd.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 2: {
			((NativeAdWrapper) this.target).nativeAd.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 3: {
			((ExpressAdRenderer) this.target).expressView.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 4: {
			((BannerAdLoader) this.target).bannerView.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 5: {
			((GdtNativeAd) this.target).nativeAd.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 6: {
			((NativeExpressAdLoader) this.target).expressView.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 7: {
			((GdtFullVideoLoader) this.target).interstitialAd.sendLossNotification(0, this.lossReason, (String) null);
		}
		break;

		case 8: {
			((GdtInterstitialLoader) this.target).ad.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 9: {
			((RewardVideoLoader) this.target).rewardVideoAd.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 10: {
			((SplashLoader) this.target).splashAd.sendLossNotification(0, this.lossReason,
					(String) null);
		}
			break;

		case 11: {
			// Refresh the items on both sides of the given position
			if (this.lossReason - 1 >= 0) {

				((MaterialPreviewPageListener) this.target).previewActivity.adapter
						.notifyItemChanged(this.lossReason - 1);
			}
			// Bounds against the media list size: for position 2 in a list of 3, 3 is not below 3,
			// so only item 1 is refreshed.
			if (this.lossReason + 1 < ((MaterialPreviewPageListener) this.target).mediaList.size()) {

				((MaterialPreviewPageListener) this.target).previewActivity.adapter
						.notifyItemChanged(this.lossReason + 1);
			}
		}
			break;


		}
	}
}
