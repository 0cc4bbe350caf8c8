/*
 * Hosts the article reader as a Compose screen: the fragment holds Compose state flags and a view
 * model built from its arguments, and passes itself to ArticleReadingContent. Progress is
 * persisted on each pause, and resume replays a pending event or opens the article the audio
 * player moved to. The companion leaves the reader by paging the home host back or by finishing
 * the activity.
 */
package app.reading.article

import androidx.viewpager2.widget.ViewPager2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ads2.CustomDataStore
import app.reading.compose.LayoutChangeCallback
import app.reading.model.OpenNextArticle
import app.reading.model.OpenVip
import app.reading.model.RequestArticleUnlock
import app.reading.viewmodel.ArticleReaderViewModel
import app.viewmodel.factory.ArticleViewModelFactory
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState
import launcher.ArticleShareLauncher

class ArticleReadingFragment : Fragment() {
    /**
     * Plain field rather than Compose state, so changing it triggers no recomposition.
     */
    @JvmField var pdfExportRunning = false

    @JvmField val showGuide = mutableStateOf(false)

    @JvmField val showTips = mutableStateOf(false)

    @JvmField val selectedSentence = mutableStateOf<PdfExportSuccessUi?>(null)

    // View model resolved lazily through the fragment's own store on first access; the factory
    // takes the article id, locate request and auto-play flag from the arguments.
    val viewModel: ArticleReaderViewModel by viewModels {
        // requireArguments throws if the fragment was created without a bundle; a missing article
        // id is passed on as an empty string.
        val args = requireArguments()
        ArticleViewModelFactory(
            requireActivity().application,
            args.getString("arg_article_id") ?: "",
            ArticleShareLauncher.buildLocate(
                args.getString("extra_locate_sentence_id"),
                args.getString("extra_locate_highlight_text"),
                args.getIntArray("extra_locate_highlight_starts"),
                args.getIntArray("extra_locate_highlight_ends")
            ),
            args.getBoolean("arg_auto_play_on_open")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val guideShown = CustomDataStore.kv.decodeBool("reading_article_guide_shown_v9", false)
        // The guide shows on every open until the stored flag becomes true, since a missing key
        // reads as false.
        showGuide.value = !guideShown
        return ComposeView(requireActivity()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when the
            // view is destroyed and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ArticleReadingContent(this@ArticleReadingFragment, this) }
        }
    }

    override fun onPause() {
        viewModel.persistProgress(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Replays a pending VIP/unlock event, otherwise opens the article the player moved on to
        viewModel.pendingEvent?.let { event ->
            when (event) {
                is OpenVip, is RequestArticleUnlock -> {
                    viewModel.emitSideEffect(event)
                    // Leaves only the let block, skipping the article-switch check below.
                    return@let
                }
                else -> {}
            }
            // The cast throws ClassCastException if the player state holds any other type.
            val playerState: ReadingAudioPlayerState = viewModel.readerController.playerState.value as ReadingAudioPlayerState
            val pendingSwitch = playerState.articleId
            // Example: viewing article A while the visible player holds B emits
            // OpenNextArticle(B); a null id, the same id or a hidden player emits nothing.
            if (pendingSwitch != null && pendingSwitch != viewModel.articleId && playerState.showArticlePlayer) {
                viewModel.emitSideEffect(OpenNextArticle(pendingSwitch))
            }
        }
    }

    companion object {
        @JvmStatic
        fun returnToHomePage(fragment: ArticleReadingFragment) {
            // Inside a HomeFragment the reader goes back to the host pager's first page without
            // animation; otherwise the activity is finished.
            val homeFragment = fragment.parentFragment as? HomeFragment
            if (homeFragment != null) {
                val host = homeFragment.activity as? LayoutChangeCallback
                if (host != null) {
                    ((host as MainActivity).binding.sixthView as ViewPager2).setCurrentItem(0, false)
                }
                // Returns even when the activity is not a LayoutChangeCallback, so a reader under
                // HomeFragment never finishes the activity.
                return
            }
            fragment.requireActivity().finish()
        }
    }
}
