/*
 * Hosts the calendar screen in a fragment: onCreateView starts collecting view model events for
 * the view's lifetime and returns a ComposeView whose content is a CalendarScreenContent built
 * from this fragment.
 */
package app.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.reading.viewmodel.CalendarViewModel
import kotlinx.coroutines.launch

class CalendarFragment : Fragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives any single view.
     */
    val viewModel: CalendarViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectViewLifecycle()
        }

        val composeView = ComposeView(requireActivity()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CalendarScreenContent(this@CalendarFragment)(currentComposer, 0)
            }
        }
        return composeView
    }
}
