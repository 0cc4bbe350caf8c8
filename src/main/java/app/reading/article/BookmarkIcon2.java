/*
 * Composable lambda body that draws the bookmark toolbar icon, choosing the filled or outlined
 * glyph and its tint from the captured bookmarked flag and toolbar colors. Compose calls invoke
 * with the Composer and a changed-bits int, and the body either skips or emits one Icon.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkBorderKt;
import androidx.compose.material.icons.filled.BookmarkKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class BookmarkIcon2 implements Function2 {
    /**
     * Both fields are final and read on every non-skipped call, so showing a different state or
     * color scheme needs a new instance.
     */
    public final boolean bookmarked;
    public final ReadingPageColors toolbarStyle;

    public BookmarkIcon2(ReadingPageColors toolbarStyle, boolean z) {
        this.bookmarked = z;
        this.toolbarStyle = toolbarStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean the caller reported no changed inputs; only then, and
        // only if the composer allows skipping, is the previously emitted icon kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1404892091, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:65)");
            }
            Icons.Filled filled = Icons.INSTANCE.getDefault();
            // bookmarked=true gives the filled glyph tinted with the theme accent color;
            // bookmarked=false gives the border glyph in the toolbar's textPrimary color.
            IconKt.Icon_ww6aTOc(this.bookmarked ? BookmarkKt.getBookmark(filled) : BookmarkBorderKt.getBookmarkBorder(filled), "收藏文章", null, this.bookmarked ? ThemeColors.getAccentColor() : this.toolbarStyle.textPrimary, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
