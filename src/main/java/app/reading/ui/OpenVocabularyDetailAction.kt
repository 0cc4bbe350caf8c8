/*
 * Resolves the current word from the view model and, if there is one, opens its vocabulary detail
 * screen for a logged-in session or goes to login otherwise, then resets the save state. The
 * CoroutineScope overload and the constructor that takes a continuation both lead to the same
 * no-argument invoke.
 */
package app.reading.ui

import android.content.Context
import app.account.AccountSessionManager
import app.reading.viewmodel.FavoriteSentenceViewModel
import app.util.MiscUtils
import com.blankj.utilcode.util.o000OOo_2
import app.help.AppNavigator
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class OpenVocabularyDetailAction(
    private val appContext: Context,
    private val viewModel: FavoriteSentenceViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in; the continuation is unused. */
    constructor(appContext: Context, viewModel: FavoriteSentenceViewModel, completion: Continuation<*>?) : this(appContext, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Cancellation is passed on; any other failure counts as "no word".
        val word = try {
            viewModel.resolveWordText()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // A null word, whether returned or produced by a caught exception, only sends the fixed
        // string to o000OOo_2.OooO0OO and skips the reset.
        if (word == null) {
            o000OOo_2.OooO0OO("\u65e0\u6cd5\u6253\u5f00\u751f\u8bcd\u8be6\u60c5")
        } else {
            if (AccountSessionManager.instance.currentSession().isLoggedIn()) {
                AppNavigator.openVocabularyDetail(appContext, word, emptyList<String>())
            } else {
                MiscUtils.navigateToLogin()
            }
            // Runs after either navigation branch, so it is reached only once a word was resolved.
            viewModel.resetSaveState()
        }
    }
}
