/*
 * Runnable that NativeExpressAd schedules for its view: kind 0 renders, kind 1 destroys, and any
 * other kind sends the win notice with the ad's price cast to int.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeViewTask implements Runnable {
	public final int kind;

	public final NativeExpressAd owner;

	public NativeViewTask(final NativeExpressAd owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {

		case 0: {
			if (this.owner.nativeView != null) {

				this.owner.nativeView.render();
			}
		}
			break;

		case 1: {
			if (this.owner.nativeView != null) {

				this.owner.nativeView.destroy();
			}
		}
			break;

		default: {

			this.owner.nativeView.sendWinNotification((int) this.owner
					.getPrice());
		}
			break;

		}
	}
}
