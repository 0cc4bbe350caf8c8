/*
 * Callable that returns one string from the object it holds, choosing the object's type and getter
 * by kind, so that a caller can run the read off-thread and wait on the result. NativeExpressAd
 * uses kind 0 to fetch its request id with a 500 ms limit.
 */
package ads.gdt;

import com.kwad.sdk.api.KsAdSDK;

import java.io.IOException;
import java.util.concurrent.Callable;

import ad.callback.AdPresenter;
import ad.callback.AdStateController;
import ad.callback.BannerAdHolder;
import ad.callback.FeedAdLoader;
import ad.callback.InterstitialAdHolder;
import ad.callback.SdkNameSource;


public final class VersionTask implements Callable<Object> {
	public final int kind;

	public final Object value;

	public VersionTask(final Object value, final int kind) {
		this.kind = kind;
		this.value = value;
	}

	public final String readValue() {

		switch (this.kind) {

		case 0:
			return ((NativeExpressAd) this.value).getRequestId();

		case 1:
			return ((ExpressAdRenderer) this.value).getRequestId();

		case 3:
			return ((SdkNameSource) this.value).getName();

		case 4:
			return ((AdPresenter) this.value).getKey();

		case 5:
			return ((BannerAdHolder) this.value).getSlotId();

		case 6:
			return ((AdStateController) this.value).getState();

		case 7:
			return ((FeedAdLoader) this.value).getLabel();

		case 8: {
			// Kind 8 ignores the held object and returns "0.0" if the SDK version call throws.
			String version = "0.0";
			try {
				version = KsAdSDK.getSDKVersion();
			} catch (Throwable t) {
			}
			return version;
		}
		}

		// Kind 2 and any kind not listed above land here and cast the object to
		// InterstitialAdHolder.
		final InterstitialAdHolder adInstance = (InterstitialAdHolder) this.value;
		return adInstance.getId();
	}

	private String dispatch() throws IOException {

		// Every branch calls readValue, so the result does not depend on which case matches.
		switch (this.kind) {

		case 0:
			return (String) this.readValue();

		case 1:
			return (String) this.readValue();

		case 3:
			return (String) this.readValue();

		case 4:
			return (String) this.readValue();

		case 5:
			return (String) this.readValue();

		case 6:
			return (String) this.readValue();

		case 7:
			return (String) this.readValue();

		case 8:
			return (String) this.readValue();

		}

		return (String) this.readValue();
	}

	@Override
	public final Object call() throws IOException {
		return this.dispatch();
	}
}
