/*
 * Stateless composable body that draws one fixed mipmap icon through CoverImage.Image, or skips
 * itself when Compose reports that nothing changed.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.layout.CoverImage;

public final class BookIconLambda implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every call site.
     */
    public static final BookIconLambda INSTANCE = new BookIconLambda();

    public BookIconLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Runs the body unless the low two bits of the changed flags equal 2 and the composer
        // allows skipping; for example, flags of 2 with skipping on go straight to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are paired and only emitted while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1088101545, intValue, -1, "com.zaltabex.module_reading.ui.vocabulary.ComposableSingletons$VocabularyBookScreenKt.lambda-3.<anonymous> (VocabularyBookScreen.kt:340)");
            }
            CoverImage.Image(R.mipmap.icon_jrxz_bf, null, null, null, null, composer, 48, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
