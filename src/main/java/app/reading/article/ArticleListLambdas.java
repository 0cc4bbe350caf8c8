/*
 * Holds four shared composable-lambda wrappers. Each is built once, when the class loads, around
 * the singleton INSTANCE of a content class in this package. Each key passed here matches the key
 * that the wrapped class passes to traceEventStart, so the two stay paired.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ArticleListLambdas {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-421601851, false, BackArrowIcon.INSTANCE);
    public static final ComposableLambda spacer8Lambda = ComposableLambdaKt.composableLambdaInstance(416968392, false, ArticleListSpacer8.INSTANCE);
    public static final ComposableLambda spacer24Lambda = ComposableLambdaKt.composableLambdaInstance(-700485377, false, ArticleListSpacer24.INSTANCE);
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(823997365, false, LoadingIndicator.INSTANCE);
}
