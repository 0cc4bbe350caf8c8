/*
 * Supplies the content lambda for an OutlinedButton row and renders the unfavorite label as 15 sp
 * text. It takes the RowScope receiver, the Composer and the changed flags. The receiver is
 * checked for null first. The text is then either skipped or emitted, with the remaining Text
 * arguments left as placeholders.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class BooleanMapContinuation implements Function3 {
    public static final BooleanMapContinuation instance;

    public BooleanMapContinuation() {

    }

    static {
        BooleanMapContinuation singleton = new BooleanMapContinuation();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();

        // A null receiver fails here with an exception naming $this$OutlinedButton, before
        // anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
        // Unlike the two-argument icon lambdas, this check compares mask 17 against 16. Skipping
        // still requires the composer to allow it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1668633234, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteSentencePaneKt.lambda-5.<anonymous> (LandscapeFavoriteSentencePane.kt:217)");
            }

            TextKt.Text__4IGK_g("取消收藏", null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
