/*
 * Singleton composable body for the screen title. It draws a fixed string in semi-bold weight, and
 * ReadingHistoryLambdas registers it as lambda1.
 */
package app.readinghistory.ui;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TitleTextLambda implements Function2 {
        public static final TitleTextLambda INSTANCE = new TitleTextLambda();

        @Override
        public final Object invoke(Object composer, Object idx) {
            Composer composer2 = (Composer) composer;
            int intValue = ((Number) idx).intValue();
            // Same skip rule as the other bodies: low flag bits equal to 2 plus an allowed skip
            // means nothing is redrawn.
            if ((intValue & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1995153919, intValue, -1, "com.zaltabex.module_reading.ui.history.ComposableSingletons$ReadingHistoryScreenKt.lambda-1.<anonymous> (ReadingHistoryScreen.kt:76)");
                }
                // Only the text and the semi-bold weight are given. Every other argument is zero,
                // null or false.
                TextKt.Text__4IGK_g("阅读记录", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131038);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }
    }
