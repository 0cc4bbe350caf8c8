/*
 * Holds three shared composable lambdas, each built once at class load from a singleton body with
 * a fixed group key and tracking off. Changing a key changes the group identity the runtime sees.
 */
package vip.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaymentComposables {

    public static final ComposableLambda timeoutActionsLambda = ComposableLambdaKt.composableLambdaInstance(
            -1051731062, false, BannerItemComposable.INSTANCE);

    public static final ComposableLambda paymentStatusLambda = ComposableLambdaKt.composableLambdaInstance(
            1607747707, false, BackIconComposable.INSTANCE);

    public static final ComposableLambda vipScreenLambda = ComposableLambdaKt.composableLambdaInstance(
            859207822, false, AgreementTextButton.INSTANCE);
}
