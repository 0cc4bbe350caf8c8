/*
 * Holds the composable lambda that draws the refund reason prompt as a class-level constant, built
 * once at class load and shared by all callers.
 */
package app.refund.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RefundComposableHolder {
    public static final ComposableLambda refundReasonLabelLambda = ComposableLambdaKt.composableLambdaInstance(-2045887827, false, ComposableRefundReasonLabel.INSTANCE);
}
