/*
 * Draws the 22 dp bookmark icon of a wide featured card from the card's isFavorited flag: filled
 * with one label when favorited, outlined with the other label when not.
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

import app.reading.model.FeaturedArticleUiModel;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * 宽版卡片内容中的收藏图标
 */
public final class WideCardBookmarkLambda implements Function2 {
    public final /* synthetic */ FeaturedArticleUiModel $card;

    public WideCardBookmarkLambda(FeaturedArticleUiModel featuredArticleUiModel) {
        this.$card = featuredArticleUiModel;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer $composer = (Composer) composer;
        int changedFlags = ((Number) $changed).intValue();
        if ((changedFlags & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(520670373, changedFlags, -1,
                        "com.zaltabex.module_reading.ui.components.WideFeaturedReadingCardContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WideFeaturedReadingCardContent.kt:64)");
            }
            FeaturedArticleUiModel card = this.$card;
            // isFavorited is read on each run, so a changed value in the card model shows a
            // different icon only when this lambda runs again.
            ImageVector icon = card.isFavorited ? BookmarkKt.getBookmark(Icons.Filled.INSTANCE)
                    : BookmarkBorderKt.getBookmarkBorder(Icons.Outlined.INSTANCE);
            String description = card.isFavorited ? "\u53d6\u6d88\u6536\u85cf\u6587\u7ae0" : "\u6536\u85cf\u6587\u7ae0";
            // The tint is the accent colour in both states, so only shape and label show the
            // state, unlike BookmarkIconLambda, which turns white when unset.
            long tint = ThemeColors.getAccentColor();
            IconKt.Icon_ww6aTOc(icon, description, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), tint,
                    $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
