/*
 * Hosts the favourites screens as Compose content inside plain fragments. Each fragment returns a
 * ComposeView whose composition lasts until the fragment's view lifecycle is destroyed. The first
 * fragment keeps its LibraryViewModel as a lazy delegate that other classes read through the
 * fragment. The second gets a FavoriteSentenceViewModel from a factory supplied by FavoriteActions
 * and stops the shared TextSpeaker whenever it pauses. AdaptiveFavoriteBookContent reads a boolean
 * resource to choose between the single-pane and the landscape layout.
 */
package app.reading.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.booleanResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.reading.model.FavoriteBookUiState
import app.reading.model.ReaderEvent
import app.reading.viewmodel.LibraryViewModel
import com.dorvero.ph.R
import app.reading.viewmodel.FavoriteSentenceViewModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class FavoriteBookFragment : Fragment() {
    /**
     * Kept as the Lazy itself rather than the resolved value, so FavoriteEventCollector can call
     * value and get the same fragment-scoped instance; reading it needs the fragment to be
     * attached.
     */
    @JvmField val viewModelDelegate = viewModels<LibraryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // survives the view being detached from the window while the fragment's view still
            // exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavoriteBookScreenContent(this@FavoriteBookFragment)(currentComposer, 0)
            }
        }
    }
}

/**
 * With the resource set to true, the landscape screen gets the same state and callbacks but no
 * trailing boolean argument.
 */
@Composable
fun AdaptiveFavoriteBookContent(
    state: FavoriteBookUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onEvent: (ReaderEvent) -> Unit
) {
    // Without the tablet layout flag the plain single-pane screen is shown.
    if (!booleanResource(R.bool.reading_favorite_tablet_layout)) {
        FavoriteBookScreen(state, isRefreshing, onRefresh, onEvent, true)
        return
    }
    LandscapeFavoriteBookScreen(state, isRefreshing, onRefresh, onEvent)
}

class FavoriteBookFragment2 : Fragment() {
    @Suppress("UNCHECKED_CAST")
    val viewModel: FavoriteSentenceViewModel by viewModels(
        factoryProducer = FavoriteActions(this, 0) as () -> ViewModelProvider.Factory
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built with the activity rather than requireContext(), unlike the first fragment.
        return ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavoriteSentenceDetailContent2(this@FavoriteBookFragment2)(currentComposer, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops any speech from the TextSpeaker instance, so audio does not keep playing
        // after the fragment leaves the foreground.
        TextSpeaker.getInstance(requireContext()).stop()
    }
}
