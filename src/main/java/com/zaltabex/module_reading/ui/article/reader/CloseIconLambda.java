/*
 * Draws the default Material close icon in the selected theme color. It is a stateless singleton
 * body, which ReadingAudioControlBarComposables wraps as closeIconLambda under key -345624893, the
 * same key its trace call uses.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // If the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the body jumps to its group end and reuses the last output.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-345624893, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioControlBarKt.lambda-1.<anonymous> (ReadingAudioControlBar.kt:124)");
            }
            // The icon gets no modifier, so no size is set here, and its description text reads
            // close.
            IconKt.Icon_ww6aTOc(
                CloseKt.getClose(Icons.INSTANCE.getDefault()),
                "关闭",
                null,
                ThemeColors.getSelectedColor(),
                composer,
                48,
                4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
