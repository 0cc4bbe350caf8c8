/*
 * Draws the default Material settings icon at 20 dp in the selected theme color, with description
 * text meaning playback settings. It is a stateless singleton body, which
 * ReadingAudioControlBarComposables wraps as settingsIconLambda under key 1507436539, matching its
 * trace key.
 */
package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class SettingsIconLambda implements Function2 {
    public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the changed flags' low two bits equal 2 and skipping is allowed, the body is
        // skipped and the last output is kept.
        if (((i & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1507436539, i, -1, "com.zaltabex.module_reading.ui.article.reader.ComposableSingletons$ReadingAudioControlBarKt.lambda-2.<anonymous> (ReadingAudioControlBar.kt:275)");
            }
            // Unlike the control bar's close icons, this one gets an explicit size modifier.
            IconKt.Icon_ww6aTOc(
                SettingsKt.getSettings(Icons.INSTANCE.getDefault()),
                "播放设置",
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
