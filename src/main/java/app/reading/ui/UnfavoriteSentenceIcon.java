/*
 * Draws the unfavorite-sentence icon on the landscape favorites screen: the default filled
 * bookmark vector at 22 dp, tinted with the theme accent color. It is exposed via
 * LandscapeFavoriteComposables.unfavoriteSentenceIcon under key 1379785413, matching the key
 * traced here.
 */
package app.reading.ui;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;

public final class UnfavoriteSentenceIcon implements Function2 {
    public static final UnfavoriteSentenceIcon INSTANCE = new UnfavoriteSentenceIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // For flags such as 2 with a skipping composer the body is skipped; 0, 1 or 3 draw the
        // icon.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1379785413, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-5.<anonymous> (LandscapeFavoriteBookScreen.kt:143)");
            }

            // Matches the landscape play-sentence icon's 22 dp, so the two sit at equal size; its
            // trailing arguments also match that icon because both pass a modifier.
            IconKt.Icon_ww6aTOc(
                    BookmarkKt.getBookmark(Icons.INSTANCE.getDefault()),        // 书签填充图标
                    "取消收藏例句",                    // contentDescription
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)),  // size(22.dp)
                    ThemeColors.getAccentColor(),      // tint
                    p1Compose,                         // composer
                    0x1B0,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
