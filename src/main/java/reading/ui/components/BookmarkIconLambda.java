/*
 * Draws a 22 dp bookmark icon whose shape, label and tint follow one captured flag: filled,
 * accent-tinted and with one label when bookmarked, outlined, white and with the other label when
 * not. It skips its body when Compose reports that it may.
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
import app.bridge.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.bridge.Dp;

import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BookmarkIconLambda implements Function2 {
    public final /* synthetic */ boolean $bookmarked;

    public BookmarkIconLambda(boolean z) {
        this.$bookmarked = z;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer $composer = (Composer) composer;
        int changedFlags = ((Number) $changed).intValue();
        // Only when the low two flag bits equal 2 and the composer is skipping does it jump to the
        // group end; otherwise the icon is emitted, wrapped in trace start and end calls when
        // tracing is on.
        if ((changedFlags & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-399757960, changedFlags, -1,
                        "com.zaltabex.module_reading.ui.components.TabletArticleCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleCard.kt:49)");
            }
            boolean bookmarked = this.$bookmarked;
            // All three choices read the same captured boolean, so icon, label and tint always
            // agree.
            ImageVector icon = bookmarked ? BookmarkKt.getBookmark(Icons.Filled.INSTANCE)
                    : BookmarkBorderKt.getBookmarkBorder(Icons.Outlined.INSTANCE);
            String description = bookmarked ? "\u53d6\u6d88\u6536\u85cf\u6587\u7ae0" : "\u6536\u85cf\u6587\u7ae0";
            long tint = bookmarked ? ThemeColors.getAccentColor() : Color.getWhite_0d7_KjU();
            IconKt.Icon_ww6aTOc(icon, description, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), tint,
                    $composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
