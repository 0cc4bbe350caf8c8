/*
 * Gives VocabularyEntity and FavoriteSentenceEntity extension forms of the LearningMappersKt
 * mappers, each passing its receiver straight to the matching static call.
 */
package com.zaltabex.module_reading.data.local.room

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.LocalVocabularyItem

// Kotlin receiver forms of the mappers in LearningMappersKt.

fun VocabularyEntity.toLocalItem(): LocalVocabularyItem = LearningMappersKt.toLocalItem(this)

fun FavoriteSentenceEntity.toLocalItem(): LocalFavoriteSentenceItem = LearningMappersKt.toLocalItem(this)
