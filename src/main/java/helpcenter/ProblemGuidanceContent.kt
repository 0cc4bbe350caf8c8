/*
 * Wraps ProblemGuidanceContent2 in a full-screen Surface and passes the back callback and context
 * through unchanged.
 */
package helpcenter

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProblemGuidanceContent(onBack: () -> Unit, context: Context) {
    Surface(modifier = Modifier.fillMaxSize()) {
        ProblemGuidanceContent2(onBack, context)
    }
}
