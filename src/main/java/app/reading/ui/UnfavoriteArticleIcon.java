/*
 * Draws the unfavorite-article icon on the landscape favorites screen: the default filled bookmark
 * vector tinted with the theme accent color, at default size since no modifier is given. It is
 * exposed as LandscapeFavoriteComposables.unfavoriteArticleIcon, whose key -802957872 matches the
 * traced key.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;

public final class UnfavoriteArticleIcon implements Function2 {
    public static final UnfavoriteArticleIcon INSTANCE = new UnfavoriteArticleIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Low two flag bits equal to 2 plus a skipping composer leave the icon as drawn before;
        // other values redraw it.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-802957872, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-6.<anonymous> (LandscapeFavoriteBookScreen.kt:166)");
            }

            // Same vector and tint as the unfavorite-sentence icon, but without that icon's 22 dp
            // size.
            IconKt.Icon_ww6aTOc(
                    BookmarkKt.getBookmark(Icons.INSTANCE.getDefault()),     // 书签填充图标
                    "取消收藏文章",                  // contentDescription
                    null,                            // 无 modifier
                    ThemeColors.getAccentColor(),    // tint
                    p1Compose,                       // composer
                    48,
                    4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
