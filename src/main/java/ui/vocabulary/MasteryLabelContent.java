/*
 * Draws the text label of a button row, picking one of three captions from two flags captured at
 * construction. When the change flags match the skip pattern and the composer is skipping, nothing
 * is emitted; otherwise the text is drawn between optional trace markers.
 */
package ui.vocabulary;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MasteryLabelContent implements Function3 {
    public final boolean inVocabulary;
    public final boolean mastered;

    public MasteryLabelContent(boolean inVocabulary, boolean mastered) {
        this.inVocabulary = inVocabulary;
        this.mastered = mastered;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-558740031, changed, -1,
                        "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailBottomBar.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:814)");
            }
            // Example: inVocabulary false shows "加入生词本" (add to the vocabulary book) whatever
            // mastered is; inVocabulary true with mastered true shows "取消已掌握" (unmark as
            // mastered), and with mastered false shows "标记为已掌握" (mark as mastered).
            TextKt.Text__4IGK_g(!this.inVocabulary ? "加入生词本" : (this.mastered ? "取消已掌握" : "标记为已掌握"), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
