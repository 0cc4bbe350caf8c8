package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLoader {
	public static final AtomicBoolean loaded = new AtomicBoolean(false);

	public static void loadNativeLibrary() {
		// The flag only keeps concurrent callers out while the library is being loaded
		if (loaded.compareAndSet(false, true)) {
			// If loading throws, the flag stays true and every later call skips loading.
			System.loadLibrary("pns-2.13.2.1-LogOnlineStandardCuumRelease_alijtca_plus");
			loaded.set(false);
		}
	}
}
