/*
 * Draws the search-favorites icon for the landscape favorites screen using the default filled
 * search vector tinted with ReadingStyles.highlightColor(). It uses the icon's default size, since
 * no modifier is passed. It is wrapped by LandscapeFavoriteComposables.searchIconLambda under the
 * same key it traces, 307794103.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ReadingStyles;

public final class SearchFavoritesIcon implements Function2 {
    public static final SearchFavoritesIcon INSTANCE = new SearchFavoritesIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Returns without drawing when the low two flag bits equal 2 and the composer can skip,
        // keeping the previous icon.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(307794103, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-1.<anonymous> (LandscapeFavoriteBookScreen.kt:86)");
            }

            // The highlight color is looked up on each pass that is not skipped.
            IconKt.Icon_ww6aTOc(
                    SearchKt.getSearch(Icons.INSTANCE.getDefault()),       // 搜索图标
                    "搜索收藏",                    // contentDescription
                    null,                         // 无 modifier
                    ReadingStyles.highlightColor(), // tint
                    p1Compose,                    // composer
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
