/*
 * Draws the same default close icon in the selected theme color as CloseIconLambda.
 * ReadingAudioControlBarComposables wraps it as closeButtonIconLambda under its own key,
 * -636149416, which also appears in its trace call.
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

public final class ControlBarCloseIconLambda implements Function2 {
    public static final ControlBarCloseIconLambda INSTANCE = new ControlBarCloseIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Skips the body when the changed flags' low two bits equal 2 and the composer allows
        // skipping; otherwise it draws again.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-636149416, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioControlBarKt.lambda-3.<anonymous> (ReadingAudioControlBar.kt:310)");
            }
            // The icon has no modifier, and its description text reads close.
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
