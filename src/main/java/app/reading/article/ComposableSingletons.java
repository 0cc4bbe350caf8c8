/*
 * Holds one prebuilt composable lambda around CloseIconColorPanelLambda.INSTANCE, so callers share
 * it instead of creating one per composition.
 */
package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shared composable lambda instances. */
public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda closeColorPanelLambda = ComposableLambdaKt.composableLambdaInstance(1160508422, false, app.reading.article.CloseIconColorPanelLambda.INSTANCE);
}
