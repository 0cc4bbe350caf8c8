/*
 * Composable lambda that hosts a given Android View through AndroidView, filling the available
 * width and clipping any drawing to the view's bounds.
 */
package app.ui.settings

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.viewinterop.AndroidView
import app.login.ui.ViewRemovingFunction

internal class SettingsAndroidViewLambda(private val view: View): @Composable ()  -> Unit {
    @Composable
    override fun invoke() {
        // remember(view) reuses one factory object across recompositions and creates a new one
        // only when a different view is passed. The cast fits that object to the factory type
        // AndroidView expects.
        @Suppress("UNCHECKED_CAST")
        AndroidView<View>(
            factory = remember(view) { ViewRemovingFunction(view, 1) } as (android.content.Context) -> View,
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds()
        )
    }
}
