/*
 * Acts as one function object whose behaviour is chosen by kind: each branch casts the four stored
 * values and the call argument to the types it needs, and a mismatch raises a ClassCastException.
 * Kind 0 fills a lazy list, kind 1 starts refund loading for one help topic, kind 2 builds a
 * spoken description of a goods offer, kind 3 turns a tap offset in annotated text into agreement
 * actions, and any other kind returns the result of AdShowHelper.runRewardAd. The secondary
 * constructor fixes kind 3 and reorders its arguments to match that branch.
 */
package ui.vocabulary

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.config.AgreementType
import app.continuation.RefundChecker
import app.reading.home.IndexedItemMapper
import app.reading.model.VocabularyBookUiState
import app.reading.model.VocabularyListItemUiModel
import app.reading.ui.FavoriteItemLazyContent
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity
import com.sy.module_ad_switch_manager.AdShowHelper
import ads.AdRewardListener
import dispatch.DispatcherProvider
import helpcenter.HelpCenterViewModel
import helpcenter.NoOpPauseEffectResult
import helpcenter.RefundLoader
import kotlinx.coroutines.launch

class ArticleCardContent(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) : (Any) -> Any {
    /**
     * Stores the text as first, the function as second, s1 as third and s2 as fourth with kind 3,
     * so s1 is the buy-protocol tag and s2 the subscribe-protocol tag.
     */
    constructor(
        string: AnnotatedString,
        s1: String,
        s2: String,
        function: (Any) -> Any,
    ) : this(string, function, s1, s2, 3)

    override fun invoke(parameter: Any): Any =
        when (kind) {
            0 -> {
                val uiState = first as VocabularyBookUiState
                val onAction = second as (Any) -> Any
                val onOpenArticle = third as VocabularyListItemUiModel
                val pendingDeleteItem = fourth as MutableState<Boolean?>
                val lazyListScope = parameter as LazyListScope
                // The keys "filters", "review" and "empty" are fixed strings, and keys must be
                // unique within one lazy list.
                lazyListScope.item(key = "filters", contentType = null, content = BannerHolder(uiState, onAction) as @Composable LazyItemScope.() -> Unit)
                lazyListScope.item(key = "review", contentType = null, content = FilterChipsLambda(uiState, onAction, 1) as @Composable LazyItemScope.() -> Unit)
                // The "empty" row is added only when there are no current items; the filter and
                // review rows are always added.
                if (uiState.currentItems().isEmpty()) {
                    lazyListScope.item(key = "empty", contentType = null, content = FilterChipsLambda(uiState, onAction, 2) as @Composable LazyItemScope.() -> Unit)
                }
                val items = uiState.currentItems()
                // Adds one row per current item, so an empty list adds none; the two
                // IndexedItemMapper objects fill the key and content-type positions of
                // LazyListScope.items.
                lazyListScope.items(
                    items.size,
                    IndexedItemMapper(2, items, ReadingUiLambda(23)),
                    IndexedItemMapper(3, items, NullResultLambda.ZERO_ARG_INSTANCE),
                    FavoriteItemLazyContent(items, onOpenArticle, pendingDeleteItem, onAction).itemContent,
                )
                Unit
            }
            1 -> {
                val s1 = first as String
                val helpCenterViewModel = second as HelpCenterViewModel
                val context = third as HelpDetailActivity
                val needRefresh = fourth as MutableState<Boolean?>
                // Only an exact match on this title string does any work; every other title goes
                // straight to the return value.
                if (s1 == "会员问题") {
                    helpCenterViewModel.goodsSource.bindLifecycleOwner(context)
                    // launch returns without waiting, so needRefresh is set from RefundChecker
                    // before the loader has necessarily finished.
                    helpCenterViewModel.viewModelScope.launch(
                        DispatcherProvider.dispatcher,
                        block = RefundLoader(helpCenterViewModel, null)
                    )
                    needRefresh.value = RefundChecker.hasRefundMismatch()
                }
                NoOpPauseEffectResult()
            }
            2 -> {
                val goods = first as GoodsEntity
                val payText = second as String
                val buttonText = third as String
                val vipType = fourth as Int?
                val semantics = parameter as SemanticsPropertyReceiver
                // Null entries are dropped, then the rest are joined with a full-width comma: for
                // vipType 1, name A, price 9.9 and original price 19.9 the result is
                // "A，¥9.9，payText，buttonText，原价：19.9". The two optional entries never appear
                // together, because one needs vipType set and the other needs it null.
                val info = arrayOf(
                    goods.goods_name,
                    "¥${goods.goods_price}",
                    payText,
                    buttonText,
                    if (vipType != null && (vipType == 1 || vipType == 4)) "原价：${goods.original_price}" else null,
                    if (vipType == null && goods.vip_type > 100) "到期自动续费，可随时取消" else null
                ).filterNotNull().joinToString("，")
                semantics.contentDescription = info
                Unit
            }
            3 -> {
                val annotatedString = first as AnnotatedString
                val onAction = second as (Any) -> Any
                val buyProtocolTag = third as String
                val subscribeProtocolTag = fourth as String
                val intValue = parameter as Int
                // intValue is the tapped character offset, and a start equal to the end finds the
                // annotations that cover it. Both tags are checked on their own, so an offset
                // under both tags sends the buy action first and then the subscribe action.
                if (annotatedString.getStringAnnotations(buyProtocolTag, intValue, intValue).firstOrNull() != null) {
                    onAction(AgreementType.BUY_PROTOCOL)
                }
                if (annotatedString.getStringAnnotations(subscribeProtocolTag, intValue, intValue).firstOrNull() != null) {
                    onAction(AgreementType.SUBSCRIBE_PROTOCOL)
                }
                Unit
            }
            else -> AdShowHelper.runRewardAd(
                first as ComponentActivity,
                second as String?,
                third as String,
                fourth as AdRewardListener?,
                parameter as Boolean
            )
        }
}
