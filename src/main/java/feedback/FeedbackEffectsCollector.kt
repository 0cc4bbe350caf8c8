package feedback

import androidx.fragment.app.FragmentActivity
import app.util.collectMapped
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by FeedbackFragmentContent, keyed on the feedback view model: each effect the view
 * model sends is handled by FeedbackEffectCollector (success toast and finish, or a message).
 */
internal class FeedbackEffectsCollector(
    private val fragment: FeedbackFragment,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventFlow.collectMapped(transform = FeedbackEffectCollector(activity, null))
    }
}
