package app.reading.article;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Shared composable lambda instances. */
public abstract class ComposableSingletons {
    /**
     * These are built once at class load with tracking off. The close-panel key matches the trace
     * key used in CloseIconColorPanelLambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda wordMarkLambda = ComposableLambdaKt.composableLambdaInstance(615804941, false, app.reading.article.TabletBookWordMark.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda settingsPageLambda = ComposableLambdaKt.composableLambdaInstance(-551853028, false, app.reading.article.TabletSettingsPageKt.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda gridLayoutLambda = ComposableLambdaKt.composableLambdaInstance(-1491218197, false, app.reading.article.DynamicGridLayout.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda closeColorPanelLambda = ComposableLambdaKt.composableLambdaInstance(1160508422, false, app.reading.article.CloseIconColorPanelLambda.INSTANCE);
}
