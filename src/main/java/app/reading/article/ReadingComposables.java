/*
 * Creates two shared composable lambdas once, when the class loads. Each has a fixed key and
 * tracking off, and wraps a singleton content instance.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Singleton composable lambdas shared by the reading screens.
public abstract class ReadingComposables {
    public static final ComposableLambda readingContentLambda = ComposableLambdaKt.composableLambdaInstance(1552580669, false, ReadingContentLambda.instance);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(222032742, false, HeaderLambda.instance);
}
