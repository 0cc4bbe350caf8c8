/*
 * Keeps one composable lambda around the favorite book header content, built once at class load
 * and shared by all callers.
 */
package app.reading.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultComposableLambda {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1916400906, false, FavoriteBookHeaderKt.getFavoriteBookHeaderContent());
}
