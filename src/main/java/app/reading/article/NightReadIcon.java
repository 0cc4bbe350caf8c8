/*
 * Shows an 18 dp image from a mipmap resource, with a fixed content description, by calling
 * CoverImage.ResourceImage. It is a parameterless composable body shared through its INSTANCE.
 */
package app.reading.article;

import app.bridge.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;
import app.layout.CoverImage;

import com.dorvero.ph.R;

import kotlin.jvm.functions.Function2;

public final class NightReadIcon implements Function2<Composer, Integer, Unit> {
    public static final NightReadIcon INSTANCE = new NightReadIcon();

    public NightReadIcon() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // A $changed of 2 can skip when the composer is skipping. Values such as 0, 1 or 3
            // fail the mask test and run the body.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565068827, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleReadingScreenKt.lambda-13.<anonymous> (ArticleReadingScreen.kt:2852)");
            }
            // The resource id is R.mipmap.icon_jrxz_bf, and the square size modifier is built from
            // 18 dp on an empty Modifier.
            CoverImage.ResourceImage(R.mipmap.icon_jrxz_bf, "朗读", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), null, null, $composer, 432, 1016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
