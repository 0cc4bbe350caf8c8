/*
 * Wraps a native express ad view for the bridge base class, answering numeric codes in
 * applyFunction by rendering, returning the view, closing, or sending win and loss notices. The
 * async flag decides whether SDK calls go through AsyncUtils or run inline on the caller's thread.
 * Closing sets the volatile closed flag, removes the view from NativeAdLoader2's shared static
 * cache and posts the view's destroy to the main looper.
 */
package ads.gdt;

import adsdk.util.AdUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bumptech.glide.OooO0OO_2;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import ads.bridge.VelmeTro;

import adapter.gdt.GdtAdLoader;

public final class NativeExpressAd extends VelmeTro {
	public NativeExpressADView nativeView;
	/**
	 * Volatile so that code 8120 sees a close made by code 8109 on another thread.
	 */
	public volatile boolean closed;
	public boolean async;
	public NativeAdLoader2 registry;

	public NativeExpressAd(final GdtAdLoader adLoader, final Function function) {
		super(adLoader, function);
	}

	@Override
	public final Object applyFunction(final int n, final SparseArray sparseArray, final Class clazz) {
		if (n == 6083) {
			if (this.async) {

				AsyncUtils.postToMain((Runnable) new NativeViewTask(this, 0));
			} else if (this.nativeView != null) {

				this.nativeView.render();
			}
		} else {
			if (n == 6081) {
				if (this.isReady()) {

					// When ready, the bid price is set to the view's own ECPM before the view is
					// handed out.
					this.nativeView.setBidECPM(this.nativeView.getECPM());
				}
				return this.nativeView;
			}
			if (n == 8135) {
				return Boolean.valueOf(true);
			}
			if (n == 8109) {
				this.closed = true;
				// Throws NullPointerException if no registry is set, before the static cache is
				// touched.
				this.registry.getClass();
				final HashMap<Object, Object> cache = NativeAdLoader2.cache;
				if (cache != null) {

					this.registry.getClass();
					final HashMap<Object, Object> hashMap = cache;
					final NativeExpressADView nativeView = this.nativeView;
					hashMap.remove((Object) nativeView);
				}
				// Destroy always goes to the main looper, whatever the async flag.
				new Handler(Looper.getMainLooper()).post((Runnable) new NativeViewTask(this, 1));
			} else {
				if (n == 8120) {
					return Boolean.valueOf(this.closed);
				}
				if (n == 8142) {
					final NativeExpressADView nativeView2 = this.nativeView;
					if (nativeView2 != null) {
						// Exceptions from the win notice are swallowed so applyFunction still
						// returns normally.
						try {
							if (this.async) {

								AsyncUtils.execute((Runnable) new NativeViewTask(this, 2));
							} else {

								nativeView2.sendWinNotification((int) this.getPrice());
							}
						} catch (Exception ex) {
						}
					}
				} else if (n == 8144) {
					final Map<Object, Object> map = (Map<Object, Object>) OooO0OO_2.Oooo0o0(sparseArray.get(8006),
							Map.class, null);
					if (map != null) {
						if (this.nativeView != null) {
							try {

								final int mapLossReason = AdUtils.mapLossReason(map.get("bidding_lose_reason"));
								// A mapped reason of -1 means no loss notice is sent.
								if (mapLossReason != -1) {
									if (this.async) {

										AsyncUtils.execute(new LossNotifyTask(this, mapLossReason, 0));
									} else {
										final int n3 = 0;
										this.nativeView.sendLossNotification(n3, mapLossReason, (String) null);
									}
								}
							} catch (Exception ex2) {
							}
						}
					}
				} else if (n == 8147) {
					if (this.async) {

						final Future submit = AsyncUtils.submit(new VersionTask(this, 0));
						try {
							// Waits at most 500 ms for the request id; a timeout or any other
							// failure prints the trace and returns null.
							return (String) submit.get(500L, TimeUnit.MILLISECONDS);
						} catch (Throwable t) {
							t.printStackTrace();
							return null;
						}
					}
					return this.getRequestId();
				}
			}
		}
		// Unhandled codes and those without a result of their own fall through here.
		return OooO0OO_2.OooOOO(clazz);
	}

	/**
	 * Reads request_id from the view's extra info; a missing view or value, or any throwable,
	 * gives null.
	 */
	public final String getRequestId() {
		try {
			if (this.nativeView != null) {
				final Object value = this.nativeView.getExtraInfo().get("request_id");
				if (value != null) {

					return value.toString();
				}
			}
		} catch (Throwable t) {
		}
		return null;
	}
}
