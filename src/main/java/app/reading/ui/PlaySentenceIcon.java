/*
 * Draws the play-sentence icon for the sentence detail screen: a 20 dp volume-up vector in
 * constant white, with the same skip and trace pattern as the other icon blocks. It is exposed
 * through SentenceDetailComposables.playSentenceIcon, whose key -907078688 matches the traced key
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
import app.bridge.Color;
import app.bridge.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaySentenceIcon implements Function2 {
    /**
     * Holds no state, so the single INSTANCE can be shared by every composition.
     */
    public static final PlaySentenceIcon INSTANCE = new PlaySentenceIcon();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1Compose = (Composer) p1;
        int p2Number = ((Number) p2).intValue();

        // Flags of 2 in the low two bits plus a skipping composer skip the body; any other low-bit
        // value draws the icon again.
        if ((p2Number & 0x3) == 0x2 && p1Compose.getSkipping()) {
            p1Compose.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-907078688, p2Number, -1, "com.example.module_reading.ui.favorite.ComposableSingletons$FavoriteSentenceDetailScreenKt.lambda-4.<anonymous> (FavoriteSentenceDetailScreen.kt:323)");
            }

            // 白色播放图标，20dp
            IconKt.Icon_ww6aTOc(
                    VolumeUpKt.getVolumeUp(Icons.INSTANCE.getDefault()),
                    "播放例句",
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)),
                    ((Color.getWhite_0d7_KjU())),
                    p1Compose,
                    3504,
                    0
            );

            // Closes the trace section opened above, under the same isTraceInProgress guard so the
            // pair stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
