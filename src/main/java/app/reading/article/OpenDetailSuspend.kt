/*
 * Opens the detail screen for whatever the reader's selection panel currently holds. For a
 * WordUiModel it resolves the selected vocabulary entry and opens its vocabulary detail. For a
 * PhraseOrSentence it resolves a favorite sentence id and starts FavoriteSentenceDetailActivity
 * with it. A logged-out session is sent to login instead. A failed resolution, or any other kind
 * of selection, passes a message to o000OOo_2.OooO0OO.
 */
package app.reading.article

import android.content.Intent
import app.account.AccountSessionManager
import app.reading.model.PhraseOrSentence
import app.reading.model.WordUiModel
import app.util.MiscUtils
import com.blankj.utilcode.util.o000OOo_2
import com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailActivity
import app.help.AppNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 根据当前解析结果打开生词详情或例句详情；未登录时跳转登录，取消异常继续向上抛出。
 */
class OpenDetailSuspend(private val viewModel: ArticleReadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selection = viewModel.viewModel.readerStateFlow.value.selectionPanel.result
        when (selection) {
            is WordUiModel -> {
                // Any exception other than cancellation becomes null, so a failed lookup ends in
                // the message below instead of failing the coroutine. Cancellation is rethrown so
                // the scope still stops.
                val saved = try {
                    viewModel.viewModel.resolveSelectedVocabulary()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (saved != null) {
                    val context = viewModel.requireContext()
                    val session = AccountSessionManager.instance.currentSession()
                    // The login check comes after resolving, so a logged-out user still triggers
                    // the lookup before being sent to login.
                    if (session.isLoggedIn()) {
                        AppNavigator.openVocabularyDetail(context, saved, emptyList<String>())
                    } else {
                        MiscUtils.navigateToLogin()
                    }
                } else {
                    o000OOo_2.OooO0OO("无法打开生词详情")
                }
            }

            is PhraseOrSentence -> {
                val favoriteId = try {
                    viewModel.viewModel.resolveSelectedFavoriteSentence()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (favoriteId != null) {
                    val context = viewModel.requireContext()
                    val session = AccountSessionManager.instance.currentSession()
                    if (session.isLoggedIn()) {
                        val intent = Intent(context, FavoriteSentenceDetailActivity::class.java)
                        intent.putExtra("extra_favorite_id", favoriteId)
                        context.startActivity(intent)
                    } else {
                        MiscUtils.navigateToLogin()
                    }
                } else {
                    o000OOo_2.OooO0OO("无法打开例句详情")
                }
            }

            else -> o000OOo_2.OooO0OO("暂无解析结果")
        }
    }
}
