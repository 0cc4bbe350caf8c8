/*
 * Runs ReadingPayManager's suspending access check and passes ordinary failures to
 * OooO0O0_2.OooO0oo rather than throwing.
 */
package app.reading.viewmodel

import app.pay3.ReadingPayManager
import com.blankj.utilcode.util.OooO0O0_2
import java.util.concurrent.CancellationException

suspend fun ArticleReaderViewModel.ArticleListComponents() {
    try {
        ReadingPayManager.checkAccessSuspend()
    } catch (e: CancellationException) {
        // Rethrown first so coroutine cancellation is not swallowed below.
        throw e
    } catch (e: Exception) {
        OooO0O0_2.OooO0oo(e)
    }
}
