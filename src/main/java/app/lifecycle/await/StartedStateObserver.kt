package app.lifecycle.await

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] (awaitState's wait) once the lifecycle it observes reaches STARTED;
 * awaitState removes it afterwards.
 */
internal class StartedStateObserver(
    private val continuation: CancellableContinuation<Unit>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
