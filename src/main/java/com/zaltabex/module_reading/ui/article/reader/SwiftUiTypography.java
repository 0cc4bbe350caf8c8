package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

/**
 * Placeholder of the custom-minutes field at 13 sp in the hint colour, in default weight. One
 * shared stateless INSTANCE is used.
 */
public final class SwiftUiTypography implements Function2 {
    public static final SwiftUiTypography INSTANCE = new SwiftUiTypography();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // The group is skipped when the changed flags show no change and the composer allows
        // skipping.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key sleepTimerSettingsIconLambda is registered under. Keep the
                // two in step when editing either.
                ComposerKt.traceEventStart(1610470369, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioSleepTimerDialogKt.lambda-2.<anonymous> (ReadingAudioSleepTimerDialog.kt:138)");
            }
            TextKt.Text__4IGK_g(
                "输入分钟数",
                null,
                ThemeColors.getHintColor(),
                TextUnitKt.getSp(13),
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3078,
                0,
                131058
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
