/*
 * Four composable lambdas shared through public static fields. Each is built once, when the class
 * loads, by wrapping the singleton INSTANCE of Lambda1 to Lambda4 under its own fixed key, with
 * tracking switched off by the false argument.
 */
package app.reader.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-819994774, false, Lambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1197148312, false, Lambda2.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1652547397, false, Lambda3.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-2132380171, false, Lambda4.INSTANCE);
}
