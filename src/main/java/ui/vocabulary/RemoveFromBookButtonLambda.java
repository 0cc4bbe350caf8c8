/*
 * Supplies the label inside an outlined button of the detail pane: a 15 sp text reading 移出生词本.
 * invoke receives the button's RowScope, the Composer and a changed mask, and returns Unit once
 * the text is emitted or skipped.
 */
package ui.vocabulary;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFromBookButtonLambda implements Function3 {
    /**
     * Wrapped by VocabularyDetailPaneLambdas.DetailPaneLambda5 under key -639930884, which matches
     * the trace key below.
     */
    public static final RemoveFromBookButtonLambda INSTANCE = new RemoveFromBookButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // This check runs before the skip test, so a null RowScope throws NullPointerException
        // even when the composer would skip.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // The mask is tested against 17 rather than 3. With a mask of 16 and skipping allowed, the
        // group is skipped. With 17, 17 & 17 = 17, which forces the text to be emitted.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-639930884, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyDetailPaneKt.lambda-5.<anonymous> (LandscapeVocabularyDetailPane.kt:200)");
            }
            // The text and the 15 sp size are the only non-empty arguments here.
            TextKt.Text__4IGK_g("移出生词本", null, 0, TextUnitKt.getSp(15), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
