/*
 * Compose content that shows a file name as one text element at 16sp, medium weight and 24sp line
 * height. The whole draw is skipped when the caller's flags and the composer allow it.
 */
package privacy.ui;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExportFileLabel implements Function2 {
    public final String $name;

    public ExportFileLabel(String name) {
        this.$name = name;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2, together with a skipping composer, mean no input changed, so
        // the group is jumped over instead of drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-293452792, changed, -1, "com.zaltabex.module_user.ui.privacy.ExportFileCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:149)");
            }
            // Only the text, font size, weight and line height are set; every other Text option
            // keeps its default.
            TextKt.Text__4IGK_g(this.$name, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, TextUnitKt.getSp(24), 0, false, 0, 0, null, null, composer, 199680, 6, 130006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
