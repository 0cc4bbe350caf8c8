/*
 * Draws the refund screen's submit bar. It shows a full-width rounded text button whose
 * background, text color and clickability all follow the boolean state. Tapping it calls the
 * activity view model's commitRefund.
 */
package app.refund.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_user.ui.refund.RefundActivity
import app.reading.article.ArticleHelpers
import reading.ui.components.noRippleClickable

@Composable
fun ColumnScope.BottomBarKt(state: androidx.compose.runtime.State<Boolean>, activity: RefundActivity) {
    val modifier = Modifier.padding(horizontal = 30.dp, vertical = 30.dp).fillMaxWidth()
    val colors = ui.theme.AppColors
    // When disabled, the background equals the theme background, so only the disabled text color
    // marks the button.
    val color = if (state.value) colors.enabledButtonBackground else androidx.compose.material3.MaterialTheme.colorScheme.background
    
    // Color.value is Compose's packed ULong color, converted to Long for the helper, with a corner
    // radius of 25.
    val roundedModifier = ArticleHelpers.roundedBackground(25f, modifier, color.value.toLong())
    val enabled = state.value
    val viewModel = activity.viewModel
    // Keyed on viewModel, so recomposition passes noRippleClickable the same callback object
    // instead of a new one each time.
    val onClick = remember(viewModel) { CommitRefundFunctionRef(viewModel) }
    val clickableModifier = roundedModifier.noRippleClickable(enabled, onClick)
    androidx.compose.material3.Text(
        text = "提交",
        modifier = clickableModifier.padding(vertical = 16.dp),
        color = if (state.value) Color.White else colors.disabledButtonText,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
