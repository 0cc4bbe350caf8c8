/*
 * Callable that answers one banner loader query: kind 0 reports whether its banner view is usable,
 * any other kind returns the loader's request id.
 */
package ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerStateTask implements Callable<Object> {
	public final int kind;

	public final BannerAdLoader owner;

	public BannerStateTask(final BannerAdLoader owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object call() {
		switch (this.kind) {

		case 0: {
			final UnifiedBannerView view = this.owner.bannerView;
			// A null view counts as unusable, giving 4.
			return view != null && view.isValid() ? 2 : 4;
		}

		default:
			return this.owner.getRequestId();
		}
	}
}
