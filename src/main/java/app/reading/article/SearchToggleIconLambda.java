/*
 * Draws a search toggle icon whose look follows the captured list UI state. While search is
 * visible it shows a close icon, otherwise a search icon, each with its own description. Both are
 * always tinted with ThemeColors' highlight color.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class SearchToggleIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every run; its isSearchVisible flag picks both the icon and the description, so the
     * two always agree.
     */
    public final app.reading.viewmodel.ArticleListUiState uiState;
    
    public SearchToggleIconLambda(app.reading.viewmodel.ArticleListUiState uiState){
        this.uiState = uiState;
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(319091425, changed, -1, "com.zaltabex.module_reading.ui.article.TabletArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleListScreen.kt:99)");
            }
            app.reading.viewmodel.ArticleListUiState state = this.uiState;
            // Example: with isSearchVisible true, the close vector and the first description
            // string are used; with false, the search vector and the second description string.
            androidx.compose.ui.graphics.vector.ImageVector icon = state.isSearchVisible ? androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.INSTANCE.getDefault()) : androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
            java.lang.String description = state.isSearchVisible ? "\u5173\u95ed\u641c\u7d22" : "\u641c\u7d22\u6587\u7ae0";
            long tint = app.reading.theme.ThemeColors.getHighlightColor();
            // No modifier is passed, and the tint is read from ThemeColors each time rather than
            // stored.
            app.bridge.IconKt.Icon_ww6aTOc(icon, description, null, tint, composer, 0, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
