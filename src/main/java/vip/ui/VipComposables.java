/*
 * Holds two shared composable lambdas, built once at class load around the ConfirmButtonLabel and
 * UnpaidButtonLabel singletons, with fixed keys and tracking off.
 */
package vip.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VipComposables {

    public static final ComposableLambda vipHeaderLambda = ComposableLambdaKt.composableLambdaInstance(
            -522048109, false, ConfirmButtonLabel.INSTANCE);

    public static final ComposableLambda vipFooterLambda = ComposableLambdaKt.composableLambdaInstance(
            -1076300734, false, UnpaidButtonLabel.INSTANCE);
}
