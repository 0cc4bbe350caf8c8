/*
 * Content lambda for a Button row that shows the captured confirm text in white at 16sp. The first
 * argument must be the non-null RowScope receiver, the second is the Composer and the third is the
 * changed flags. When the flags match the skippable pattern and the composer is skipping, the text
 * is not emitted again.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.bridge.Color;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/* compiled from: TabletPrivacyRevokeDialogLayout.kt */
public final class ButtonLabel implements Function3 {
    public final String $confirmText;

    public ButtonLabel(String str) {
        this.$confirmText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The row scope plays no part in layout; the cast and null check only require that a
        // receiver was passed.
        Intrinsics.checkNotNullParameter((RowScope) obj, "$this$Button");
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) == 16) {
            Composer composer2 = composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1684609927, intValue, -1, "com.zaltabex.module_user.ui.privacy.PrivacyPromptContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletPrivacyRevokeDialogLayout.kt:175)");
        }
        // The label text comes from a final field, so showing a different label needs a new
        // ButtonLabel instance.
        TextKt.Text__4IGK_g(this.$confirmText, null, Color.getWhite_0d7_KjU(), TextUnitKt.getSp(16), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
