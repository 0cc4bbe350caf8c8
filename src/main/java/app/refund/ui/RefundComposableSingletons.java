/*
 * Keeps five composable lambdas as static constants, so each is built once at class load and the
 * same instance is passed on every composition. The fifth draws the submit button label.
 */
package app.refund.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RefundComposableSingletons {
    /**
     * The false argument creates each lambda untracked; the integer is the key it is registered
     * under.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1340461474, false, RefundLambdaOne.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-779141636, false, RefundLambdaTwo.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-684947682, false, RefundLambdaThree.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1604843991, false, RefundLambdaFour.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(307265627, false, SubmitButtonLabel.INSTANCE);
}
