/*
 * Writes a fixed 15 sp label in medium weight as the row content of a Button. The singleton
 * INSTANCE is the body passed wherever a RowScope receiver is supplied.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class OpenButtonText implements Function3<RowScope, Composer, Integer, Unit> {
    public static final OpenButtonText INSTANCE = new OpenButtonText();

    public OpenButtonText() {
    }

    @Override
    public final Unit invoke(RowScope Button, Composer $composer, Integer $changed) {
        // The RowScope receiver from Button must be non-null; it is checked but never read.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 17) == 16 && $composer.getSkipping())) {
            // With a receiver parameter the mask is 17. A value of 16 (bit 4 set, bit 0 clear) can
            // skip, while any value with bit 0 set, such as 17, always emits the text.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(254597641, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$PdfExportSuccessDialogKt.lambda-3.<anonymous> (PdfExportSuccessDialog.kt:150)");
            }
            // The text is a fixed literal, not a resource lookup. The color slot gets 0 where
            // LevelFilterText passes a theme color, and the weight is always medium.
            TextKt.Text__4IGK_g("打开", null, 0, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
