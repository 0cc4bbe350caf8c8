/*
 * Room query result that reads an annotation's columns through @Embedded and adds a note column.
 */
package com.zaltabex.module_reading.data.local.room

import androidx.room.Embedded

data class ArticleAnnotationWithNote(
    @Embedded val annotation: ArticleAnnotationEntity,
    val note: String = "",
)
