/*
 * Turns one argument into either a page key or lazy list items, chosen by kind. Kind 0 reads the
 * argument as a page index and returns a key from a FeaturedArticleUiModel list. Any other kind
 * reads it as a LazyListScope and emits a fixed leading item plus one item per entry. groups and
 * pageCountState hold different types for each kind, so they must match kind or the casts throw.
 */
package reading.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.collections.CollectionUtils
import app.reading.article.ArticleListItemContent
import app.reading.article.IndexedItemLambda
import app.reading.model.AnnotationErrorResult
import app.reading.model.FeaturedArticleUiModel
import app.reading.ui.DefaultComposableLambda
import app.reading.ui.NullResultLambda
import com.bumptech.glide.OooO0o_2
import com.bytedance.sdk.openadsdk.o00000O_2
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda

class LazyPageItemsBuilder(
    private val kind: Int,
    private val groups: Any,
    private val reversed: Boolean,
    private val pageCountState: Any
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any = when (kind) {
        0 -> {
            val totalPages = groups as List<FeaturedArticleUiModel>
            val currentPageState = pageCountState as State<Int>
            val currentPage = input as Int

            // Without reversal every index gets the last model's id. When reversed and the state
            // value is 5, index 0 gives before: plus the first id, index 6 gives after: plus the
            // last id, and indexes 1 to 5 use the model found from index minus one.
            when {
                !reversed -> CollectionUtils.last(totalPages).id
                currentPage == 0 -> "before:" + CollectionUtils.first(totalPages).id
                currentPage == currentPageState.value + 1 -> "after:" + CollectionUtils.last(totalPages).id
                else -> totalPages[OooO0o_2.OooOo0O(currentPage - 1, 0, o00000O_2.OooOoo0(totalPages))].id
            }
        }

        else -> {
            val lazyListScope = input as LazyListScope
            val onPageContentAction = pageCountState as (Any) -> Unit

            lazyListScope.item(
                key = null,
                contentType = null,
                content = DefaultComposableLambda.composableLambda
            )

            // reversed picks which list of the AnnotationErrorResult is shown, and each branch
            // pairs its own key and content-type lambdas with the same onPageContentAction.
            if (reversed) {
                val reversedItems = (groups as AnnotationErrorResult).reversedItems
                lazyListScope.items(
                    reversedItems.size,
                    IndexedItemLambda(16, reversedItems, ReadingUiLambda(8)),
                    IndexedItemLambda(17, reversedItems, NullResultLambda.NullResult0),
                    ArticleListItemContent(1, reversedItems, onPageContentAction)
                )
            } else {
                val forwardItems = (groups as AnnotationErrorResult).forwardItems
                lazyListScope.items(
                    forwardItems.size,
                    IndexedItemLambda(18, forwardItems, ReadingUiLambda(9)),
                    IndexedItemLambda(19, forwardItems, NullResultLambda.NullResult1),
                    ArticleListItemContent(2, forwardItems, onPageContentAction)
                )
            }
        }
    }
}
