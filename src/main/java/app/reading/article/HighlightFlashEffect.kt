package app.reading.article

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 高亮闪烁效果 - 滚动到顶部后立即显示高亮，再延迟淡出
 */
suspend fun HighlightFlashEffect(
    listState: LazyListState,
    highlightAnimatable: Animatable<Float, *>
) {
    // 先滚动到顶部
    listState.animateScrollToItem(0)
    
    // 快速闪现（一闪即过）
    highlightAnimatable.snapTo(1f)  // 立即显示
    // Holds full highlight for 900 ms, then fades to zero over 500 ms.
    highlightAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 500,  // 快速消失
            delayMillis = 900      
        )
    )
}

/**
 * The launch block that [OpenArticleLambda] (kind 1) starts in the list's scope: the flash above.
 * The third argument is the completion slot of the compiled lambda; a new block takes none.
 */
class HighlightFlashEffect(
    private val listState: LazyListState,
    private val highlightAnimatable: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HighlightFlashEffect(listState, highlightAnimatable)
}
