/*
 * Draws the start label at 14 sp in medium font weight. It is a stateless singleton body with a
 * row scope argument, which ReadingAudioSleepTimerComposables wraps as startButtonLambda under key
 * 794972682, the same key it traces with.
 */
package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class StartButtonTextLambda implements Function3 {
    public static final StartButtonTextLambda INSTANCE = new StartButtonTextLambda();

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The changed flags masked by 17 must equal 16, and the composer must allow skipping, for
        // the label to be skipped.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(794972682, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioSleepTimerDialogKt.lambda-4.<anonymous> (ReadingAudioSleepTimerDialog.kt:159)");
            }
            // Only the text, size and weight are set here. The color argument is 0, and the other
            // styling arguments are left null, zero or false.
            TextKt.Text__4IGK_g("开始", null, 0, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
