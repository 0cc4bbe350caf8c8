/*
 * Provides a shared composable lambda that draws the default filled bookmark icon in the theme
 * accent color, labelled for removing the sentence from favorites. The instance is built once in
 * the static block, and every call returns Unit.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;

public final class BookmarkIconLambda implements Function2 {
    public static final BookmarkIconLambda instance;

    public BookmarkIconLambda() {

    }

    static {
        BookmarkIconLambda singleton = new BookmarkIconLambda();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-846570218, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteSentencePaneKt.lambda-3.<anonymous> (LandscapeFavoriteSentencePane.kt:138)");
            }

            // Modifier is passed as null, so only the description and the accent tint are
            // customized here. The 23 dp volume icon sets an explicit size instead.
            IconKt.Icon_ww6aTOc(BookmarkKt.getBookmark(Icons.INSTANCE.getDefault()), "取消收藏例句", null, ThemeColors.getAccentColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
