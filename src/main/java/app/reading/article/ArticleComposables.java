/*
 * Holds four composable lambdas that are built once, when the class is first loaded, so every
 * composition reuses the same instances.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ArticleComposables {
    public static final ComposableLambda articleLambda1;
    public static final ComposableLambda articleLambda2;
    public static final ComposableLambda articleLambda3;
    public static final ComposableLambda articleLambda4;

    static {
        // Each instance gets its own fixed integer key, has tracking turned off by the false
        // argument, and wraps the singleton of the matching ArticleLambda class.
        articleLambda1 = ComposableLambdaKt.composableLambdaInstance(2048126444, false, ArticleLambda1.INSTANCE);
        articleLambda2 = ComposableLambdaKt.composableLambdaInstance(-248341534, false, ArticleLambda2.INSTANCE);
        articleLambda3 = ComposableLambdaKt.composableLambdaInstance(-396425984, false, ArticleLambda3.INSTANCE);
        articleLambda4 = ComposableLambdaKt.composableLambdaInstance(1888601830, false, ArticleLambda4.INSTANCE);
    }
}
