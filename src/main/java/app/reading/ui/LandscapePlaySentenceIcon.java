/*
 * Draws the landscape play-sentence icon: a 22 dp volume-up vector tinted with the theme accent
 * color. The singleton is invoked as a Function2 taking the Composer and change flags. It is
 * reached through the landscapePlaySentenceIcon field, whose key -1638101938 equals the key traced
 * here.
 */
package app.reading.ui;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VolumeUpKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reading.theme.ThemeColors;

public final class LandscapePlaySentenceIcon implements Function2 {
    public static final LandscapePlaySentenceIcon INSTANCE = new LandscapePlaySentenceIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Flags of 2 with a skipping composer reuse the previous output; 0, 1 or 3 redraw.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            // Tracing starts only while a trace is in progress, and the matching end below is
            // guarded the same way so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1638101938, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-4.<anonymous> (LandscapeFavoriteBookScreen.kt:140)");
            }

            // Unlike the search and sync icons, this one sets an explicit size modifier, so its
            // trailing arguments differ from theirs.
            IconKt.Icon_ww6aTOc(
                    VolumeUpKt.getVolumeUp(Icons.INSTANCE.getDefault()),            // 图标
                    "播放例句",                         // contentDescription
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)),  // modifier = Modifier.size(22.dp)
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
