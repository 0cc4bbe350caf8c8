/*
 * Supplies the OutlinedButton content that renders the unfavorite label as 15 sp text for the
 * favorite-book screen. Its body matches BooleanMapContinuation, but it has its own trace key.
 * Callers share the static instance, and each call returns Unit.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class CancelFavoriteBookTextLambda implements Function3 {
    public static final CancelFavoriteBookTextLambda instance;

    public CancelFavoriteBookTextLambda() {

    }

    static {
        CancelFavoriteBookTextLambda singleton = new CancelFavoriteBookTextLambda();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();

        // A null RowScope receiver fails here, before any text is composed or skipped.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470380573, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteBookScreenKt.lambda-7.<anonymous> (LandscapeFavoriteBookScreen.kt:235)");
            }

            // Only the string and the 15 sp size are supplied. Every other argument is null, 0L, 0
            // or false, so the styling is not changed here.
            TextKt.Text__4IGK_g("取消收藏", null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
