/*
 * Holds one reusable composable lambda that draws the auto-mirrored filled back-arrow icon with a
 * back content description. Modifier and tint are passed as null and 0L. The static block creates
 * the instance that callers share.
 */
package app.reading.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class BackArrowIconLambda implements Function2 {
    public static final BackArrowIconLambda instance;

    public BackArrowIconLambda() {

    }

    static {
        BackArrowIconLambda singleton = new BackArrowIconLambda();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When the flags show no change and the composer can skip, the icon from the last
        // composition is kept. Both branches fall through to the single Unit return.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1238280964, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$FavoriteSentenceDetailScreenKt.lambda-2.<anonymous> (FavoriteSentenceDetailScreen.kt:107)");
            }

            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
