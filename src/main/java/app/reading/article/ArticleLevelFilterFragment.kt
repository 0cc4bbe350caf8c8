package app.reading.article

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
import app.reading.viewmodel.ArticleListViewModel

class ArticleLevelFilterFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment shares the list view model with the rest of that
     * activity.
     */
    private val comicListViewModel: ArticleListViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    /**
     * Compose state, so changing it recomposes the content.
     */
    private val guideVisible = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val guideShownKey = "article_list_level_filter_guide_shown_v2"
        // Read again on every view creation; a missing key counts as not shown, so the guide
        // appears.
        guideVisible.value = !CustomDataStore.kv.decodeBool(guideShownKey, false)
        return ComposeView(requireActivity()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ArticleLevelFilterFragmentContent(this@ArticleLevelFilterFragment, guideVisible.value)
            }
        }
    }
}
