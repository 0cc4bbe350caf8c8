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
import androidx.fragment.app.createViewModelLazy
import app.ads2.CustomDataStore
import app.compose.screens.CreationExtrasProvider
import app.compose.screens.FragmentProvider
import app.compose.screens.ViewModelStoreProvider
import app.layout.StoreOwnerGetter
import app.reading.compose.LayoutChangeCallback
import app.reading.model.OpenNextArticle
import app.reading.model.OpenVip
import app.reading.model.RequestArticleUnlock
import app.reading.viewmodel.ArticleReaderViewModel
import com.zaltabex.module_host.MainActivity
import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlayerState

internal class ArticleReadingFragment : Fragment() {
    var tipsDismissed = false

    val showGuide = mutableStateOf(false)

    val showTips = mutableStateOf(false)

    val selectedSentence = mutableStateOf<ArticleReaderViewModel.SentenceAi?>(null)

    // View model resolved lazily through the store owner on first access
    val viewModel: ArticleReaderViewModel by run {
        val factoryProducer = ViewModelFactoryProvider(this, 0)
        val ownerProducer = FragmentProvider(this, 2)
        val owner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerGetter(ownerProducer, 3))
        createViewModelLazy(
            ArticleReaderViewModel::class,
            ViewModelStoreProvider(owner, 2),
            CreationExtrasProvider(owner, 2),
            factoryProducer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key decodes to false, so the guide shows until this flag is stored as true.
        val guideShown = CustomDataStore.kv.decodeBool("reading_article_guide_shown_v9", false)
        showGuide.value = !guideShown
        return ComposeView(requireActivity()).apply {
            // The composition is disposed with the view tree lifecycle, not on window detach, so
            // it follows this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ArticleReadingContent(this@ArticleReadingFragment, this) }
        }
    }

    override fun onPause() {
        // Progress is saved on every pause, before the superclass call, so it is kept even if the
        // fragment never resumes.
        viewModel.persistProgress(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Replays a pending VIP/unlock event, otherwise opens the article the player moved on to
        viewModel.pendingEvent?.let { event ->
            when (event) {
                is OpenVip, is RequestArticleUnlock -> {
                    // VIP and unlock events are re-emitted as they are and skip the article switch
                    // check below.
                    viewModel.emitSideEffect(event)
                    return@let
                }
                else -> {}
            }
            // This check runs only when some other pending event exists; a null pendingEvent skips
            // it.
            val playerState: ReadingAudioPlayerState = viewModel.readerController.highlighter.adHighlighter.value
            val pendingSwitch = playerState.articleId
            // Switch only when the player is shown and holds an article different from the one
            // open here.
            if (pendingSwitch != null && pendingSwitch != viewModel.articleId && playerState.showArticlePlayer) {
                viewModel.emitSideEffect(OpenNextArticle(pendingSwitch))
            }
        }
    }

    companion object {
        fun returnToHomePage(fragment: ArticleReadingFragment) {
            // Under HomeFragment, jump to the first pager page without animation instead of
            // finishing. If the activity is no LayoutChangeCallback, nothing happens and the
            // activity stays open.
            val homeFragment = fragment.parentFragment as? HomeFragment
            if (homeFragment != null) {
                val host = homeFragment.activity as? LayoutChangeCallback
                if (host != null) {
                    ((host as MainActivity).binding.sixthView as ViewPager2).setCurrentItem(0, false)
                }
                return
            }
            fragment.requireActivity().finish()
        }
    }
}
