/*
 * Hosts the tablet article pane as a FrameLayout that starts with a Compose view and can receive a
 * reader child fragment in the same container. The route bundle survives recreation through
 * onSaveInstanceState and onCreate. onViewCreated turns it into pendingRoute, and
 * openPendingReader, retried on each onResume, commits the reader once the fragment manager allows
 * it. Without a route, startArticleLoad fetches the first page and launches the first article. If
 * the page has paused, it defers to onResume via needsLoad.
 */
package app.reading.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import launcher.ArticleShareLauncher
import app.reading.sync.ReadingRepository
import com.dorvero.ph.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** 平板文章页的 Fragment：有路由参数时打开阅读页，否则加载文章列表并打开第一篇。 */
class HomeFragment : Fragment() {
    /**
     * Set in onViewCreated when a route exists but no reader fragment does; cleared only when the
     * reader transaction is committed.
     */
    var pendingRoute = false
    /**
     * Route arguments are read as "id", "locate" and "autoPlay"; a non-null value also stops
     * startArticleLoad.
     */
    var routeBundle: Bundle? = null
    var needsLoad = false
    var composeView: ComposeView? = null
    /**
     * isLoading and statusText are Compose state, so compositions reading them update when they
     * change.
     */
    val isLoading = mutableStateOf(false)
    val statusText = mutableStateOf("选择文章开始阅读")

    /**
     * Every failed guard returns with pendingRoute unchanged, so onResume retries. This covers a
     * saved fragment-manager state, where commit would throw, and a bundle without "id".
     */
    fun openPendingReader() {
        if (!this.pendingRoute || this.view == null) return
        if (this.childFragmentManager.isStateSaved) return
        val bundle = this.routeBundle ?: return
        val articleId = bundle.getString("id") ?: return
        this.pendingRoute = false
        // replace only swaps fragments in the container, so the Compose view, a plain child view,
        // is hidden here to leave the reader visible alone.
        this.composeView?.visibility = View.GONE
        val locateBundle = bundle.getBundle("locate")
        val locate = if (locateBundle != null) {
            ArticleShareLauncher.buildLocate(
                locateBundle.getString("extra_locate_sentence_id"),
                locateBundle.getString("extra_locate_highlight_text"),
                locateBundle.getIntArray("extra_locate_highlight_starts"),
                locateBundle.getIntArray("extra_locate_highlight_ends")
            )
        } else {
            null
        }
        // The "reader" tag is how onViewCreated detects a reader restored after recreation.
        this.childFragmentManager.beginTransaction().replace(
            R.id.tablet_article_container,
            ArticleShareLauncher.newInstance(articleId, locate, bundle.getBoolean("autoPlay")),
            "reader"
        ).commit()
    }

    fun startArticleLoad() {
        // Skips when a load is in flight, when a route exists, or when there is no view, since
        // viewLifecycleOwner supplies the coroutine scope.
        if (this.isLoading.value || this.routeBundle != null || this.view == null) return
        this.needsLoad = false
        setLoading(true)
        // Destroying the view cancels this coroutine. CancellationException is rethrown so
        // cancellation is not shown as an error, and finally still clears isLoading.
        this.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ReadingRepository.getInstance(requireContext()).fetchArticleList(null, 1).getOrThrow()
                val first = response.items.firstOrNull()
                // The request may finish after the page paused; nothing is shown or launched then,
                // the load is queued again for onResume, and finally still clears the loading flag.
                if (!this@HomeFragment.isResumed) {
                    this@HomeFragment.needsLoad = true
                    return@launch
                }
                if (first == null) {
                    this@HomeFragment.statusText.value = "暂无文章"
                } else {
                    ArticleShareLauncher.launch(requireActivity(), first.id)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed result from getOrThrow lands here; the exception message is shown, or a
                // fallback text when it has none.
                this@HomeFragment.statusText.value = e.message ?: "文章加载失败，请重试"
            } finally {
                setLoading(false)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        this.isLoading.value = loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved route takes precedence; without one, any routeBundle assigned before onCreate is
        // kept.
        this.routeBundle = savedInstanceState?.getBundle("route") ?: this.routeBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val containerView = FrameLayout(context)
        containerView.id = R.id.tablet_article_container
        val composeView = ComposeView(containerView.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TabletArticleContent(this@HomeFragment)() }
        }
        this.composeView = composeView
        containerView.addView(composeView, android.widget.FrameLayout.LayoutParams(-1, -1))
        return containerView
    }

    override fun onDestroyView() {
        this.composeView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        openPendingReader()
        if (this.needsLoad && this.routeBundle == null) {
            startArticleLoad()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        this.routeBundle?.let { outState.putBundle("route", it) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.childFragmentManager.findFragmentByTag("reader") == null && this.routeBundle != null) {
            this.pendingRoute = true
        }
        if (this.childFragmentManager.findFragmentByTag("reader") != null) {
            this.composeView?.visibility = View.GONE
        }
        openPendingReader()
    }
}
