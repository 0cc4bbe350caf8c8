/*
 * Rechecks reading access, passing cancellation through and handing any other Exception to
 * OooO0O0_2.OooO0oo instead of throwing it.
 */
package app.reading.viewmodel

import app.pay3.ReadingPayManager
import com.blankj.utilcode.util.OooO0O0_2
import java.util.concurrent.CancellationException

internal class StatusRefresher(private val viewModel: ArticleReaderViewModel) {
    suspend fun refresh() {
        try {
            ReadingPayManager.checkAccessSuspend()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OooO0O0_2.OooO0oo(e)
        }
    }
}
