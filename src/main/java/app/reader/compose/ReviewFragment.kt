/*
 * Hosts the review screen as a Compose view inside a fragment that owns a VocabularyViewModel, and
 * stops the TextSpeaker from getInstance whenever the fragment pauses.
 */
package app.reader.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.reading.viewmodel.VocabularyViewModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class ReviewFragment : Fragment() {

    val viewModel: VocabularyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // ReviewScreenContent returns a composable function, which is called directly with
                // the current composer and 0.
                ReviewScreenContent(this@ReviewFragment)(currentComposer, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 离开页面时停止朗读
        TextSpeaker.getInstance(requireContext()).stop()
    }
}
