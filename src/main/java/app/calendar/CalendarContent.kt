/*
 * Shows the calendar area in one of three forms, chosen from the loading state and whether any
 * days are loaded yet. A full-screen spinner or a full-screen error with a retry button appears
 * only while the day list is empty. Once days exist, the normal calendar content keeps showing
 * even during a reload or after an error. One callback carries both the retry action and the
 * calendar's own events.
 */
package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reading.model.LoadState
import app.reading.model.RetryAction
import app.reading.theme.ThemeColors
import app.reading.viewmodel.CalendarUiState

/**
 * 月历视图内容框架
 * 处理加载、错误和正常内容状态
 */
class CalendarContent(
    private val state: CalendarUiState,
    private val onRetry: (Any?) -> Unit
) {

    /**
     * The invoke operator lets an instance be called like a composable function. The caller's
     * padding is applied in every branch.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when {
            // The spinner replaces the screen only when there is nothing to show. With days
            // already loaded, a LOADING state falls through to the else branch and the old days
            // stay visible.
            state.contentLoadState == LoadState.LOADING && state.days.isEmpty() -> {
                // 加载中
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = ThemeColors.accentColor)
                }
            }
            // An ERROR with days already present also falls through to the normal content, so the
            // user does not lose the loaded month.
            state.contentLoadState == LoadState.ERROR && state.days.isEmpty() -> {
                // 错误状态
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null error still shows the retry button, with empty text above it.
                    Text(
                        text = state.error ?: "",
                        color = ThemeColors.selectedColor,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Retry goes through the same callback that the else branch passes on as
                    // onEvent. That handler must therefore accept RetryAction.INSTANCE alongside
                    // ordinary calendar events.
                    Button(onClick = { onRetry(RetryAction.INSTANCE) }) {
                        Text("重试")
                    }
                }
            }
            else -> {
                // 正常内容
                CalendarContent(
                    uiState = state,
                    onEvent = onRetry,
                    modifier = Modifier.padding(padding)
                )
            }
        }
    }
}
