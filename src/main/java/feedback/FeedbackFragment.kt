/*
 * Hosts the feedback screen as a Compose view inside a fragment, with its view model obtained
 * through viewModels and a factory from ActionFunction.
 */
package feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.feedback.permission.ActionFunction

class FeedbackFragment : Fragment() {
    @Suppress("UNCHECKED_CAST")
    val viewModel: FeedbackViewModel by viewModels(factoryProducer = ActionFunction(this, 13) as () -> ViewModelProvider.Factory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        return ComposeView(activity).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a recreated
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FeedbackFragmentContent(this@FeedbackFragment, activity).invoke(currentComposer, 0) }
        }
    }
}
