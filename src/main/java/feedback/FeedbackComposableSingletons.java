/*
 * Holds one shared composable lambda that wraps FeedbackIconLambda, created once when the class
 * loads.
 */
package feedback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedbackComposableSingletons {
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1109680258, false, FeedbackIconLambda.INSTANCE);
}
