/*
 * Holds three composable lambdas created once, when the class loads, each with a fixed key and
 * tracking turned off.
 */
package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VocabularyComposables {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(540344602, false, TitleTextComposable.INSTANCE);
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-821837349, false, BackIconLambda2.INSTANCE);
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-2005758292, false, MoreActionIcon.INSTANCE);
}
