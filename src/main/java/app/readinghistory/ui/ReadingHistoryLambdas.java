/*
 * Composable lambda instances for the reading history screen, each created once at class load:
 * title text, back icon and a title item. The first two keys match the trace keys inside their
 * bodies.
 */
package app.readinghistory.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReadingHistoryLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1995153919, false, TitleTextLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1715678912, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1560080467, false, ReadingHistoryTitleItem.INSTANCE.getInvoke());
}
