/*
 * Empty effect result for a DisposableEffect that has nothing to undo.
 */
package app.ui.about;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
        // Nothing to release.
    }
}
