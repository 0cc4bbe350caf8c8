package vip.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account2.QueryState

// Content of the tablet payment result dialog, capturing the dialog's state and callbacks.
fun TabletPaymentResultDialogContent(
    dialogHeight: Float,
    isSuccess: Boolean,
    isCancelable: Boolean,
    state: QueryState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    isDismissible: Boolean,
    onClose: () -> Unit
): @Composable () -> Unit = {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
        content =
             CloseIconLambda(
                dialogHeight,
                isSuccess,
                isCancelable,
                state,
                onDismiss,
                onConfirm,
                onRetry,
                isDismissible,
                onClose
             ))
}
