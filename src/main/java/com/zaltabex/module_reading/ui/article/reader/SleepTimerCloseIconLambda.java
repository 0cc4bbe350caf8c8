/*
 * Draws the default Material close icon at 20 dp in the selected theme color, with description
 * text meaning close the timed playback settings. ReadingAudioSleepTimerComposables wraps it as
 * sleepTimerCloseIconLambda under key -2029976620, the key its trace also uses.
 */
package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class SleepTimerCloseIconLambda implements Function2 {
    public static final SleepTimerCloseIconLambda INSTANCE = new SleepTimerCloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // If the low two bits of the changed flags equal 2 and the composer may skip, the group
        // ends without drawing.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029976620, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioSleepTimerDialogKt.lambda-1.<anonymous> (ReadingAudioSleepTimerDialog.kt:84)");
            }
            // The 20 dp size modifier fixes the icon's size, unlike the unsized close icons of the
            // control bar.
            IconKt.Icon_ww6aTOc(
                CloseKt.getClose(Icons.INSTANCE.getDefault()),
                "关闭定时播放设置",
                SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)),
                ThemeColors.getSelectedColor(),
                composer,
                432,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
