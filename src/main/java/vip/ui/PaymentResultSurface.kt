/*
 * Wraps the payment result content in a rounded, themed card sized against the enclosing box
 * constraints, and passes the query state, flags and callbacks unchanged to the inner content.
 */
package vip.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.account2.QueryState

@Composable
fun BoxWithConstraintsScope.PaymentResultSurface(
    maxWidth: Dp,
    showTimer: Boolean,
    showClose: Boolean,
    uiState: QueryState,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onTimeout: () -> Unit,
    isLoading: Boolean,
    onClose: () -> Unit
) {
    // The width cap uses the maxWidth argument, which shadows the scope's own value, while the
    // height cap reads maxHeight from the BoxWithConstraints receiver, so the card is never taller
    // than the box.
    Surface(
        modifier = Modifier
            .widthIn(max = maxWidth)
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        shape = RoundedCornerShape(24.dp),
        color = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        // Arguments are passed by position, so their order must match the callee's parameter list.
        TabletPaymentResultContent(
            showTimer,
            showClose,
            uiState,
            onConfirm,
            onCancel,
            onTimeout,
            isLoading,
            onClose
        )
    }
}
