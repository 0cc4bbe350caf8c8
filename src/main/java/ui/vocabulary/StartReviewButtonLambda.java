/*
 * Supplies the label of the start-review button: a 13 sp text reading 开始复习. invoke takes the
 * button's RowScope, the Composer and a changed mask, emits or skips the text, and returns Unit.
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

public final class StartReviewButtonLambda implements Function3 {
    /**
     * Wrapped by LandscapeBookScreenLambdas.StartReviewButtonComposable under key 114481395, the
     * same key passed to traceEventStart.
     */
    public static final StartReviewButtonLambda INSTANCE = new StartReviewButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null RowScope throws here before any skip decision is made.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // A mask of 16 with skipping allowed keeps the previous text. A mask of 0 gives 0 & 17 =
        // 0, which differs from 16, so the text is emitted.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(114481395, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$LandscapeVocabularyBookScreenKt.lambda-5.<anonymous> (LandscapeVocabularyBookScreen.kt:183)");
            }
            // Only the text and the 13 sp size are set; the other arguments are nulls, zeros and
            // false.
            TextKt.Text__4IGK_g("开始复习", null, 0, TextUnitKt.getSp(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
