/*
 * Tracks a sleep timer as an optional end time measured against the clock supplier, along with a
 * paused flag and a minute count. getRemainingMillis returns the time left, clamped at zero.
 * isFinished depends on that value.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.TextRanges;

public final class SleepTimerState {
    public final Function0 clock = ElapsedRealtimeSupplier.INSTANCE;
    public Long endTimeMillis;
    public boolean paused;
    public Integer sleepMinutes;

    public final long getRemainingMillis() {
        Long l = this.endTimeMillis;
        if (l != null) {
            // End 10000 with clock 12500 gives -2500, which is clamped to 0. With no end time, the
            // method returns 0.
            return TextRanges.coerceAtLeast(((Number) l).longValue() - ((Number) this.clock.invoke()).longValue(), 0L);
        }
        return 0;
    }

    public final boolean isFinished() {
        // With a null end time this is false even though the remainder is 0.
        return this.endTimeMillis != null && getRemainingMillis() == 0;
    }
}
