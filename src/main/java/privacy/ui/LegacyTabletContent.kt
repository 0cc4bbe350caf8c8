/*
 * Hosts an existing Android View inside Compose, filling the screen within the system-bar insets.
 * A JVM-named alias lets Java code call it.
 */
package privacy.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun LegacyTabletContent(content: View) {
    // The box's constraints are not read in its content, which is why the lint warning is
    // suppressed.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The factory returns the same View instance, so the view must have no parent when
        // composed; onActivityStarted detaches it from the content container first.
        AndroidView(
            factory = { content },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/** [LegacyTabletContent] under the name the Java restart lambda (ViewDispatchLambda case 5) calls. */
@Composable
@JvmName("legacyTabletContent")
fun legacyTabletContentForJava(content: View) {
    LegacyTabletContent(content)
}
