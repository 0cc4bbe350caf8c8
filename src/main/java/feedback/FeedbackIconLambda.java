/*
 * Stateless singleton composable that draws the default filled back-arrow icon with a fixed
 * content description. It is reached through the shared lambda in FeedbackComposableSingletons.
 */
package feedback;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FeedbackIconLambda implements Function2 {
    public static final FeedbackIconLambda INSTANCE = new FeedbackIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Drawing is skipped when the low two change bits equal 2 and the composer allows
        // skipping, since the icon takes no inputs that could change.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109680258, i, -1, "com.zaltabex.module_reading.ui.feedback.ComposableSingletons$FeedbackComponentsKt.lambda-1.<anonymous> (FeedbackComponents.kt:74)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "返回", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
