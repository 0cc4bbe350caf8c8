package app.ui.settings

import androidx.activity.ComponentActivity

/**
 * A no-argument callback that finishes the held activity. It keeps a reference to the activity, so
 * it should not outlive it.
 */
internal class FinishActivityAction(private val activity: ComponentActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
