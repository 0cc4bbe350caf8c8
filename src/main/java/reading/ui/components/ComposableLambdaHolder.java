/*
 * Creates one shared composable lambda at class load, wrapping the icon content of
 * PhoneticRowSingletons under a fixed key without tracking.
 */
package reading.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1683860696, false, PhoneticRowSingletons.INSTANCE.getIconContent());
}
