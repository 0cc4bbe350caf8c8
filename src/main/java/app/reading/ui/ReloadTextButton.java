/*
 * Supplies the label of a text button on the sentence detail screen, showing a fixed load-failure
 * retry message at 13 sp with every other text argument left null or zero. It is a Function3 of
 * (RowScope receiver, Composer, change flags), exposed as
 * SentenceDetailComposables.reloadTextButton with the same key -7105695 it traces. No click
 * handling happens here.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReloadTextButton implements Function3 {
    public static final ReloadTextButton INSTANCE = new ReloadTextButton();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope p1Row = (RowScope) p1;
        Composer p2Compose = (Composer) p2;
        int p3Number = ((Number) p3).intValue();

        // Throws before any drawing if the row-scope receiver is null.
        Intrinsics.checkNotNullParameter(p1Row, "$this$TextButton");
        // Skips when bit 4 of the flags is set and bit 0 is clear, e.g. 0x10 with a skipping
        // composer; 0x11 or 0x00 runs the body.
        if ((p3Number & 0x11) == 0x10 && p2Compose.getSkipping()) {
            p2Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-7105695, p3Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$FavoriteSentenceDetailScreenKt.lambda-7.<anonymous> (FavoriteSentenceDetailScreen.kt:567)");
            }

            TextKt.Text__4IGK_g(
                    "加载失败，点击重试",      // 文本内容
                    null,
                    0L,
                    TextUnitKt.getSp(13),     // fontSize = 13.sp
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    p2Compose,                // composer
                    3078,
                    0,
                    131062
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
