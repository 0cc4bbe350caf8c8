package app.reading.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the tablet home screen's five composable lambda singletons, built once at class load with
 * tracking off. Where the body is shown, the key passed here equals the key that body traces with,
 * such as -460590726 for EmptyArticlesItem.
 */
public abstract class TabletHomeComposables {

    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(36745957, false, TabletHomeFirstLambda.instance);

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-460590726, false, EmptyArticlesItem.instance);

    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(297590556, false, TabletHomeThirdLambda.instance);

    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(184660402, false, SearchIcon.instance);

    public static final ComposableLambda fifthLambda = ComposableLambdaKt.composableLambdaInstance(-564274341, false, AvatarImage.instance);
}
