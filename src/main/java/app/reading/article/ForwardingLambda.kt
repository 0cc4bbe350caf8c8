/*
 * Turns two captured objects into a one-argument function and picks the action by caseIndex. Case
 * 0 passes an index and its list element to target. Case 1 removes a handler callback, case 2
 * unlocks a mutex, and any other value detaches a cache editor.
 */
package app.reading.article

import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.Mutex
import okhttp3.internal.cache.DiskLruCache.Editor
import okhttp3.internal.cache.DiskLruCache

/**
 * 按 caseIndex 分派的合并回调
 */
class ForwardingLambda(
    val target: Any?,
    val delegate: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val i = caseIndex
        when (i) {
            0 -> {
                // 按下标取元素并交给目标函数
                val index = (value as Number).toInt()
                return (target as (Int, Any?) -> Any?).invoke(index, (delegate as List<*>)[index])
            }
            // Only case 0 reads value; the other cases ignore it and return Unit.
            1, 2 -> {
                when (i) {
                    1 -> (target as HandlerContext).handler.removeCallbacks(delegate as Runnable)
                    else -> (target as Mutex).unlock(delegate)
                }
                return Unit
            }
            else -> {
                val cancel = target as DiskLruCache
                val delegate = this.delegate as Editor
                // The detach runs while holding the cache object's monitor.
                synchronized(cancel) {
                    delegate.detach()
                }
                return Unit
            }
        }
    }
}
