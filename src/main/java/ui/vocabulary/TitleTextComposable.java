/*
 * Stateless composable singleton that draws the semibold title text "生词详情" (word details). It
 * skips its group when the change flags allow it and the composer is skipping, and otherwise emits
 * the text between optional trace markers.
 */
package ui.vocabulary;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TitleTextComposable implements Function2 {
    /**
     * One shared instance serves every call, as the class holds no fields.
     */
    public static final TitleTextComposable INSTANCE = new TitleTextComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(540344602, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.ComposableSingletons$VocabularyDetailScreenKt.lambda-1.<anonymous> (VocabularyDetailScreen.kt:105)");
            }
            // Passes the title text and the semibold weight; the other style arguments are given
            // as null or zero.
            TextKt.Text__4IGK_g("生词详情", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
