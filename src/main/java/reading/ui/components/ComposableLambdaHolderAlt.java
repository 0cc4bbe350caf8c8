/*
 * Creates one shared composable lambda at class load, wrapping DisposableThemeCallback.instance
 * under a fixed key without tracking.
 */
package reading.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderAlt {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-390271487, false, DisposableThemeCallback.instance);
}
