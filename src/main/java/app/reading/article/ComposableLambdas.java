/*
 * Keeps three composable lambdas as static fields, each built once with a fixed key and tracking
 * off around a singleton body, so callers share these instances.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda PlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(1874070570, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda PronunciationLambda = ComposableLambdaKt.composableLambdaInstance(710900595, false, PronunciationContent.INSTANCE);
    public static final ComposableLambda ReadingLambda = ComposableLambdaKt.composableLambdaInstance(-439737994, false, ReadingContent.INSTANCE);
}
