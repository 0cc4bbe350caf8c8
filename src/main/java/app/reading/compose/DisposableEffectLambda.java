/*
 * Body of a DisposableEffect that reports this page's scroll offset to the main activity and
 * returns a handle that resets it. The host is cast to MainActivity, so it must be one.
 */
package app.reading.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;


import com.zaltabex.module_host.MainActivity;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambda implements Function1 {
	public final HostCallbacks activity;

	public final int position;

	public final float scrollOffset;

	public DisposableEffectLambda(HostCallbacks activity, int position, float scrollOffset) {
		this.activity = activity;
		this.position = position;
		this.scrollOffset = scrollOffset;
	}

	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
		MainActivity mainActivity = (MainActivity) this.activity;
		float scrollOffset = this.scrollOffset;
		int position = this.position;
		// The offset is passed first, then the position.
		mainActivity.onPageScrolled(scrollOffset, position);
		return new DisposeHandle(mainActivity, position);
	}
}
