/*
 * Composable lambda for a button label, reached through its INSTANCE singleton, that draws the
 * text "打开" at 15sp in medium weight.
 */
package app.reading.article;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class OpenButtonLambda implements Function3 {
    public static final OpenButtonLambda INSTANCE = new OpenButtonLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object input) {
        Composer combiner = (Composer) composer;
        int badge = ((Number) input).intValue();
        // This three-argument form receives a scope first, which the body never reads. Whether it
        // skips therefore depends only on the changed mask and the composer's skipping state.
        if ((badge & 17) == 16 && combiner.getSkipping()) {
            combiner.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1044725897, badge, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$PdfExportSuccessDialogKt.lambda-6.<anonymous> (PdfExportSuccessDialog.kt:198)");
            }
            // The local named normal actually holds the medium weight, so the label renders in
            // medium rather than normal weight.
            FontWeight normal = FontWeight.Companion.getMedium();
            TextKt.Text__4IGK_g("打开", null, 0L, TextUnitKt.getSp(15), null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, combiner, 199686, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
