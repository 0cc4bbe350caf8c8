/*
 * Draws the default close icon, tinted with the theme's selected color and given a fixed content
 * description, inside a composable block that skips when the caller reports no change.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class CloseIconColorPanelLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no state, so one shared instance serves every caller; ComposableSingletons
     * wraps it under the same key that its trace call uses.
     */
    public static final CloseIconColorPanelLambda INSTANCE = new CloseIconColorPanelLambda();
    
    public CloseIconColorPanelLambda(){
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1160508422, changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleHighlightColorDialogKt.lambda-4.<anonymous> (ArticleHighlightColorDialog.kt:230)");
            }
            // The tint comes from ThemeColors.getSelectedColor on each run rather than from a
            // captured value, so it follows whatever that getter returns at recomposition.
            app.bridge.IconKt.Icon_ww6aTOc(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), "\u5173\u95ed\u989c\u8272\u9762\u677f", null, app.reading.theme.ThemeColors.getSelectedColor(), composer, 48, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
