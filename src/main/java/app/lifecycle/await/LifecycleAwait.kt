/*
 * Returns at once when the lifecycle is already at least STARTED; otherwise it suspends
 * cancellably, handing the continuation to a registered StartedStateObserver.
 */
package app.lifecycle.await

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun Lifecycle.awaitState() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Declared outside the suspend block so the finally clause can reach it; null means nothing
    // was registered.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = StartedStateObserver(continuation)
            observer = callback
            addObserver(callback)
        }
    } finally {
        // The observer is removed whether the wait completes or fails.
        observer?.let { removeObserver(it) }
    }
}
