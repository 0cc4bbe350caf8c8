package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * These composable lambdas are built once at class load, so every use passes the same instance and
 * callers see no changed parameter. Each int is that lambda's key, and false marks it untracked.
 */
public abstract class VocabularyComposables {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(540344602, false, TitleTextComposable.INSTANCE);
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-821837349, false, BackIconLambda2.INSTANCE);
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-2005758292, false, MoreActionIcon.INSTANCE);
    public static final ComposableLambda filterBarLambda = ComposableLambdaKt.composableLambdaInstance(-1732556997, false, VocabularyComposeFragment_FilterBarLambda_1.INSTANCE);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1656126329, false, VocabularyComposeFragment_DialogLambda_1.INSTANCE);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(143000844, false, VocabularyComposeFragment_FooterLambda_1.INSTANCE);
    public static final ComposableLambda searchBarLambda = ComposableLambdaKt.composableLambdaInstance(-1389541218, false, VocabularyComposeFragment_SearchBarLambda.INSTANCE);
    public static final ComposableLambda wordCardLambda = ComposableLambdaKt.composableLambdaInstance(-1268712036, false, VocabularyComposeFragment_WordCardLambda_1.INSTANCE);
}
