/*
 * Holds four composable lambda singletons, created once when the class loads. Each wraps an
 * INSTANCE body under its own fixed key, with tracking disabled by the false flag.
 */
package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1905065797, false,
            LadderBandwidth.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1339556578, false,
            PromotionRefuseTest.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1088101545, false,
            Permission.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(577114019, false,
            FemCoreThread.INSTANCE);
}
