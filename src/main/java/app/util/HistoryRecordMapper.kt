package app.util

import app.reading.model.ReadingHistoryItemUiModel
import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity

/** Kotlin receiver form of [ReadingSyncKt.toRecord]. */
fun BrowsingHistoryEntity.toRecord(): ReadingHistoryItemUiModel = ReadingSyncKt.toRecord(this)
