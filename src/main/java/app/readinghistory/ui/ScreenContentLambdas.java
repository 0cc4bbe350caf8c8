/*
 * Holds one composable lambda, created once at class load, that wraps TabletHistoryTitleItem's
 * body under key 2142327973.
 */
package app.readinghistory.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenContentLambdas {
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(2142327973, false, TabletHistoryTitleItem.INSTANCE.getInvoke());
}
