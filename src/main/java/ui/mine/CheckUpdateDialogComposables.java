/*
 * Holds two untracked composable lambda singletons, built at class load, that wrap CloseIconLambda
 * and TextButtonLabel under the same keys their trace events use.
 */
package ui.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CheckUpdateDialogComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(48995843, false, CloseIconLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1657307158, false, TextButtonLabel.INSTANCE);
}
