/*
 * Keeps two composable lambdas, each built once at class load with a fixed key and tracking off,
 * wrapping the JsonCodec and TabletLambda2 singletons.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TabletComposables2 {
    public static final ComposableLambda tabletLambda1;
    public static final ComposableLambda tabletLambda2;

    static {
        tabletLambda1 = ComposableLambdaKt.composableLambdaInstance(2040203505, false, JsonCodec.INSTANCE);
        tabletLambda2 = ComposableLambdaKt.composableLambdaInstance(1496727627, false, TabletLambda2.INSTANCE);
    }
}
