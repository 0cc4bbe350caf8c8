/*
 * Stateless composable singleton that draws the filled vertical-ellipsis icon with the content
 * description "更多" (more). Its group is skipped when the change flags allow it and the composer is
 * skipping; otherwise the icon is emitted inside optional trace events.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MoreActionIcon implements Function2 {
    /**
     * A single shared instance is enough because the class holds no state.
     */
    public static final MoreActionIcon INSTANCE = new MoreActionIcon();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2005758292, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.ComposableSingletons$VocabularyDetailScreenKt.lambda-3.<anonymous> (VocabularyDetailScreen.kt:113)");
            }
            // Uses the MoreVert icon from the default filled set; the description string is what
            // accessibility services read out.
            IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), "更多", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
