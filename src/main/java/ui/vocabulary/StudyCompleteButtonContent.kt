package ui.vocabulary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels of the study-complete screen's two buttons, shared by the phone and tablet layouts:
 * back to the vocabulary book (onBackToBook) and go through the group again (onBrowseAgain).
 */
object StudyCompleteButtonContent {
    val backToBook: @Composable RowScope.() -> Unit = { Text("返回生词本") }
    val browseAgain: @Composable RowScope.() -> Unit = { Text("再学一遍") }
}
