/*
 * Emits the study-complete title 学习完成 in semibold weight as a singleton Compose lambda. It skips
 * the group instead when the changed mask and the composer allow it.
 */
package ui.vocabulary;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StudyCompleteTitleLambda implements Function2 {
    /**
     * Shared by three wrappers in StudyCompleteLambdas with different keys, yet invoke always
     * traces with key 304713655, whichever wrapper ran.
     */
    public static final StudyCompleteTitleLambda INSTANCE = new StudyCompleteTitleLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With a mask of 2 and a skipping composer, the previous text is kept; a mask of 0 still
        // emits it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(304713655, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$VocabularyStudyCompleteActivityKt.lambda-5.<anonymous> (VocabularyStudyCompleteActivity.kt:183)");
            }
            // The weight comes from FontWeight.Companion.getSemiBold(), and the size argument is 0
            // rather than an sp value.
            TextKt.Text__4IGK_g("学习完成", null, 0, 0, null, FontWeight.Companion.getSemiBold(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
