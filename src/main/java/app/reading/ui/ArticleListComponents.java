/*
 * Supplies one shared composable lambda, taking a Composer and a changed-flags int, that draws the
 * default filled volume-up icon at 23 dp in the theme accent color, with a play-sentence content
 * description. Callers reuse the instance built in the static block. Each call either skips its
 * group or emits the icon between optional trace markers, and returns Unit.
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

import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

/* compiled from: LandscapeFavoriteSentencePane.kt */
public final class ArticleListComponents implements Function2 {
    public static final ArticleListComponents instance;

    public ArticleListComponents() {

    }

    static {
        ArticleListComponents singleton = new ArticleListComponents();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the changed flags report nothing new and the composer allows skipping.
        // In that case skipToGroupEnd keeps what the previous composition emitted for this group,
        // and the icon is not redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025270829, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteSentencePaneKt.lambda-2.<anonymous> (LandscapeFavoriteSentencePane.kt:135)");
            }

            IconKt.Icon_ww6aTOc(VolumeUpKt.getVolumeUp(Icons.INSTANCE.getDefault()), "播放例句", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(23)), ThemeColors.getAccentColor(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return kotlin.Unit.INSTANCE;
        }
    }
}
