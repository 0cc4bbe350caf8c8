/*
 * Turns one class into many small callbacks: the integer kind picks a branch, and the branch casts
 * the three stored values and the argument to the types it needs. Most branches fill a
 * LazyListScope with keyed items, reset Compose state, or route reading events to a TextSpeaker or
 * ReadingViewModel. Others prune a file-cache entry, test a click against text annotations, pick a
 * pointer offset, or start an ad. Each secondary constructor fixes the kind and the order of its
 * arguments in the three slots, so a caller must pass values that match that branch's casts, or it
 * throws ClassCastException.
 */
package app.reading.article

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.round
import androidx.lifecycle.viewModelScope
import ads.AdListener
import ads.AdSplashListener
import app.reading.model.CloseAction
import app.reading.model.ContinueLearningEvent
import app.reading.model.FinishAndReturn
import app.reading.model.MarkMasteredEvent
import app.reading.model.ReadingEvent
import app.reading.model.ReadingRowState
import app.reading.model.RetryDetail
import app.reading.model.SpeakUk
import app.reading.model.SpeakUs
import app.reading.model.SpeakWord
import app.reading.navigation.NavigationEngine
import reading.ui.components.ReturnNullFunction1
import app.reading.viewmodel.ArticleListUiState
import app.reading.viewmodel.EmitRefreshEvent
import app.reading.viewmodel.ReadingViewModel
import app.ui.about.MultiCaseLambda
import com.zaltabex.module_reading.ui.article.reader.Accent
import com.zaltabex.module_reading.ui.article.reader.ReaderCacheEntry
import com.zaltabex.module_reading.ui.article.reader.ReaderFileCache
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker
import com.sy.module_ad_switch_manager.AdShowHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ArticleListLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?) -> Any? {

    /**
     * Stores items first, onItem second and extra third, which is the slot layout that kinds 1 and
     * 5 read.
     */
    constructor(
        items: List<*>,
        extra: Any?,
        onItem: Function1<*, *>,
        kind: Int,
    ) : this(kind, items, onItem, extra)

    /**
     * Fixes kind 2 and moves the level items into the third slot, because branch 2 reads the UI
     * state from the first slot.
     */
    constructor(
        items: List<*>,
        uiState: ArticleListUiState,
        onSelect: Function1<*, *>,
    ) : this(2, uiState, onSelect, items)

    /**
     * Fixes kind 3 and stores the menu state first, the callback second and the level state third.
     */
    constructor(
        onItemClick: Function1<*, *>,
        showMenu: MutableState<*>,
        currentLevel: MutableFloatState,
    ) : this(3, showMenu, onItemClick, currentLevel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Builds the article list in a fixed order: header, an empty placeholder when there
            // are no items, one row per article, a load-more footer when another page exists, and
            // then the closing footer.
            0 -> {
                val uiState = first as ArticleListUiState
                val onArticleClick = second as Function1<*, *>
                val onLoadMore = third as Function0<*>
                (p1 as LazyListScope).apply {
                    item(content = ArticleListComposables.headerItem)
                    if (uiState.items.isEmpty()) {
                        // The fixed key keeps the placeholder's identity stable while the list
                        // switches between empty and filled.
                        item(key = "empty_level") {
                            EmptyListItem(uiState)
                        }
                    }
                    val keyOf = MultiCaseLambda(26)
                    val contentTypeOf = TypeCheckPredicate.ARTICLE_CONTENT_TYPE
                    val articles = uiState.items
                    // These are LazyListScope.items(count, key, contentType, itemContent)
                    // arguments in that order. With 3 articles, indices 0 to 2 each get their key
                    // from keyOf(articles[i]).
                    items(
                        articles.size,
                        IndexedItemLambda(0, articles, keyOf) as (Int) -> Any,
                        IndexedItemLambda(1, articles, contentTypeOf),
                        ArticleListItemContent(0, articles, onArticleClick)
                    )
                    // A non-null nextCursor means more pages can be fetched, so only then does the
                    // footer receive onLoadMore.
                    if (uiState.nextCursor != null) {
                        item(key = "load_more_footer", content = ResultSection(uiState, onLoadMore, 0))
                    }
                    item(content = ArticleListComposables.footerItem)
                }
                Unit
            }
            // Lists the collected items, and the row content gets the selection state and the
            // toggle callback.
            1 -> {
                val collectedItems = first as List<*>
                val selectedState = third as MutableState<*>
                val onCollectToggle = second as Function1<*, *>
                (p1 as LazyListScope).items(
                    collectedItems.size,
                    IndexedItemLambda(2, collectedItems, ReaderFunctionDispatcher(6)) as (Int) -> Any,
                    IndexedItemLambda(3, collectedItems, TypeCheckPredicate.COLUMN_CONTENT_TYPE),
                    AnnotationItemContent(collectedItems, selectedState, onCollectToggle, 0)
                )
                Unit
            }
            // Lists the level items, and each row shares the same UI state and selection callback.
            2 -> {
                val levelItems = third as List<*>
                val uiState = first as ArticleListUiState
                val onSelect = second as Function1<*, *>
                (p1 as LazyListScope).items(
                    levelItems.size,
                    IndexedItemLambda(10, levelItems, ReaderFunctionDispatcher(19)) as (Int) -> Any,
                    IndexedItemLambda(11, levelItems, TypeCheckPredicate.ROW_CONTENT_TYPE),
                    AnnotationItemContent(levelItems, uiState, onSelect, 1)
                )
                Unit
            }
            // Closes the menu before storing the picked level and notifying the caller. For
            // example, p1 = 2f hides the menu, sets currentLevel to 2.0 and calls onItemClick(2f).
            3 -> {
                val onItemClick = second as (Float) -> Unit
                val showMenu = first as MutableState<Boolean>
                val currentLevel = third as MutableFloatState
                val px = p1 as Float
                showMenu.value = false
                currentLevel.floatValue = px
                onItemClick(px)
                Unit
            }
            4 -> {
                // Drops the cache entry once its work has completed and nothing holds it any more
                val cache = first as ReaderFileCache
                val createdRef = second as Ref.ObjectRef<*>
                val key = third as String
                // Holding the cache lock makes the check and the removal atomic with other users
                // of openEntries. The identity check leaves a different entry stored under the
                // same key in place, even when this one's refCount is 0.
                synchronized(cache.lock) {
                    if ((createdRef.element as ReaderCacheEntry).refCount == 0) {
                        if (cache.openEntries[key] === createdRef.element as ReaderCacheEntry) {
                            cache.openEntries.remove(key)
                        }
                    }
                }
                Unit
            }
            // Lists the row items, and each row gets the shared ReadingRowState and the selection
            // callback.
            5 -> {
                val rowItems = first as List<*>
                val rowState = third as ReadingRowState
                val onItemSelect = second as Function1<*, *>
                (p1 as LazyListScope).items(
                    rowItems.size,
                    IndexedItemLambda(14, rowItems, ReadingUiLambda(6)) as (Int) -> Any,
                    IndexedItemLambda(15, rowItems, ReturnNullFunction1.INSTANCE),
                    AnnotationItemContent(rowItems, rowState, onItemSelect, 2)
                )
                Unit
            }
            // The menu always collapses, and the two dialogs are reset only when p1 is true.
            6 -> {
                val expanded = first as MutableState<Boolean>
                val showRecentDialog = second as MutableState<Any?>
                val showCollectDialog = third as MutableState<Boolean>
                val shouldClose = p1 as Boolean
                expanded.value = false
                if (shouldClose) {
                    showRecentDialog.value = null
                    showCollectDialog.value = false
                }
                Unit
            }
            7 -> {
                val word = first as String
                val navigationEngine = second as NavigationEngine
                val textSpeaker = third as TextSpeaker
                val event = p1 as ReadingEvent
                when (event) {
                    // Accent playback goes straight to the speaker and only for a non-blank word,
                    // so a blank word makes these events do nothing.
                    SpeakUk -> { word.takeIf { !it.isNullOrBlank() }?.let { textSpeaker.speakWithAccent(it, Accent.UK) } }
                    SpeakUs -> { word.takeIf { !it.isNullOrBlank() }?.let { textSpeaker.speakWithAccent(it, Accent.US) } }
                    else -> {
                        // Every other event needs the screen's ViewModel, which is cast from the
                        // navigation engine's current value.
                        val viewModel = navigationEngine.viewModel.value as ReadingViewModel
                        when (event) {
                            CloseAction, FinishAndReturn -> {
                                // Launching in viewModelScope ties the emission to the ViewModel,
                                // so it is cancelled if the ViewModel is cleared.
                                viewModel.viewModelScope.launch(block = EmitRefreshEvent(viewModel, null))
                            }
                            // Continuing marks the current word as not mastered, while the next
                            // event marks it as mastered.
                            ContinueLearningEvent -> viewModel.markCurrentWord(mastered = false)
                            MarkMasteredEvent -> viewModel.markCurrentWord(mastered = true)
                            SpeakWord, SpeakUk, SpeakUs -> { }
                            // Retrying removes the current word from the ViewModel's set.
                            RetryDetail -> viewModel.removeCurrentWord()
                        }
                    }
                }
                Unit
            }
            8 -> {
                val annotatedText = first as AnnotatedString
                val tag = second as String
                val onClick = third as () -> Unit
                val offset = p1 as Int
                // With start and end both at the click offset, only annotations with this tag that
                // cover that position match. A span over 5..10 fires on offset 7 but not on offset
                // 12.
                annotatedText.getStringAnnotations(tag, offset, offset).firstOrNull()?.let { onClick() }
                Unit
            }
            9 -> {
                val isPressed = first as MutableState<Boolean>
                val pressPosition = second as MutableState<Offset>
                val releasePosition = third as MutableState<Offset>
                // Returns the press position while pressed and the release position otherwise,
                // each rounded per axis, so Offset(10.4f, 3.6f) becomes IntOffset(10, 4).
                if (isPressed.value) pressPosition.value.round() else releasePosition.value.round()
            }
            10 -> {
                val activity = first as ComponentActivity
                val adContainer = second as FrameLayout
                val splashListener = third as AdSplashListener
                val showJustBack = p1 as Boolean
                // p1 is passed through as the showJustBack flag, and the helper's result is
                // returned unchanged.
                AdShowHelper.runSplashAd(activity, adContainer, splashListener, showJustBack)
            }
            else -> {
                val activity = first as ComponentActivity
                val adToken = second as String
                val adListener = third as AdListener
                val onSkip = p1 as Boolean
                // Reached for kind 11 and for every other unmatched kind, and p1 becomes the
                // onSkip flag.
                AdShowHelper.runInsertAd(activity, adToken, adListener, onSkip)
            }
        }
    }
}
