/*
 * Supplies a Button's label as a three-argument lambda with a RowScope receiver. It draws white
 * 16sp semibold text whose wording depends on the boolean captured at construction.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpdateButtonText implements Function3 {
    /**
     * Fixed per instance, so switching labels needs a new UpdateButtonText.
     */
    public final boolean showStoreLink;

    public UpdateButtonText(boolean showStoreLink) {
        this.showStoreLink = showStoreLink;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        RowScope Button = (RowScope) receiver;
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips only when bit 0 of changed is clear, bit 4 is set and the composer can skip; a
        // changed value of 17 therefore always recomposes.
        if ((changed1 & 0x11) != 16 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1907384477, changed1, -1, "com.example.module_reading.ui.mine.CheckUpdateActions.<anonymous> (CheckUpdateDialog.kt:198)");
            }
            // true shows the app-store label and false shows the generic update label.
            TextKt.Text__4IGK_g(showStoreLink ? "前往小米应用商店" : "前往更新", null, Color.getWhite_0d7_KjU(), TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 200064, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
