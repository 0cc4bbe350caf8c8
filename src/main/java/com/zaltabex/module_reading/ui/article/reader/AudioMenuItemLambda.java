/*
 * Draws the leading slot of an audio menu row. When selected, the slot shows an 18 dp check icon
 * in the accent colour. Otherwise it shows an empty spacer of the same 18 dp, so rows keep the
 * same leading width either way.
 */
package com.zaltabex.module_reading.ui.article.reader;

import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

/* compiled from: ReadingAudioControlBar.kt */
public final class AudioMenuItemLambda implements Function2 {
    public final boolean $selected;

    public AudioMenuItemLambda(boolean selected) {
        this.$selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The body is skipped only when the low two flag bits equal 2, meaning no input changed,
        // and the composer is currently able to skip. In every other case the body recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1049104601, changed, -1, "com.zaltabex.module_reading.ui.article.reader.AudioPlaybackMenuItem.<anonymous> (ReadingAudioControlBar.kt:456)");
            }
            if (this.$selected) {
                // Each branch sits in its own replace group with a distinct key. Switching between
                // the icon and the spacer therefore replaces the group instead of reusing the
                // other branch's slots.
                composer.startReplaceGroup(307147015);
                // The content description is null, so the icon is treated as decorative and is not
                // announced on its own.
                IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), ThemeColors.getAccentColor(), composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(307402145);
                SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), composer, 6);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
