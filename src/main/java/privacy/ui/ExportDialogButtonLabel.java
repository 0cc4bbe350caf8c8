/*
 * Supplies the text label drawn inside a dialog button, as a Compose content lambda that takes a
 * row scope, a composer and change flags. The variant fixed at construction picks which of two
 * button labels is drawn. Within each variant, whether an exported result is present picks the
 * wording. invoke unboxes its three arguments and hands them to renderLabel; both of its branches
 * make the same call, so its switch does not change behaviour.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ExportDialogButtonLabel implements Function3 {
    /**
     * 0 selects the outlined-button label; any other value selects the filled-button label.
     */
    public final int variant;
    public final ExportedPersonalInfo exportedInfo;

    public ExportDialogButtonLabel(ExportedPersonalInfo exportedPersonalInfo, int i) {
        this.variant = i;
        this.exportedInfo = exportedPersonalInfo;
    }

    /**
     * intValue carries Compose change flags. When bit 16 is set and bit 1 is clear ((intValue &
     * 17) == 16) and the composer allows skipping, the group is skipped and nothing is redrawn.
     */
    public final void renderLabel(RowScope rowScope, Composer composer, int intValue) {
        int i = this.variant;
        ExportedPersonalInfo exportedPersonalInfo = this.exportedInfo;
        switch (i) {
            case 0:
                // The receiver of the outlined button's content must be non-null; a null fails
                // here before anything is drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(824859303, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoExportDialogs.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:81)");
                    }
                    // A non-null result chooses the first string and a null result the second,
                    // both at 16 sp; the remaining styling arguments are left at their defaults.
                    TextKt.Text__4IGK_g(exportedPersonalInfo != null ? "\u5206\u4eab" : "\u5173\u95ed", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                // This branch serves the filled button, so the receiver name checked differs from
                // the outlined case.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(968731429, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoExportDialogs.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:90)");
                    }
                    // Same rule for the filled button: with an exported result the first label is
                    // shown, otherwise the second.
                    TextKt.Text__4IGK_g(exportedPersonalInfo != null ? "\u6253\u5f00\u6587\u4ef6" : "\u91cd\u8bd5", null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                renderLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
