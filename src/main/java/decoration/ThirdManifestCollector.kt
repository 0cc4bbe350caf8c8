package decoration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.util.collectMapped
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.sy.module_permission_center_hmy.ThirdManifestActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the view model's third-party manifest flow while the activity is
 * at least STARTED and hands each value to [ThirdManifestListUpdater].
 */
class ThirdManifestCollector(
    private val activity: ThirdManifestActivity,
    private val adapter: ViewBindAdapter,
) : suspend (CoroutineScope) -> Unit {
    // Java callers pass the launch block as (activity, adapter, continuation); the continuation is unused.
    constructor(activity: ThirdManifestActivity, adapter: ViewBindAdapter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity, adapter)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        val transform = ThirdManifestListUpdater(adapter)
        // Upstream collection stops below STARTED and restarts on return, so the list is not
        // updated in the background.
        val flow = (activity.viewModel as app.permission2.ThirdManifestRepository).repository.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
        // Suspends while collecting.
        flow.collectMapped(transform)
    }
}
