package app.reading.article

import o00ooO0.o000O0Oo_2
import o00ooOOo.o
import o0O0000O.OooO_2
import o0O0000O.OooOo00_2

/**
 * 按 caseIndex 分派的合并回调
 */
class ForwardingLambda(
    val target: Any?,
    val delegate: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Each case casts target and delegate to its own types, so a mismatched caseIndex throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val i = caseIndex
        when (i) {
            0 -> {
                // 按下标取元素并交给目标函数
                val index = (value as Number).toInt()
                // value must be a Number within delegate's bounds, or this throws.
                return (target as (Int, Any?) -> Any?).invoke(index, (delegate as List<*>)[index])
            }
            // Both cases return Unit whatever the call yields.
            1, 2 -> {
                when (i) {
                    1 -> (target as o000O0Oo_2).OooO0oo.removeCallbacks(delegate as Runnable)
                    else -> (target as o).OooO0o(delegate)
                }
                return Unit
            }
            else -> {
                val cancel = target as OooOo00_2
                val delegate = this.delegate as OooO_2
                // Runs the call while holding target's monitor.
                synchronized(cancel) {
                    delegate.OooO0OO()
                }
                return Unit
            }
        }
    }
}
