/*
 * Draws the auto-mirrored back arrow for the study-complete screen, labelled 返回, as a singleton
 * Compose lambda. Unlike the vocabulary book's back icon, it passes 0L as the tint instead of a
 * theme color.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StudyCompleteBackIconLambda implements Function2 {
    /**
     * Wrapped by StudyCompleteLambdas.StudyCompleteBackIconComposable under key -1040222595, the
     * key also passed to traceEventStart.
     */
    public static final StudyCompleteBackIconLambda INSTANCE = new StudyCompleteBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask whose low two bits equal 2 lets a skipping composer jump to the group end. Any
        // other value, such as 0 or 3, redraws the icon.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1040222595, intValue, -1, "com.example.module_reading.ui.vocabulary.ComposableSingletons$VocabularyStudyCompleteActivityKt.lambda-2.<anonymous> (VocabularyStudyCompleteActivity.kt:156)");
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
