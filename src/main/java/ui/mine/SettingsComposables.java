/*
 * Holds one shared composable lambda instance, created at class load, that wraps
 * BackIconLambda.INSTANCE.
 */
package ui.mine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1847086463, false, BackIconLambda.INSTANCE);
}
