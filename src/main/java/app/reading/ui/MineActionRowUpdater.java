/*
 * Supplies the Button content lambda that renders the view-original label at 15 sp inside a
 * RowScope. One instance is shared through the static field. Each call checks the receiver, then
 * either skips the group or emits the text, wrapped in trace markers while tracing runs.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class MineActionRowUpdater implements Function3 {
    public static final MineActionRowUpdater instance;

    public MineActionRowUpdater() {

    }

    static {
        MineActionRowUpdater singleton = new MineActionRowUpdater();
        instance = singleton;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();

        // A null receiver fails here with an exception naming $this$Button, before composition.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // The same mask-17 check as the other row lambdas: skipping needs matching flags and a
        // composer that allows it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1545047216, changed, -1, "com.zaltabex.module_reading.ui.favorite.ComposableSingletons$LandscapeFavoriteSentencePaneKt.lambda-6.<anonymous> (LandscapeFavoriteSentencePane.kt:221)");
            }

            // Only the label and TextUnitKt.getSp(15) are set. The other Text arguments are
            // placeholders.
            TextKt.Text__4IGK_g("查看原文", null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
