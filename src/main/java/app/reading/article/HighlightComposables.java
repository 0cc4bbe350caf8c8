/*
 * Creates the add-icon and clear-icon bodies once, during class initialization, as untracked
 * composable lambdas, each under the key its body also passes to its trace events.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HighlightComposables {
    public static final ComposableLambda addIconLambda;
    public static final ComposableLambda clearIconLambda;

    static {
        ComposableLambda addIconInstance = ComposableLambdaKt.composableLambdaInstance(1703139913, false, HighlightAddIcon.instance);
        addIconLambda = addIconInstance;
        ComposableLambda clearIconInstance = ComposableLambdaKt.composableLambdaInstance(-2007209152, false, HighlightClearIcon.instance);
        clearIconLambda = clearIconInstance;
    }
}
