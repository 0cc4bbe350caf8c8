/*
 * Draws the auto-mirrored back-arrow icon with a fixed content description. The single INSTANCE
 * lets every caller share one lambda object.
 */
package ui.vocabulary;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BackIconLambda2 implements Function2 {
    public static final BackIconLambda2 INSTANCE = new BackIconLambda2();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // When the low two bits equal 2, no input changed; if getSkipping also allows it, the
        // whole group is skipped and the earlier icon stays.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls sit under the same check, so a trace section is only
            // opened when it can also be closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-821837349, flags, -1, "com.zaltabex.module_reading.ui.vocabulary.ComposableSingletons$VocabularyDetailScreenKt.lambda-2.<anonymous> (VocabularyDetailScreen.kt:108)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
