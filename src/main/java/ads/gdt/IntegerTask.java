/*
 * Callable that reads one value from a native ad wrapper, chosen by stateRouter: 0 gives the
 * request id, 1 the mapped app status, and any other value the ad's validity code.
 */
package ads.gdt;

import java.util.concurrent.Callable;

public final class IntegerTask implements Callable<Object> {
	public final int stateRouter;

	public final NativeAdWrapper owner;

	public IntegerTask(final NativeAdWrapper owner, final int stateRouter) {
		this.stateRouter = stateRouter;
		this.owner = owner;
	}

	private Integer validityState() {

		// A missing ad yields 4, the same as an invalid one.
		if (this.owner.nativeAd != null) {

			if (this.owner.nativeAd.isValid()) {

				return Integer.valueOf(2);
			}
		}
		return Integer.valueOf(4);
	}

	private Object requestId() {

		return this.owner.getRequestId();
	}

	@Override
	public final Object call() {

		switch (this.stateRouter) {

		case 0:
			return this.requestId();

		}

		switch (this.stateRouter) {

		case 1:

			return this.owner.mapAppStatus();

		}

		return this.validityState();
	}
}
