/*
 * Holds one shared composable lambda that wraps the body returned by
 * VipBannerItemKt.getVipBannerItem(), under a fixed integer key.
 */
package vip.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaymentResultComposables {

    public static final ComposableLambda statusTextLambda = ComposableLambdaKt.composableLambdaInstance(
            -1817169005, false, VipBannerItemKt.getVipBannerItem());
}
