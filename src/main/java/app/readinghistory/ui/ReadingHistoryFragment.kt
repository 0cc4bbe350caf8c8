/*
 * Hosts the reading-history screen in a fragment. It returns a ComposeView whose content is a
 * ReadingHistoryContent bound to this fragment. The view model is created lazily through
 * viewModels() and scoped to the fragment.
 */
package app.readinghistory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.reading.viewmodel.FavoriteSentenceDetailViewModel

class ReadingHistoryFragment : Fragment() {
    /**
     * It is created on first access and is kept across configuration changes while the fragment
     * lives.
     */
    val viewModel: FavoriteSentenceDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is built from the activity context, and container is not used to attach it.
        return ComposeView(requireActivity()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
            // with the fragment's view and not with the fragment object.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The screen content is supplied by ReadingHistoryContent, bound to this fragment.
            @Suppress("UNCHECKED_CAST")
            setContent(
                composableLambdaInstance(-674379059, true, ReadingHistoryContent(this@ReadingHistoryFragment))
                    as @Composable () -> Unit
            )
        }
    }
}
