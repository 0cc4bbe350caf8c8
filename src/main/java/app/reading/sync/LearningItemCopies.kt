/*
 * Each copy builds a new object through the Java constructor, and every named parameter defaults
 * to the receiver's current value. Callers therefore override only the fields they name.
 */
package app.reading.sync

import com.zaltabex.module_reading.data.local.FavoriteHighlightRange
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.LearningMappersKt

// Kotlin forms of the copies and mapping that the guest data merge (ChangeMonthCoroutine) writes
// with named arguments; the item classes themselves are Java.

internal fun FavoriteHighlightRange.copy(start: Int = this.start, end: Int = this.end, text: String = this.text) =
    FavoriteHighlightRange(start, end, text)

/**
 * Only the listed fields can change. The new item always keeps the receiver's id, articleId,
 * paragraphId, sentenceId, note and addedAtEpochMs. highlightRanges defaults to the receiver's
 * highlights taken as a FavoriteHighlightRange list.
 */
@Suppress("UNCHECKED_CAST")
internal fun LocalFavoriteSentenceItem.copy(
    sentenceEn: String = this.sentenceEn,
    sentenceZh: String = this.sentenceZh,
    paragraphEn: String = this.paragraphEn,
    paragraphZh: String = this.paragraphZh,
    articleTitle: String = this.articleTitle,
    selectedText: String = this.selectedText,
    highlightStart: Int = this.highlightStart,
    highlightEnd: Int = this.highlightEnd,
    highlightRanges: List<FavoriteHighlightRange> = this.highlights as List<FavoriteHighlightRange>,
) = LocalFavoriteSentenceItem(
    id, articleId, paragraphId, sentenceId, sentenceEn, sentenceZh, paragraphEn, paragraphZh, articleTitle,
    selectedText, highlightStart, highlightEnd, highlightRanges, note, addedAtEpochMs
)

/**
 * Forwards to LearningMappersKt.toEntity with ownerUid as the row's owner, letting Kotlin callers
 * use extension syntax.
 */
internal fun LocalFavoriteSentenceItem.toEntity(ownerUid: String): FavoriteSentenceEntity = LearningMappersKt.toEntity(this, ownerUid)
