/*
 * Draws the default close icon at 18 dp, tinted with ThemeColors' hint color and given a fixed
 * content description, inside a composable block that skips when the caller reports no change.
 */
package app.reading.article;

/** Compose UI slot lambda: composition content block. */
public final class ReaderCloseIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no state, so a single shared instance is enough.
     */
    public static final ReaderCloseIconLambda INSTANCE = new ReaderCloseIconLambda();
    
    public ReaderCloseIconLambda(){
    }
    @Override

    public java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((java.lang.Number) changedArg).intValue();
        // The body runs unless the low two mask bits are 2 and the composer can skip, in which
        // case the group is skipped.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(396929661, changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleReadingScreenKt.lambda-9.<anonymous> (ArticleReadingScreen.kt:2404)");
            }
            androidx.compose.ui.graphics.vector.ImageVector closeIcon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.INSTANCE.getDefault());
            // The tint is read from ThemeColors on each run rather than captured, so it follows
            // the current value of that getter.
            long hintColor = app.reading.theme.ThemeColors.getHintColor();
            // The modifier starts from Modifier.Companion, so no caller modifier is combined here;
            // size makes the icon 18 dp wide and 18 dp high.
            androidx.compose.ui.Modifier iconModifier = app.bridge.SizeKt.size_3ABfNKs(androidx.compose.ui.Modifier.Companion, app.bridge.Dp.constructor_impl(18));
            app.bridge.IconKt.Icon_ww6aTOc(closeIcon, "\u5173\u95ed", iconModifier, hintColor, composer, 432, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
