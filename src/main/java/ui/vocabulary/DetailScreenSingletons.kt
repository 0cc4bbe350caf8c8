package ui.vocabulary

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared composable content of the vocabulary detail screen's top bar: the icon of the more menu button.
object DetailScreenSingletons {
    @JvmField
    val menuButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = "更多")
    }
}
