package app.compose.screens

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.reading.model.NavigateToVocabularyAction
import com.zaltabex.module_host.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import ui.vocabulary.TabSwitchable

/**
 * Collects a screen's one-off events for the fragment [host]; [kind] names the screen (2: the
 * calendar). The calendar's NavigateToVocabulary selects the vocabulary page (1) of the main pager,
 * without smooth scrolling, when the host activity switches tabs (TabSwitchable, as
 * NavigationEventEffect does for the home page); otherwise the event does nothing.
 */
class EventCollector(private val host: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == NavigateToVocabularyAction.INSTANCE) {
            val activity = (host as Fragment).requireActivity()
            if (activity is TabSwitchable) {
                ((activity as MainActivity).binding.sixthView as ViewPager2).setCurrentItem(1, false)
            }
        }
    }
}
