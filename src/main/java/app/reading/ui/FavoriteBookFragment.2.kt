package app.reading.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.reading.viewmodel.FavoriteSentenceViewModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class FavoriteBookFragment : Fragment() {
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
