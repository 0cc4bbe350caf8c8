package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Singleton composable lambda for the tablet reader dialog's close icon.
public abstract class TabletComposables {
    /**
     * This uses the same key as CloseIconLambda's trace start. It is created once and not tracked.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-258750490, false, CloseIconLambda.instance);
}
