/*
 * Holds one ComposableLambda per icon or button-label lambda of the landscape vocabulary book
 * screen, each built once when the class is initialised.
 */
package ui.vocabulary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LandscapeBookScreenLambdas {
    /**
     * Each key here matches the key its lambda passes to traceEventStart, for example 1347706935
     * for BackIconLambda. false is given as the tracked argument for every entry.
     */
    public static final ComposableLambda BackIconComposable = ComposableLambdaKt.composableLambdaInstance(1347706935, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda SearchIconComposable = ComposableLambdaKt.composableLambdaInstance(-1014791520, false, SearchIconLambda.INSTANCE);
    public static final ComposableLambda RefreshIconComposable = ComposableLambdaKt.composableLambdaInstance(186349823, false, RefreshIconLambda.INSTANCE);
    public static final ComposableLambda VolumeIconComposable = ComposableLambdaKt.composableLambdaInstance(1692050778, false, VolumeIconLambda.INSTANCE);
    public static final ComposableLambda StartReviewButtonComposable = ComposableLambdaKt.composableLambdaInstance(114481395, false, StartReviewButtonLambda.INSTANCE);
}
