/*
 * Supplies the label for a button on the landscape favorites screen: a fixed view-original text at
 * 15 sp with all other text arguments null or zero. It is a Function3 of (RowScope receiver,
 * Composer, change flags), wrapped as LandscapeFavoriteComposables.viewOriginalButton under key
 * -1779451937, the key traced here.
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

public final class ViewOriginalButton implements Function3 {
    public static final ViewOriginalButton INSTANCE = new ViewOriginalButton();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope p1Row = (RowScope) p1;
        Composer p2Compose = (Composer) p2;
        int p3Number = ((Number) p3).intValue();

        // Throws before drawing if the button's RowScope receiver is null.
        Intrinsics.checkNotNullParameter(p1Row, "$this$Button");
        // Skips only when bit 4 is set and bit 0 is clear in the flags, e.g. 0x10, and the
        // composer allows it; 0x11 draws the text.
        if ((p3Number & 0x11) == 0x10 && p2Compose.getSkipping()) {
            p2Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1779451937, p3Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-8.<anonymous> (LandscapeFavoriteBookScreen.kt:240)");
            }

            // Same shape as the reload label except for the text and the 15 sp size, so both keep
            // identical trailing arguments.
            TextKt.Text__4IGK_g(
                    "查看原文",
                    null,
                    0L,
                    TextUnitKt.getSp(15),          // fontSize = 15.sp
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
                    p2Compose,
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
