// Reaches into kotlinx.coroutines internals for the distinct and undispatched collector variants
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.reading.article

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import app.pager.ComposeSlot
import app.reading.model.ArticleSentenceUiModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * The type field picks one of four behaviours, and param0 to param2 are cast by type. Types 0 and
 * 1 handle pager triples, type 2 drops repeated keys, and type 3 forwards values in another
 * context.
 */
class PageChangeCollector(
    val type: Int,
    val param0: Any?,
    val param1: Any?,
    val param2: Any?
) : FlowCollector<Any?> {

    /**
     * Type 1 keeps param0 = onNearEnd, param1 = slot and param2 = pagerState.
     */
    constructor(slot: ComposeSlot?, pagerState: PagerState, onNearEnd: State<*>) :
        this(1, onNearEnd, slot, pagerState)

    /**
     * Type 3 keeps the emit context, its thread context elements and a forwarding lambda.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(3, emitContext, threadContextElements(emitContext), emitTo(downstream))

    suspend fun handleItem(item: Triple<*, *, *>?) {
        // Type 0 runs only while the boolean state is false. Page p maps to sentence p - 1,
        // floored at 0, whose paragraph id goes to the callback.
        if (type == 0) {
            if (item == null) return
            if (!(param0 as State<Boolean>).value) {
                val sentences = param1 as List<ArticleSentenceUiModel>
                val page = (item.second as Number).toInt()
                val sentenceIndex = (page - 1).coerceAtLeast(0)
                val sentence = sentences.getOrNull(sentenceIndex)
                (param2 as (Any?, String?, Any?, Any?) -> Any?).invoke(
                    item.first,
                    sentence?.paragraphId,
                    item.second,
                    item.third
                )
            }
        } else {
            // Pages 0 and pageCount + 1 are edge copies. With pageCount 5, shifted 0 gives
            // interactive page 4, shifted 6 gives 0, and shifted 3 gives 2.
            val shifted = (item!!.first as Number).toInt()
            val pageCount = (item.third as Number).toInt()
            val interactivePage =
                if (pageCount <= 1) 0
                else when {
                    shifted == 0 -> pageCount - 1
                    shifted < pageCount + 1 -> shifted - 1
                    else -> 0
                }
            
            (param1 as ComposeSlot?)?.apply {
                if (interactivePage >= 0 && interactivePage < itemCount()) {
                    selectedIndex.intValue = interactivePage
                    cache.clear()
                }
            }

            // With pageCount 5 and interactive page 2, remaining is 3, so the near-end callback
            // runs.
            val remaining = pageCount - interactivePage
            if (remaining <= 3) {
                (param0 as State<() -> Unit>).value()
            }

            // Landing on an edge page jumps the pager to the real page. With pageCount 5, shifted
            // 0 goes to 5 and shifted 6 goes to 1.
            val target = when {
                pageCount <= 1 -> null
                shifted == 0 -> pageCount
                shifted >= pageCount + 1 -> 1
                else -> null
            }
            if (target != null) (param2 as PagerState).scrollToPage(target)
        }
    }

    override suspend fun emit(value: Any?) {
        if (type == 0 || type == 1) {
            handleItem(value as Triple<*, *, *>?)
        } else if (type == 2) {
            val distinct = param0 as DistinctFlowImpl<Any?>
            val ref = param1 as Ref.ObjectRef<Any?>
            val key = distinct.keySelector.invoke(value)
            val prev = ref.element
            // NULL marks that no key has been stored yet, so the first value always passes. Later
            // values pass only when their key differs.
            if (prev === NULL || !distinct.areEquivalent.invoke(prev, key)) {
                ref.element = key
                (param2 as FlowCollector<Any?>).emit(value)
            }
        } else {
            withContextUndispatched(
                param0 as CoroutineContext,
                value,
                param1 as Any,
                param2 as suspend (Any?) -> Any?
            )
        }
    }

    private companion object {
        // Forwards each value to the downstream collector
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
