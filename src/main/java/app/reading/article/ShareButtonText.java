/*
 * Writes a fixed 15 sp label in medium weight as the row content of an OutlinedButton. Apart from
 * its text and trace key, it matches OpenButtonText.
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

public final class ShareButtonText implements Function3<RowScope, Composer, Integer, Unit> {
    public static final ShareButtonText INSTANCE = new ShareButtonText();

    public ShareButtonText() {
    }

    @Override
    public final Unit invoke(RowScope OutlinedButton, Composer $composer, Integer $changed) {
        // The OutlinedButton row receiver must be non-null, but the body never uses it.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 17) == 16 && $composer.getSkipping())) {
            // Example: $changed 16 gives 16 & 17 = 16 and can skip; 17 has bit 0 set, fails the
            // test, and the text is emitted again.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(482324235, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$PdfExportSuccessDialogKt.lambda-2.<anonymous> (PdfExportSuccessDialog.kt:142)");
            }
            // The label is a literal string in medium weight at 15 sp, with 0 in the color slot,
            // exactly as in OpenButtonText.
            TextKt.Text__4IGK_g("分享", null, 0, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
