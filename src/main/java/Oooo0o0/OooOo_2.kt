package Oooo0o0

import com.blankj.utilcode.util.ThreadUtils

/** R8 helper: runs the block on the main thread (blankj ThreadUtils). */
object OooOo_2 {
    @JvmStatic
    fun OooOo0O(block: Runnable) = ThreadUtils.runOnUiThread(block)
}
