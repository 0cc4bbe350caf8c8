/*
 * Draws the feedback top bar inside a scaffold slot by calling feedbackTopBar with the stored
 * title and content callback. lambdaId changes only which trace key and label are reported, and
 * both paths share the same skip check and the same call. invoke unboxes the change mask and
 * delegates to render.
 */
package feedback;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackFormScaffoldLambda implements Function2 {
    /**
     * 0 selects the FeedbackFormScaffold trace label; any other value selects the
     * LandscapeFeedbackFormScaffold label.
     */
    public final int lambdaId;

    public final String title;
    public final Function0 content;

    public FeedbackFormScaffoldLambda(String title, Function0 content, int lambdaId) {
        this.lambdaId = lambdaId;
        this.title = title;
        this.content = content;
    }

    public final void render(Composer composer, int changed) {
        int lambdaId = this.lambdaId;
        String title = this.title;
        Function0 content = this.content;
        switch (lambdaId) {
            case 0: {
                // When the two low bits of changed equal 2 and the composer is skipping, the group
                // is skipped and the top bar is not redrawn; changed 6 gives 2 and can skip, while
                // 7 gives 3 and always draws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Start and end are each guarded by isTraceInProgress, so nothing is traced
                    // while tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1649067783, changed, -1, "com.example.module_reading.ui.feedback.FeedbackFormScaffold.<anonymous> (FeedbackComponents.kt:363)");
                    }
                    // Passes 0 as feedbackTopBar's change mask instead of forwarding changed.
                    FeedbackComponents.feedbackTopBar(title, content, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            }
        }

        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-524535752, changed, -1, "com.example.module_reading.ui.feedback.LandscapeFeedbackFormScaffold.<anonymous> (LandscapeFeedbackFormScaffold.kt:30)");
            }
            FeedbackComponents.feedbackTopBar(title, content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        int lambdaId = this.lambdaId;
        switch (lambdaId) {
            case 0: {
                render((Composer) composer, ((Number) changed).intValue());
                return result;
            }
        }

        render((Composer) composer, ((Number) changed).intValue());
        return result;
    }
}
