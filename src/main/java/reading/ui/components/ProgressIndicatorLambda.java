/*
 * Stores the arguments of one TabletImagePrompt call (an int, a phase string, a progress value and
 * a retry callback) and replays that call with a given Composer.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProgressIndicatorLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ String $phase;
    public final /* synthetic */ float $progress;
    public final /* synthetic */ Function0 $onRetry;
    public final /* synthetic */ int $size;

    public ProgressIndicatorLambda(int i, String str, float f, Function0 function0, int i2) {
        this.$size = i;
        this.$phase = str;
        this.$progress = f;
        this.$onRetry = function0;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        int size = this.$size;
        String phase = this.$phase;
        float progress = this.$progress;
        Function0 onRetry = this.$onRetry;
        Composer $composer = (Composer) composer;
        TabletImagePromptKt.TabletImagePrompt(size, phase, progress, onRetry, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
