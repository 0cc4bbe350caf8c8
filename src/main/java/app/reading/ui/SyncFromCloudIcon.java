/*
 * Draws the sync-from-cloud action icon on the landscape favorites screen: the default filled
 * refresh vector tinted with ReadingStyles.highlightColor() and no modifier. It is reached through
 * LandscapeFavoriteComposables.syncIconLambda under key -1371460576, the same key traced here. It
 * only draws and attaches no click handling.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ReadingStyles;

public final class SyncFromCloudIcon implements Function2 {
    public static final SyncFromCloudIcon INSTANCE = new SyncFromCloudIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Skips when the low two flag bits are 2 and skipping is allowed; for example, flags of 3
        // redraw.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1371460576, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-2.<anonymous> (LandscapeFavoriteBookScreen.kt:89)");
            }

            // Shares its tint source and trailing arguments with the search icon, so the two
            // render with matching color and default size.
            IconKt.Icon_ww6aTOc(
                    RefreshKt.getRefresh(Icons.INSTANCE.getDefault()),      // 刷新图标
                    "从云端同步",                   // contentDescription
                    null,                          // 无 modifier
                    ReadingStyles.highlightColor(),// tint
                    p1Compose,                     // composer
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
