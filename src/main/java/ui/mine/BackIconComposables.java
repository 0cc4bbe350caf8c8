/*
 * Exposes BackIconContent as one shared, untracked composable lambda that is created once when the
 * class loads.
 */
package ui.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BackIconComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-2092791979, false, BackIconContent.instance);
}
