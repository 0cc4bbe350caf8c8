/*
 * Packs many unrelated one-argument lambdas of the reader screens into one class, picking the body
 * by the integer kind fixed at construction. Each branch casts its argument to the type it
 * expects, so an argument of the wrong type throws ClassCastException. Side-effect branches return
 * Unit; the others return a key, label, colour, transition, span, copied state or new ViewModel as
 * Any?, which the caller must cast back. Several kinds share identical bodies.
 */
package com.zaltabex.module_reading.ui.article.reader

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.session.MediaController
import app.reading.model.ArticleListItemUiModel
import app.reading.model.FavoriteArticleItemUiModel
import app.reading.model.FavoriteSentenceItemUiModel
import app.reading.model.KeyWordSidebarItem
import app.reading.model.ReaderUiState
import app.reading.model.ReadingCategory
import app.reading.model.ReadingHistoryItemUiModel
import feedback.FeedbackType
import app.reading.theme.ReadingPreferences
import feedback.ReportReason
import helpcenter.HelpCenterViewModel
import kotlinx.serialization.json.JsonBuilder

/** One-argument lambdas of the reader screens; [kind] selects the body. */
class ReadingUiLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Only checks the argument's type by casting it; nothing else happens before Unit is
        // returned.
        0 -> { p1 as WordClick; Unit }
        // Kinds 1 and 4 are identical: pause, stop, then drop the whole playlist, so a later play
        // needs new media items.
        1 -> {
            val controller = p1 as MediaController
            controller.pause()
            controller.stop()
            controller.clearMediaItems()
            Unit
        }
        2 -> {
            val controller = p1 as MediaController
            controller.pause()
            Unit
        }
        3 -> {
            val controller = p1 as MediaController
            controller.play()
            Unit
        }
        4 -> {
            val controller = p1 as MediaController
            controller.pause()
            controller.stop()
            controller.clearMediaItems()
            Unit
        }
        5 -> {
            // The scope is only cast; the result is a 180 ms fade-in paired with a 180 ms
            // fade-out, so old and new content crossfade together.
            p1 as AnimatedContentTransitionScope<*>
            fadeIn(animationSpec = tween(180)) togetherWith fadeOut(animationSpec = tween(180))
        }
        6 -> (p1 as ArticleListItemUiModel).id
        7 -> {
            val scope = p1 as GraphicsLayerScope
            // Enlarges the layer by a quarter on both axes, so a 40-pixel item draws at 50 pixels.
            scope.scaleX = 1.25f
            scope.scaleY = 1.25f
            Unit
        }
        8 -> (p1 as FavoriteArticleItemUiModel).articleId
        9 -> (p1 as ReadingHistoryItemUiModel).articleId
        10 -> (p1 as ReadingHistoryItemUiModel).articleId
        11 -> (p1 as FavoriteArticleItemUiModel).articleId
        12 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
        13 -> (p1 as ReportReason).label
        14 -> (p1 as FeedbackType).label
        15 -> (p1 as KeyWordSidebarItem).hintIndex
        // The span equals maxLineSpan, so the item fills a whole row whatever the column count.
        16 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        17 -> (p1 as KeyWordSidebarItem).hintIndex
        18 -> { p1 as String; Unit }
        19 -> (p1 as ArticleListItemUiModel).id
        // Builds a key from the first sentence of the row; an empty list makes first() throw
        // NoSuchElementException.
        20 -> "row:${((p1 as List<*>).first() as FavoriteSentenceItemUiModel).id}"
        // Swaps the light accent colour for its dark-mode variant and forces full opacity otherwise.
        21 -> {
            val c = p1 as Int
            // Only an exact match is swapped, and only in dark mode. Any other value gets full
            // alpha: 0x00123456 becomes 0xFF123456. In light mode 0xFF1F5CC4 passes through
            // unchanged, since its alpha is already full.
            if (ReadingPreferences.isDarkMode() && c == 0xFF1F5CC4.toInt()) 0xFFA9CAFF.toInt() else { c or 0xFF000000.toInt() }
        }
        22 -> {
            val c = p1 as Int
            val dark = ReadingPreferences.isDarkMode()
            // The match is exact on all 32 bits: 0x00FFE3A0 is not remapped and only becomes
            // 0xFFFFE3A0 after its alpha is forced. Unlike kind 21, the matched colour is replaced
            // in both modes.
            if (c == 0xFFFFE3A0.toInt()) (if (dark) 0xFFFFCF70.toInt() else 0xFFD4931F.toInt()) else { c or 0xFF000000.toInt() }
        }
        23 -> (p1 as ReadingCategory).code
        24 -> (p1 as ReadingCategory).code
        // Showing the menu also hides settings; kinds 26 and 27 hide only the menu and leave
        // settings as they were.
        25 -> (p1 as ReaderUiState).copy(isMenuVisible = true, isSettingsVisible = false)
        26 -> (p1 as ReaderUiState).copy(isMenuVisible = false)
        27 -> (p1 as ReaderUiState).copy(isMenuVisible = false)
        28 -> {
            // Like kind 12, this ignores unknown keys, and it also accepts lenient JSON input.
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            Unit
        }
        else -> {
            // Any kind outside 0 to 28 lands here: the extras are cast but not read, and a new
            // HelpCenterViewModel is built each time.
            p1 as CreationExtras
            HelpCenterViewModel(4)
        }
    }
}
