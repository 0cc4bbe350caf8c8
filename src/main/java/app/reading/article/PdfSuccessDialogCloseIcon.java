/*
 * Renders a hint-tinted default close icon with a fixed content description. Its drawing call is
 * identical to PdfSuccessCloseIcon; only the trace key and the trace label differ.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class PdfSuccessDialogCloseIcon implements Function2<Composer, Integer, Unit> {
    public static final PdfSuccessDialogCloseIcon INSTANCE = new PdfSuccessDialogCloseIcon();

    public PdfSuccessDialogCloseIcon() {
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            // A $changed of 2 with a skipping composer ends the group untouched. Values 1 or 3 set
            // the low bit and force the icon to be drawn.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Start and end are both gated on isTraceInProgress, so they are written together
                // or not at all.
                ComposerKt.traceEventStart(996126829, $changed, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$PdfExportSuccessDialogKt.lambda-4.<anonymous> (PdfExportSuccessDialog.kt:179)");
            }
            // The tint is fetched inside the body, so each recomposition uses whatever ThemeColors
            // returns at that moment.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "关闭", null, ThemeColors.getHintColor(), $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
