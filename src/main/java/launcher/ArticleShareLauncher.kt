package launcher

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.reading.article.ArticleOpener
import app.reading.article.ArticleReadingFragment
import app.reading.model.ArticleLocateRequest
import com.zaltabex.module_reading.ui.calendar.CalendarActivity
import com.zaltabex.module_reading.ui.feedback.ContentReportActivity
import com.zaltabex.module_reading.ui.feedback.FeedbackArticleContextParcelable
import com.zaltabex.module_reading.ui.feedback.ProblemFeedbackActivity
import com.zaltabex.module_reading.ui.history.ReadingHistoryActivity
import com.zaltabex.module_reading.ui.mine.PronunciationSettingsActivity
import com.zaltabex.module_reading.ui.mine.ReadingSettingsActivity
import com.zaltabex.module_reading.ui.mine.UpdateNoticeActivity
import com.zaltabex.module_reading.ui.article.ArticleReadingActivity
import feedback.FeedbackArticleContext
import host.ArticleHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Companion of the reading screens. An instance opens the screen of its [kind] (15 calendar,
 * 18 content report, 22 problem feedback, 24 reading history, 25 pronunciation settings,
 * 26 reading settings); the statics open the reader (activity, or the host's pane on tablets),
 * build the reader fragment and its locate request, and open the in-app notice web page.
 */
class ArticleShareLauncher(@JvmField val kind: Int, marker: Int) {

    /** Opens this kind's screen; it takes no extras. */
    fun launch(context: Context) {
        val target = when (kind) {
            15 -> CalendarActivity::class.java
            24 -> ReadingHistoryActivity::class.java
            25 -> PronunciationSettingsActivity::class.java
            else -> ReadingSettingsActivity::class.java
        }
        context.startActivity(Intent(context, target))
    }

    /** Opens problem feedback (22) or content report (18) about the given article ("extra_article_context"). */
    fun start(context: Context, article: FeedbackArticleContext) {
        val target = if (kind == 18) ContentReportActivity::class.java else ProblemFeedbackActivity::class.java
        context.startActivity(Intent(context, target).putExtra("extra_article_context", toParcelable(article)))
    }

    companion object {
        /** Opens an article after the unlock check of [ArticleOpener]; runs in the context's lifecycle scope. */
        @JvmStatic
        fun launch(
            context: Context,
            articleId: String,
            locate: ArticleLocateRequest? = null,
            autoPlay: Boolean = false,
            onOpened: (() -> Unit)? = null,
        ) {
            val owner = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<LifecycleOwner>()
                .firstOrNull()
            val scope = owner?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
            scope.launch { ArticleOpener(context, articleId, locate, autoPlay, onOpened ?: {}) }
        }

        /** [launch] as Java callers call it: bits 4, 8, 16 of [mask] leave locate, autoPlay, onOpened at their defaults. */
        @JvmStatic
        fun launch(
            context: Context,
            articleId: String,
            locate: ArticleLocateRequest?,
            autoPlay: Boolean,
            onOpened: (() -> Unit)?,
            mask: Int,
        ) {
            launch(
                context, articleId,
                if (mask and 4 != 0) null else locate,
                if (mask and 8 != 0) false else autoPlay,
                if (mask and 16 != 0) null else onOpened,
            )
        }

        /**
         * Opens an article without the unlock check (after the unlock dialog): the host's reader pane
         * when it takes it, otherwise [ArticleReadingActivity]; then [onOpened].
         */
        @JvmStatic
        fun openArticle(
            context: Context,
            articleId: String,
            locate: ArticleLocateRequest?,
            autoPlay: Boolean,
            onOpened: (() -> Unit)?,
        ) {
            val host = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<ArticleHost>()
                .firstOrNull()
            if (host?.openArticle(articleId, locate, autoPlay) != true) {
                val intent = Intent(context, ArticleReadingActivity::class.java).apply {
                    putExtra("extra_article_id", articleId)
                    putExtra("extra_auto_play_on_open", autoPlay)
                    putExtra("extra_open_started_at", SystemClock.elapsedRealtime())
                    locate?.writeToIntent(this)
                }
                context.startActivity(intent)
            }
            onOpened?.invoke()
        }

        /** The locate request from the "extra_locate_*" values; null without a sentence id. */
        @JvmStatic
        fun buildLocate(sentenceId: String?, highlightText: String?, starts: IntArray?, ends: IntArray?): ArticleLocateRequest? {
            if (sentenceId == null) return null
            return ArticleLocateRequest(
                sentenceId,
                highlightText ?: "",
                starts?.toList() ?: emptyList<Int>(),
                ends?.toList() ?: emptyList<Int>(),
            )
        }

        /** The reader fragment for an article ("arg_article_id", "arg_auto_play_on_open", locate keys). */
        @JvmStatic
        fun newInstance(articleId: String, locate: ArticleLocateRequest?, autoPlay: Boolean): Fragment {
            val fragment = ArticleReadingFragment()
            val args = bundleOf("arg_article_id" to articleId, "arg_auto_play_on_open" to autoPlay)
            locate?.let { args.putAll(it.toBundle()) }
            fragment.arguments = args
            return fragment
        }

        /** Opens [url] in the in-app notice web page under [title]. */
        @JvmStatic
        fun share(context: Context, url: String, title: String, openLinksInBrowser: Boolean) {
            val intent = Intent(context, UpdateNoticeActivity::class.java)
                .putExtra("update_notice_url", url)
                .putExtra("title", title)
                .putExtra("open_links_in_browser", openLinksInBrowser)
            context.startActivity(intent)
        }

        /** The feedback article in the form the feedback screens carry it. */
        @JvmStatic
        fun toParcelable(article: FeedbackArticleContext): FeedbackArticleContextParcelable =
            FeedbackArticleContextParcelable(article.articleId, article.articleTitle, article.contentVersion, article.readPositionLabel)
    }
}
