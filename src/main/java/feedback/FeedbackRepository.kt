/*
 * Records report and problem-feedback submissions in the private SharedPreferences file
 * "reading_feedback_store" and returns the outcome as a Result. submitReport and submitProblem
 * take the article id from an optional context, join reason labels, and pass everything to
 * submitFeedback with kind "report" or "problem". submitFeedback works on Dispatchers.IO, adds one
 * record to the stored "feedback_items" set and writes the set back.
 */
package feedback

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import com.blankj.utilcode.util.OooO0O0_2
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 反馈提交仓库：
 * - 举报与问题反馈都经 [submitFeedback] 提交，保证两套 UI 的提交语义一致。
 * - 原因列表以「、」拼接后作为 reason 提交。
 */
class FeedbackRepository(context: Context) {
    private val api: Json = OooO0O0_2.OooO00o(ReadingUiLambda(12))
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(
            "reading_feedback_store",
            Context.MODE_PRIVATE
        )

    /**
     * 内容举报：以 kind = "report" 提交。
     */
    @JvmName("submitReport") // the Java continuations call it by this name
    suspend fun submitReport(
        articleContext: FeedbackArticleContext?,
        reasons: List<ReportReason>,
        description: String,
        localImagePaths: List<String>
    ): Result<Unit> {
        val articleId = articleContext?.articleId
        // For example labels "A" and "B" become "A、B"; an empty list gives an empty reason.
        val reasonText = reasons.joinToString(separator = "、") { it.label }
        return submitFeedback(
            kind = "report",
            articleId = articleId,
            reason = reasonText,
            description = description,
            localImagePaths = localImagePaths
        )
    }

    /**
     * 问题反馈：以 kind = "problem" 提交。
     */
    @JvmName("submitProblem") // the Java continuations call it by this name
    suspend fun submitProblem(
        articleContext: FeedbackArticleContext?,
        reasons: List<FeedbackType>,
        description: String,
        localImagePaths: List<String>
    ): Result<Unit> {
        val articleId = articleContext?.articleId
        val reasonText = reasons.joinToString(separator = "、") { it.label }
        return submitFeedback(
            kind = "problem",
            articleId = articleId,
            reason = reasonText,
            description = description,
            localImagePaths = localImagePaths
        )
    }

    @JvmName("submitFeedback") // the Java continuations call it by this name
    suspend fun submitFeedback(
        kind: String,
        articleId: String?,
        reason: String?,
        description: String?,
        localImagePaths: List<String>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Exceptions from reading or writing preferences come back as a failed Result instead of
        // being thrown.
        runCatching {
            // 提交记录写入本地 SharedPreferences。
            val now = System.currentTimeMillis()
            val old = prefs.getStringSet("feedback_items", emptySet())?.toMutableSet() ?: mutableSetOf()
            // Record layout is time|kind|articleId|reason|description|paths, with nulls as empty
            // fields; paths "/a.jpg" and "/b,c.jpg" become "/a.jpg,/b\,c.jpg".
            old.add(
                listOf(
                    now.toString(),
                    kind,
                    articleId.orEmpty(),
                    reason.orEmpty(),
                    description.orEmpty(),
                    localImagePaths.joinToString(separator = ",") { it.replace(",", "\\,") }
                ).joinToString(separator = "|")
            )
            // apply() writes asynchronously, so success is returned before the data reaches disk.
            prefs.edit().putStringSet("feedback_items", old).apply()
        }
    }

    companion object {
        @Volatile
        private var instance: FeedbackRepository? = null

        fun getInstance(context: Context): FeedbackRepository {
            // The second null check inside the lock stops two threads from both creating an
            // instance; later context arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: FeedbackRepository(context).also { instance = it }
            }
        }
    }
}
