/*
 * A two-argument fold step whose mode chooses the work. Mode 0 (joiner) builds a comma-separated
 * string of elements, and any other mode (merger) adds one element to an accumulated context.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

class ContextReducer(@JvmField val mode: Int) :
    Lambda<Any?>(2),
    Function2<@ParameterName("acc") Any?, @ParameterName("element") Any?, Any?> {

    companion object {
        @JvmField
        val joiner = ContextReducer(0)

        @JvmField
        val merger = ContextReducer(1)
    }

    override fun invoke(p1: Any?, p2: Any?) = when (mode) {
        0 -> {
            val acc = p1 as String
            val element = p2 as CoroutineContext.Element
            // Starting from an empty string, elements A then B give "A", then "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }

        else -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Dropping any element under the same key first makes the new element replace it
            // rather than duplicate it.
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // the element stored under ContextKey is always kept outermost
                val keyed = removed[ContextKey]
                if (keyed == null) {
                    CombinedContext(element, removed)
                } else {
                    // E.g. acc holding the keyed element K plus A, merged with B, gives
                    // CombinedContext(K, CombinedContext(B, A)).
                    val left = removed.minusKey(ContextKey)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(keyed, element)
                    } else {
                        CombinedContext(keyed, CombinedContext(element, left))
                    }
                }
            }
        }
    }
}
