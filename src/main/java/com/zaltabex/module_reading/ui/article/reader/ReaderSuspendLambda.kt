/*
 * Case 0 looks up an article through the controller's settings repository and checks whether it
 * must be unlocked. It returns the article's summary, or null with an event posted on the
 * controller's event flow. The other cases pass values to a stored transform and emit its output.
 */
package com.zaltabex.module_reading.ui.article.reader

import app.pay3.ReadingPayManager
import kotlinx.coroutines.flow.FlowCollector
import app.reading.model.RequestArticleUnlock
import app.reading.model.ShowMessage
import java.util.concurrent.CancellationException

/**
 * Several suspend lambdas sharing one class: [caseIndex] selects the body that runs,
 * [delegate] holds what that body captured (the audio controller for case 0, a transform otherwise).
 */
internal class ReaderSuspendLambda(
    caseIndex: Int,
    delegate: Any
) {
    private val caseIndex = caseIndex
    private val delegate = delegate

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? {
        // Any index other than 0, 1 or 2, including a negative one, takes the two-value branch.
        return when (caseIndex) {
            0 -> invoke(delegate as ReadingAudioController, first as String, second as String)
            1 -> {
                val transform = delegate as suspend (Any?) -> Any?
                (first as FlowCollector<Any?>).emit(transform(second))
            }
            2 -> {
                // Combines three values into one emission.
                val transform = delegate as suspend (Any?, Any?, Any?) -> Any?
                val values = second as Array<Any?>
                (first as FlowCollector<Any?>).emit(transform(values[0], values[1], values[2]))
            }
            else -> {
                // Combines two values into one emission.
                val transform = delegate as suspend (Any?, Any?) -> Any?
                val values = second as Array<Any?>
                (first as FlowCollector<Any?>).emit(transform(values[0], values[1]))
            }
        }
    }

    /**
     * A summary comes back only when the id lookup succeeds and checkUnlockRequired returns null
     * without throwing; every other path ends in null.
     */
    private suspend fun invoke(controller: ReadingAudioController, articleId: String, chapter: String): Any? {
        val repository = controller.readerSettings
        val result = repository.fetchArticleByIds(articleId, chapter)
        val bookId = result.getOrNull()
        val requiredBookId = bookId ?: return null
        // Only the unlock check is wrapped, so a failing cast of themeSettingsFlow.value also
        // counts as a failed check, while cancellation still propagates.
        val unlockStatus = try {
            Result.success((controller.themeSettingsFlow.value as ReadingPayManager).checkUnlockRequired(requiredBookId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The failure message is keyed by article id and sent with tryEmit, which does not
        // suspend.
        if (unlockStatus.exceptionOrNull() != null) {
            controller.eventFlow.tryEmit(Pair(articleId, ShowMessage("\u6587\u7ae0\u72b6\u6001\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")))
            return null
        }
        // A non-null check result means the article is locked, so an unlock request carrying the
        // resolved id is sent instead of fetching the summary.
        if (unlockStatus.getOrNull() != null) {
            controller.eventFlow.tryEmit(Pair(articleId, RequestArticleUnlock(requiredBookId)))
            return null
        }
        return repository.fetchArticleSummary(requiredBookId).getOrNull()
    }
}
