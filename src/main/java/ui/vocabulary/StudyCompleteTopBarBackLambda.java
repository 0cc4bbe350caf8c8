/*
 * Draws the auto-mirrored back arrow for the study-complete top bar, labelled 返回 with 0L as the
 * tint. invoke emits it or skips the group based on the changed mask.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StudyCompleteTopBarBackLambda implements Function2 {
    /**
     * Wrapped by StudyCompleteTopBarBackComposable under key 313572664, matching its trace key.
     * Apart from that key, the body matches StudyCompleteBackIconLambda.
     */
    public static final StudyCompleteTopBarBackLambda INSTANCE = new StudyCompleteTopBarBackLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask of 2 with skipping allowed reuses the earlier output; a mask of 3 redraws it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(313572664, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$VocabularyStudyCompleteActivityKt.lambda-6.<anonymous> (VocabularyStudyCompleteActivity.kt:186)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
