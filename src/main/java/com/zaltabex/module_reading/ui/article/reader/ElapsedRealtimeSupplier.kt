/*
 * Supplies SystemClock.elapsedRealtime(), milliseconds since boot including sleep.
 */
package com.zaltabex.module_reading.ui.article.reader

import android.os.SystemClock

private object ElapsedRealtimeSupplier : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
