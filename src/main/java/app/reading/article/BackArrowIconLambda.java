/*
 * Draws the auto-mirrored back arrow icon tinted with the captured colors' textPrimary, as a
 * composable block that skips its work when the caller reports no change and the composer can
 * skip.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class BackArrowIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only textPrimary is read from it, as the icon tint.
     */
    public final app.reading.theme.ReadingPageColors colors;
    
    public BackArrowIconLambda(app.reading.theme.ReadingPageColors colors){
        this.colors = colors;
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // The icon is emitted only when the low two mask bits are not 2 or the composer cannot
        // skip; otherwise the existing group is kept.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-265194966, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:58)");
            }
            // The second argument is a fixed content description string, and no modifier is
            // passed.
            app.bridge.IconKt.Icon_ww6aTOc(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "\u8fd4\u56de", null, this.colors.textPrimary, composer, 48, 4);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
