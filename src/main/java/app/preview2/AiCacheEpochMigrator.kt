/*
 * Clears the AI result cache once for each higher epoch read from the remote switch list,
 * recording the last applied epoch in private SharedPreferences.
 */
package app.preview2

import android.content.Context
import app.init.BaseApplication
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.module_reading.data.local.room.AiResultCacheStore

/**
 * AI 缓存 epoch 迁移：读取远端开关 `reading_ai_cache_epoch`（取开头的数字，非整数→0 跳过）。
 * epoch 严格大于已应用的 `applied_epoch` 时，清空 [AiResultCacheStore] 并记录新的 epoch。
 */
object AiCacheEpochMigrator {

    suspend fun applyCacheEpoch(app: BaseApplication) {
        // Example: content " 12abc" trims to "12abc" and keeps the leading "12", giving 12; "abc"
        // keeps nothing and becomes 0.
        val epoch = SwitchKeyUtils.getCustomList().orEmpty()
            .firstOrNull { it.title == "reading_ai_cache_epoch" && !it.content.isNullOrEmpty() }
            ?.content?.trim().orEmpty()
            .takeWhile { it.isDigit() }
            .toIntOrNull() ?: 0
        if (epoch <= 0) return
        val context = app.applicationContext
        val prefs = context.getSharedPreferences("reading_ai_cache_epoch", Context.MODE_PRIVATE)
        // An epoch equal to the stored one returns here, so the same value never clears twice.
        if (epoch <= prefs.getInt("applied_epoch", 0)) return
        AiResultCacheStore.create(context).clearAll()
        prefs.edit().putInt("applied_epoch", epoch).apply()
    }
}
