/*
 * Singleton composable body that draws the auto-mirrored back-arrow icon with a fixed
 * content-description string. ReadingHistoryLambdas registers it as lambda2.
 */
package app.readinghistory.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BackIconLambda implements Function2 {
        public static final BackIconLambda INSTANCE = new BackIconLambda();

        @Override
        public final Object invoke(Object composer, Object idx) {
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) idx).intValue();
            // When the two low bits of the flags equal 2 and the composer allows skipping, the
            // group is skipped instead of redrawn.
            if ((intValue & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    // The trace key -1715678912 is the same key used when this body is registered
                    // in ReadingHistoryLambdas.
                    ComposerKt.traceEventStart(-1715678912, intValue, -1, "com.zaltabex.module_reading.ui.history.ComposableSingletons$ReadingHistoryScreenKt.lambda-2.<anonymous> (ReadingHistoryScreen.kt:79)");
                }
                IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer2, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
