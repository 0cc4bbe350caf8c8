/*
 * Draws a 22 dp bookmark icon in the theme accent color. The icon is filled when the captured
 * article is favorited and outlined otherwise, and its content description switches on the same
 * flag. It is a two-argument composable function that takes the composer and a changed-flag int.
 */
package reading.ui.components;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;
import androidx.compose.material.icons.outlined.BookmarkBorderKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.bridge.Dp;

import kotlin.jvm.functions.Function2;

import app.reading.model.FeaturedArticleUiModel;

import app.reading.theme.ThemeColors;

import kotlin.Unit;

/**
 * Bookmark icon reflecting whether the article is favorited.
 */
public final class BookmarkIconContent implements Function2 {
    public final FeaturedArticleUiModel $article;

    public BookmarkIconContent(FeaturedArticleUiModel featuredArticleUiModel) {
        this.$article = featuredArticleUiModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Rendering is skipped only when the flags masked with 3 equal 2 and the composer allows
        // skipping; a flag value of 0 therefore always recomposes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597316466, intValue, -1, "com.zaltabex.module_reading.ui.components.HorizontalFeaturedContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeaturedReadingCard.kt:302)");
            }
            // isFavorited is read twice, once for the vector and once for the description, so both
            // follow the same value within one composition.
            ImageVector bookmark = this.$article.isFavorited ? BookmarkKt.getBookmark(Icons.Filled.INSTANCE) : BookmarkBorderKt.getBookmarkBorder(Icons.Outlined.INSTANCE);
            IconKt.Icon_ww6aTOc(bookmark, this.$article.isFavorited ? "取消收藏文章" : "收藏文章", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), ThemeColors.getAccentColor(), composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
