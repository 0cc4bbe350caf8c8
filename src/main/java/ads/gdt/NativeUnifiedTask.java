/*
 * Runnable that performs one lifecycle or feedback call on a NativeAdWrapper2's ad by kind: 0
 * resume, 1 pause video, 2 destroy, 3 pause and 4 resume an app download, 5 win notice, anything
 * else negative feedback.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeUnifiedTask implements Runnable {
	public final int kind;

	public final NativeAdWrapper2 owner;

	public NativeUnifiedTask(final NativeAdWrapper2 owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Each call except the kind 5 win notice is skipped when the ad is null.
		switch (this.kind) {

		case 0: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.resume();
			}
		}
			break;

		case 1: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.pauseVideo();
			}
		}
			break;

		case 2: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.destroy();
			}
		}
			break;

		case 3: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.pauseAppDownload();
			}
		}
			break;

		case 4: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.resumeAppDownload();
			}
		}
			break;

		case 5: {

			this.owner.nativeAd.sendWinNotification((int) this.owner
					.getPrice());
		}
			break;

		default: {
			if (this.owner.nativeAd != null) {

				this.owner.nativeAd.negativeFeedback();
			}
		}
			break;

		}
	}
}
