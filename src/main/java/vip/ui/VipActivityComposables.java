/*
 * Holds one shared composable lambda around VipActivityPreviewLambda.instance, and its key matches
 * the trace id that lambda uses.
 */
package vip.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VipActivityComposables {

    public static final ComposableLambda vipActivityLambda = ComposableLambdaKt.composableLambdaInstance(
            -174622741, false, VipActivityPreviewLambda.instance);
}
