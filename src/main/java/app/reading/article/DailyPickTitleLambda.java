/*
 * Draws a fixed title string as 20 sp semi-bold text in the captured colors' textPrimary, as a
 * composable block that skips when the caller reports no change and the composer can skip.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class DailyPickTitleLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only textPrimary is used from it, as the text color.
     */
    public final app.reading.theme.ReadingPageColors colors;
    
    public DailyPickTitleLambda(app.reading.theme.ReadingPageColors colors){
        this.colors = colors;
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1978173609, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:55)");
            }
            // Size and weight are fixed here, and every other text parameter is left at a default
            // value such as null, 0L, 0 or false.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
            androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            app.bridge.TextKt.Text__4IGK_g("\u6bcf\u65e5\u7cbe\u9009", null, this.colors.textPrimary, fontSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
