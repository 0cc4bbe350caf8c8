/*
 * Hosts the article list screen in a Compose view inside a fragment. onCreateView reads a stored
 * flag to decide whether the level-filter guide starts visible. It then sets content that collects
 * the activity-scoped view model's uiState and passes that state, the guide flag and a set of
 * callback objects built around the view model and the fragment into ArticleListScreen.
 */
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads2.CustomDataStore
import app.reading.theme.ReadingTheme
import app.reading.viewmodel.ArticleListViewModel

class ArticleLevelFilterFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment shares the list view model with the rest of that
     * activity. The view model takes the category arguments, so FragmentArgsFactory builds it.
     */
    @JvmField
    val viewModel: Lazy<ArticleListViewModel> = viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { FragmentArgsFactory(this, 0).invoke() as ViewModelProvider.Factory },
    )
    /**
     * Snapshot state read inside setContent, so any later write recomposes the screen with the new
     * value as the last argument of ArticleListScreen.
     */
    val guideVisible = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val guideShownKey = "article_list_level_filter_guide_shown_v2"
        // Negated read with false passed as the default, so the guide starts visible unless true
        // is stored under this exact key.
        guideVisible.value = !CustomDataStore.kv.decodeBool(guideShownKey, false)
        return ComposeView(requireActivity()).apply {
            // Disposes the composition only when the view tree's lifecycle is destroyed, not when
            // the view is merely detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The article list drawn from the collected state (kind 1 of ComposeScreenLambda),
                // collected only while the lifecycle is at least STARTED.
                val state = viewModel.value.uiState.collectAsStateWithLifecycle()
                ReadingTheme {
                    // Arguments are positional and several share a type that differs only by the
                    // integer passed, so reordering or swapping them still compiles but wires a
                    // control to a different action.
                    ArticleListScreen(
                        state.value,
                        FragmentArgsFactory(this@ArticleLevelFilterFragment, 1) as () -> Unit,
                        GuideBinding(viewModel.value, 1),
                        GuideBinding(viewModel.value, 2),
                        GuideBinding(viewModel.value, 3),
                        GuideBinding(this@ArticleLevelFilterFragment, 0),
                        ArticleOpenHandler(this@ArticleLevelFilterFragment, 0) as (String) -> Unit,
                        ReaderActionReference(viewModel.value, 0),
                        ReaderActionReference(viewModel.value, 1),
                        ReaderActionReference(viewModel.value, 2),
                        ReaderActionReference(viewModel.value, 3),
                        ArticleOpenHandler(this@ArticleLevelFilterFragment, 1) as (String) -> Unit,
                        guideVisible.value,
                    )
                }
            }
        }
    }

    companion object {
        /** The list view model of [fragment]. */
        @JvmStatic
        fun getViewModel(fragment: ArticleLevelFilterFragment): ArticleListViewModel = fragment.viewModel.value
    }
}
