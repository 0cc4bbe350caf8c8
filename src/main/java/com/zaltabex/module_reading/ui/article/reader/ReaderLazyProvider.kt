/*
 * Builds one of three objects on each call, chosen by kind: 0 gives the reading repository, 1 the pay
 * manager, and any other value a new partial wake lock, all from the host's application context.
 */
package com.zaltabex.module_reading.ui.article.reader

import android.content.Context
import android.os.PowerManager
import app.reading.sync.ReadingRepository2
import app.pay3.ReadingPayManager

/**
 * 内部 lazy 委托 Provider：
 * [kind] 决定创建哪种对象。
 */
internal class ReaderLazyProvider(
    private val host: ReadingAudioController,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ReadingRepository2.getInstance(host.appContext)
        1 -> ReadingPayManager.getInstance(host.appContext)
        else -> {
            val pm = host.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            // The lock is returned unheld, so the caller must acquire and release it.
            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "reading:nextArticle")
        }
    }
}
