/*
 * Hosts the vocabulary book screen as a Compose tree inside a fragment and passes the fragment
 * itself to the root content. Text-to-speech is stopped whenever the fragment pauses.
 */
package ui.vocabulary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.reading.viewmodel.StudyViewModel
import com.zaltabex.module_reading.ui.article.reader.TextSpeaker

class VocabularyComposeFragment : Fragment() {
    /**
     * viewModels returns a Lazy, so the view model is created on first access and scoped to this
     * fragment.
     */
    @JvmField val viewModel = viewModels<StudyViewModel>()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so each
            // view created by onCreateView starts with a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VocabularyBookFragmentContent(this@VocabularyComposeFragment)(currentComposer, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops speech started on this screen once the fragment leaves the foreground.
        TextSpeaker.getInstance(requireContext()).stop()
    }
}
