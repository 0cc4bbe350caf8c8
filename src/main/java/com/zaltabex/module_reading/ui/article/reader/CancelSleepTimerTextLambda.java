/*
 * Draws the cancel-current-timer label in the theme's error color at 14 sp. It is a stateless
 * singleton body, which ReadingAudioSleepTimerComposables wraps as cancelTimerButtonLambda under
 * key 1767870693, the same key this body traces with.
 */
package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class CancelSleepTimerTextLambda implements Function3 {
    public static final CancelSleepTimerTextLambda INSTANCE = new CancelSleepTimerTextLambda();

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the changed flags masked by 17 equal 16 and the composer allows skipping, the
        // previous output is kept and the text is not drawn again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is recording, and each start is paired
            // with the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1767870693, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioSleepTimerDialogKt.lambda-5.<anonymous> (ReadingAudioSleepTimerDialog.kt:169)");
            }
            TextKt.Text__4IGK_g("取消当前定时", null, ThemeColors.getErrorColor(), TextUnitKt.getSp(14), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
