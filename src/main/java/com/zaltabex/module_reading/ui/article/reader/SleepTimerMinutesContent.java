/*
 * Content lambda for an OutlinedButton row in the reading-audio sleep timer dialog. It draws the
 * captured minute count as a 22 sp semibold number, then a 5 dp spacer, then a fixed 12 sp unit
 * label. Compose calls it with the row scope, the composer and a changed-bits int. When those bits
 * allow it and the composer is skipping, the whole group is skipped instead of redrawn.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;


public final class SleepTimerMinutesContent implements Function3 {
    public final int $minutes;

    public SleepTimerMinutesContent(int i) {
        this.$minutes = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // The mask 17 keeps bits 0 and 4, and skipping is possible only when the result is exactly
        // 16. For example, intValue 16 skips while composer.getSkipping() is true, but 17 or 0
        // always draws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is in progress, and start and end
            // bracket the same drawing calls so they stay balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-643078992, intValue, -1, "com.zaltabex.module_reading.ui.article.reader.ReadingAudioSleepTimerDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingAudioSleepTimerDialog.kt:118)");
            }
            Composer composer2 = composer;
            // String.valueOf shows the int unchanged: 30 becomes "30", and zero or negative values
            // appear as they are.
            TextKt.Text__4IGK_g(String.valueOf(this.$minutes), null, 0L, TextUnitKt.getSp(22), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
            // A 5 dp horizontal gap separates the number from the unit label.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 5)), composer2, 6);
            // The unit label uses the default weight at 12 sp, smaller than the 22 sp number.
            TextKt.Text__4IGK_g("分钟", null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
