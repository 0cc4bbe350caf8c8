/*
 * Converts, filters or passes through each value from an upstream flow and hands the result to a
 * wrapped downstream collector, using a case index fixed at construction to pick the branch. The
 * branches turn layout sizes and constraints into predraw sizes, turn Room entities into local
 * items, pull out settings or word hints, remove duplicates from lists, and drop unwanted
 * booleans, triples or nulls. Every emit re-reads the same index, so one instance always applies
 * one branch. Each branch casts the value to the type it expects, and a value of any other type
 * makes the cast throw.
 */
package app.layout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints


import app.reading.model.ReadingHistoryUiState
import app.reading.model.WordHintUiModel

import app.reading.viewmodel.ArticleReadingUiState

import app.ui.predraw.PredrawDimensions
import app.ui.predraw.PredrawFixedDimension
import app.ui.predraw.PredrawSize

import app.util.collectSafely
import app.util.toRecord

import com.blankj.utilcode.util.OooO0O0_2

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper

import com.zaltabex.module_reading.data.local.LocalVocabularyItem
import com.zaltabex.module_reading.data.local.ReadingLocalSnapshot

import com.zaltabex.module_reading.data.local.room.BrowsingHistoryEntity
import com.zaltabex.module_reading.data.local.room.FavoriteSentenceEntity
import com.zaltabex.module_reading.data.local.room.VocabularyEntity
import com.zaltabex.module_reading.data.local.room.toLocalItem

// Maps or filters each upstream value according to the case index before passing it downstream.
class MappingCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val getCaseIndex: Int) : FlowCollector<Any?> {

    /**
     * Passes a whole inner flow to collectSafely on the downstream collector, so the inner flow's
     * values skip this collector's mapping; case 15 uses it.
     */
    suspend fun forwardAll(flow: Flow<Any?>) {
        downstream.collectSafely(flow)
    }

    public override suspend fun emit(value: Any?) {
        when (getCaseIndex) {
            0 -> {
                val size = value as Size
                // Size.Unspecified becomes PredrawSize.Unspecified; otherwise both sides must be
                // at least 0.5, so a 0.3 x 100 size yields null and nothing is emitted.
                val predrawSize = if (size == Size.Unspecified) {
                    PredrawSize.Unspecified
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    val unspecified = PredrawDimensions.Unspecified
                    PredrawSize(
                        if (!size.width.isInfinite() && !size.width.isNaN()) {
                            // An infinite axis fails this check and becomes the unspecified
                            // dimension, while the other axis stays fixed.
                            PredrawFixedDimension(OooO0O0_2.OooOo(size.width))
                        } else {
                            unspecified
                        },
                        if (!size.height.isInfinite() && !size.height.isNaN()) {
                            PredrawFixedDimension(OooO0O0_2.OooOo(size.height))
                        } else {
                            unspecified
                        }
                    )
                } else {
                    null
                }
                if (predrawSize != null) {
                    downstream.emit(predrawSize)
                }
            }
            1 -> {
                val constraints = value as Constraints
                // Zero constraints are dropped; for example maxWidth 300 with unbounded height
                // emits a fixed 300 width and an unspecified height.
                if (!constraints.isZero) {
                    val unspecified = PredrawDimensions.Unspecified
                    val predrawSize = PredrawSize(
                        if (constraints.hasBoundedWidth) {
                            PredrawFixedDimension(constraints.maxWidth)
                        } else {
                            unspecified
                        },
                        if (constraints.hasBoundedHeight) {
                            PredrawFixedDimension(constraints.maxHeight)
                        } else {
                            unspecified
                        }
                    )
                    downstream.emit(predrawSize)
                }
            }
            2 -> {
                // The && short-circuits, so the config list is read only when upstream sends true,
                // and the result is true only if that list is not empty.
                val enabled = value as Boolean && SwitchKeyV4Helper.getCalculateAdTypeConfigs().isNotEmpty()
                downstream.emit(enabled)
            }
            3 -> {
                val list = value as List<VocabularyEntity>
                // An empty entity list still emits an empty list rather than being skipped.
                val items = list.map { vocab -> vocab.toLocalItem() }
                downstream.emit(items)
            }
            4 -> {
                // A null entity is forwarded as null instead of being dropped.
                val entity = value as FavoriteSentenceEntity?
                downstream.emit(entity?.toLocalItem())
            }
            5 -> {
                val list = value as List<FavoriteSentenceEntity>
                val items = list.map { fav -> fav.toLocalItem() }
                downstream.emit(items)
            }
            6 -> {
                val list = value as List<VocabularyEntity>
                val items = list.map { vocab -> vocab.toLocalItem() }
                downstream.emit(items)
            }
            7 -> {
                val list = value as List<VocabularyEntity>
                val items = list.map { vocab -> vocab.toLocalItem() }
                downstream.emit(items)
            }
            8 -> {
                val entity = value as VocabularyEntity?
                downstream.emit(entity?.toLocalItem())
            }
            9 -> {
                val triple = value as Triple<*, *, *>
                // The whole triple is forwarded, and only when its second element is false.
                if (!(triple.second as Boolean)) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // Only true passes; false values are swallowed.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            11 -> {
                val snapshot = value as ReadingLocalSnapshot
                downstream.emit(snapshot.settings)
            }
            12 -> {
                val state = value as ArticleReadingUiState
                val settings = state.settings
                // Downstream always gets a list: the article's hints only when bold favorite words
                // are on and an article exists, an empty list otherwise.
                val content: List<Any?> = if (settings.boldFavoriteWords) {
                    state.article?.wordHints ?: emptyList()
                } else {
                    emptyList()
                }
                downstream.emit(content)
            }
            13 -> {
                val items = (value as List<LocalVocabularyItem>)
                    .map { item -> WordHintUiModel(item.surface, item.lemma, "", "") }
                    // Dedupe by the normalized word, falling back to the word when it is blank.
                    .distinctBy { hint ->
                        val key = if (hint.orgWord.isBlank()) hint.word else hint.orgWord
                        // For example the keys " Run" and "run" both become "run", so only the
                        // first of those items is kept.
                        key.trim().lowercase()
                    }
                downstream.emit(items)
            }
            14 -> {
                // Deduplication by article id keeps the first entry of each article before the
                // entries are converted and wrapped in the UI state.
                val items = (value as List<BrowsingHistoryEntity>)
                    .distinctBy { it.articleId }
                    .map { item -> item.toRecord() }
                downstream.emit(ReadingHistoryUiState(items))
            }
            15 -> {
                // The upstream value here must itself be a flow.
                forwardAll(value as Flow<Any?>)
            }
            else -> {
                // In the default branch, nulls are dropped and every other value passes unchanged.
                if (value != null) {
                    downstream.emit(value)
                }
            }
        }
    }
}
