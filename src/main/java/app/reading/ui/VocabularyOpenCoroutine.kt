/*
 * Opens the vocabulary detail for the word the view model resolves. A logged-in session goes to
 * AppNavigator.openVocabularyDetail with an empty list, a logged-out one to login, and in both
 * cases the word popup is then closed. When resolving returns null or throws anything other than
 * cancellation, the popup stays open and the message string goes to o000OOo_2.OooO0OO.
 */
package app.reading.ui

import app.account.AccountSessionManager
import app.util.MiscUtils
import app.help.AppNavigator
import com.blankj.utilcode.util.o000OOo_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class VocabularyOpenCoroutine(
    private val fragment: FavoriteBookFragment2
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen's action launches it in; the continuation is unused. */
    constructor(fragment: FavoriteBookFragment2, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation is passed on; any other failure counts as "no word"
        val wordText = try {
            fragment.viewModel.resolveWordText()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (wordText != null) {
            // requireContext throws if the fragment is no longer attached when the word arrives.
            val context = fragment.requireContext()
            if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                AppNavigator.openVocabularyDetail(context, wordText, emptyList<String>())
            } else {
                MiscUtils.navigateToLogin()
            }
            fragment.viewModel.closeWordPopup()
        } else {
            o000OOo_2.OooO0OO("无法打开生词详情")
        }
    }
}
