package vip.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.account2.QueryState

/**
 * Body of the tablet payment result dialog's box: the result surface, at most [dialogHeight] dp
 * wide, with the dialog's state and callbacks handed on in order.
 */
fun CloseIconLambda(
    dialogHeight: Float,
    isSuccess: Boolean,
    isCancelable: Boolean,
    state: QueryState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    isDismissible: Boolean,
    onClose: () -> Unit,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    PaymentResultSurface(dialogHeight.dp, isSuccess, isCancelable, state, onDismiss, onConfirm, onRetry, isDismissible, onClose)
}

/** Label of the result dialog's confirm button (VipComposables.vipHeaderLambda). */
val vipHeaderLambda: @Composable RowScope.() -> Unit = { VipComposables.vipHeaderLambda.invoke(this, currentComposer, 0) }

/** Label of the result dialog's "not paid" button (VipComposables.vipFooterLambda). */
val vipFooterLambda: @Composable RowScope.() -> Unit = { VipComposables.vipFooterLambda.invoke(this, currentComposer, 0) }
