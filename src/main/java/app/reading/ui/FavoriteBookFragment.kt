package app.reading.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.booleanResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.reading.article.AdaptiveContentLambda
import app.reading.model.FavoriteBookUiState
import app.reading.model.ReaderEvent
import app.reading.viewmodel.LibraryViewModel
import com.dorvero.ph.R
import app.reading.viewmodel.FavoriteSentenceViewModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class FavoriteBookFragment : Fragment() {
    /**
     * The delegate is lazy and exposed so other classes can read its value after attachment.
     */
    val viewModelDelegate = viewModels<LibraryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavoriteBookScreenContent(this@FavoriteBookFragment)(currentComposer, 0)
            }
        }
    }
}

@Composable
fun AdaptiveFavoriteBookContent(
    state: FavoriteBookUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (ReaderEvent) -> Unit
) {
    // Without the tablet layout flag the plain single-pane screen is shown.
    if (!booleanResource(R.bool.reading_favorite_tablet_layout)) {
        FavoriteBookScreen(state, isRefreshing, onRefresh, onEvent)
        return
    }
    // Keeps saveable state per pane across recompositions of the adaptive layout.
    val stateHolder = rememberSaveableStateHolder()
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The lambda is built with the current arguments and run in this scope so it can read the
        // available size.
        AdaptiveContentLambda(stateHolder, state, isRefreshing, onRefresh, onEvent)(this)
    }
}

class FavoriteBookFragment2 : Fragment() {
    /**
     * Scoped to this fragment and dropped when the fragment is destroyed.
     */
    val viewModel: FavoriteSentenceViewModel by viewModels(
        factoryProducer = FavoriteViewModelFactoryProducer(this, 0)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            // Composition lives as long as the fragment's view lifecycle, not the window
            // attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavoriteSentenceDetailContent(viewModel = viewModel)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the fragment pauses, so playback never outlives the visible
        // screen.
        TextSpeaker.getInstance(requireContext()).stop()
    }
}
