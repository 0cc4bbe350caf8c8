/*
 * Hosts the report form as Compose content. onCreateView returns a ComposeView built on the host
 * activity, whose content is ContentReportContent given this fragment and that activity.
 * viewModels creates the view model lazily, on first access, through the factory that
 * ActionFunction(this, 12) produces.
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

/**
 * Content report form hosted by ContentReportActivity; the view model comes from the factory that
 * ActionFunction(12) builds from the "arg_article" argument.
 */
class ContentReportFragment : Fragment() {
    @Suppress("UNCHECKED_CAST")
    val viewModel: ContentReportViewModel by viewModels(factoryProducer = ActionFunction(this, 12) as () -> ViewModelProvider.Factory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        return ComposeView(activity).apply {
            // The composition lives until the fragment's view lifecycle is destroyed, not merely
            // until the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ContentReportContent(this@ContentReportFragment, activity).invoke(currentComposer, 0) }
        }
    }
}
