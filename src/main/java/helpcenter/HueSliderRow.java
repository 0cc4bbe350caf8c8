package helpcenter;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * Dispose result with no cleanup. Running it changes nothing.
 */
public final class HueSliderRow implements LifecyclePauseOrDisposeEffectResult {
    @Override // androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
    public final void runPauseOrOnDisposeEffect() {
        // Nothing to undo on pause or dispose.
    }
}
