package app.reading.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds three composable lambda singletons created once with tracking off. Each key matches the
 * one its body traces with where the body is shown, as -783749137 does for ViewMoreButtonLabel.
 */
public abstract class ReadingComposables {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1555784006, false, FirstReadingLambda.instance);

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-783749137, false, ViewMoreButtonLabel.instance);

    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1933732041, false, ThirdReadingLambda.instance);
}
