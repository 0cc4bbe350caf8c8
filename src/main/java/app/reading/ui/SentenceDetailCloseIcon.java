/*
 * Draws the close icon on the sentence detail screen: the default filled close vector tinted with
 * the theme hint color and no size modifier. It is exposed as SentenceDetailComposables.closeIcon,
 * whose key -1970165549 equals the one traced here, so the two keys must change together.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;

public final class SentenceDetailCloseIcon implements Function2 {
    public static final SentenceDetailCloseIcon INSTANCE = new SentenceDetailCloseIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();
        // Skip test on the low two flag bits: 2 skips when allowed, while 0, 1 or 3 draw.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            // Start and end tracing are both guarded by isTraceInProgress so they stay balanced
            // within one pass.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1970165549, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$FavoriteSentenceDetailScreenKt.lambda-6.<anonymous> (FavoriteSentenceDetailScreen.kt:551)");
            }
            IconKt.Icon_ww6aTOc(
                    CloseKt.getClose(Icons.INSTANCE.getDefault()),          // 图标向量
                    "关闭",                      // contentDescription
                    null,                         // 无 modifier
                    ThemeColors.getHintColor(),   // tint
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
