/*
 * A fold step that stores each element at index.element in elements and then advances that shared
 * counter, so the array fills in visit order and must be large enough.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ContextElementCollector(
    @JvmField val elements: Array<CoroutineContext>,
    @JvmField val index: Ref.IntRef
) :
    Lambda<Unit>(2),
    Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(p1: Unit, p2: CoroutineContext.Element) {
        elements[index.element++] = p2
    }
}
