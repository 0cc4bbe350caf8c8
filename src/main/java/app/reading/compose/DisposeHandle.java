/*
 * When the effect leaves composition or restarts, tells the main activity that the page at
 * position is scrolled by 0, undoing the offset reported on entry.
 */
package app.reading.compose;

import androidx.compose.runtime.DisposableEffectResult;

import com.zaltabex.module_host.MainActivity;

public final class DisposeHandle implements DisposableEffectResult {
    public final HostCallbacks activity;

    public final int position;

    public DisposeHandle(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void dispose() {
        ((MainActivity) this.activity).onPageScrolled(0.0F, this.position);
    }
}
