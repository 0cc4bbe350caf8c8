package app.reading.ui

import app.account.AccountSessionManager
import app.util.MiscUtils
import app.vocabulary.VocabularySource
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity
import java.util.concurrent.CancellationException

class VocabularyOpenCoroutine(
    private val fragment: FavoriteBookFragment
) {
    suspend fun run() {
        // Cancellation is passed on; any other failure counts as "no word"
        val wordText = try {
            fragment.viewModel.resolveWordText()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (wordText != null) {
            // Called after the lookup returns, so this throws if the fragment has been detached
            // meanwhile.
            val context = fragment.requireContext()
            // Without a session the login screen opens instead of the detail screen.
            if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                VocabularyDetailActivity.Companion.start(context, wordText, VocabularySource.FAVORITES)
            } else {
                MiscUtils.navigateToLogin()
            }
            // The popup closes on both paths once a word was resolved; on failure it stays open.
            fragment.viewModel.closeWordPopup()
        } else {
            o000OOo_2.OooO0OO("无法打开生词详情")
        }
    }
}
