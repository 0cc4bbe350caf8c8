/*
 * Runnable that acts on an ExpressAdRenderer's express view by kind: 0 renders, 1 destroys, and
 * any other kind sends a win notice with the renderer's price cast to int.
 */
package ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeExpressTask implements Runnable {
	public final int kind;

	public final ExpressAdRenderer owner;

	public NativeExpressTask(final ExpressAdRenderer owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {

		case 0: {
			if (this.owner.expressView != null) {

				this.owner.expressView.render();
			}
		}
			break;

		case 1: {
			if (this.owner.expressView != null) {

				this.owner.expressView.destroy();
			}
		}
			break;

		default: {

			this.owner.expressView.sendWinNotification((int) this.owner
					.getPrice());
		}
			break;

		}
	}
}
