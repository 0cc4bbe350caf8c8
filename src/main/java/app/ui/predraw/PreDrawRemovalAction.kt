package app.ui.predraw

import android.view.ViewTreeObserver
import app.http.headers.ApiHelper
import app.internal.Elements
import app.lifecycle.observer.LifecycleObserverCallback
import app.lifecycle.observer.NativeAdCallable
import com.bumptech.glide.OooO0o_2
import coroutine.cancellable.CancellableResumes
import kotlin.coroutines.CoroutineContext

// Handler whose behaviour is selected by [kind]; the meaning of the three values depends on it.
class PreDrawRemovalAction(
    private val kind:  Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Function1<Throwable?, Unit> {

    /**
     * The cause is never read in any branch.
     */
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val self = first as PreDrawHolder
                val observer = second as ViewTreeObserver
                val listener = third as ReaderUiState
                // Removing from a dead ViewTreeObserver throws IllegalStateException, so liveness
                // is checked first; a dead one is replaced by the view's current observer.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    self.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            1 -> {
                val instance = first
                // Only the sentinel returns normally; any other instance ends in
                // NullPointerException.
                if (instance !== LifecycleObserverCallback.SENTINEL) {
                    (second as NativeAdCallable).callback
                    Elements.inspect(third)
                    throw NullPointerException()
                }
            }
            else -> {
                val block = first as (Any?) -> kotlin.Any?
                val argument = second
                val continuation = third as CoroutineContext
                val reached: ApiHelper? = OooO0o_2.OooOO0o(block, argument, null)
                // A null result reports nothing to the continuation.
                if (reached != null) CancellableResumes.report(continuation, reached)
            }
        }
    }
}
