/*
 * Holds two shared composable lambda instances, one wrapping VipButtonLabel and one wrapping
 * SkipUnlockLabel, each keyed with the same number its wrapped label passes to traceEventStart.
 */
package app.pay3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UnlockDialogComposables {
    public static final ComposableLambda vipLabelLambda = ComposableLambdaKt.composableLambdaInstance(1286813109, false, VipButtonLabel.INSTANCE);
    public static final ComposableLambda skipLabelLambda = ComposableLambdaKt.composableLambdaInstance(1216558512, false, SkipUnlockLabel.INSTANCE);
}
