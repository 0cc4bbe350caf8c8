/*
 * Replays a feedback submit button call when Compose restarts its scope: the constructor keeps the
 * original arguments, and invoke passes them back to feedbackSubmitButton together with the
 * composer it receives.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recompose lambda that draws the feedback submit button again. */
public final class ComposableWrapperLambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableWrapperLambda(String str, boolean z, long j, Function0 function0, int i) {
        this.text = str;
        this.enabled = z;
        this.color = j;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Or-ing in 1 sets the force bit, so the restarted button recomposes instead of skipping;
        // updateChangedFlags then adjusts the remaining stored bits.
        FeedbackComponents.feedbackSubmitButton(this.text, this.enabled, this.color, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
