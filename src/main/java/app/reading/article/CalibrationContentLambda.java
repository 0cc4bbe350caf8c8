/*
 * Restarts one dialog composable during recomposition. Compose calls invoke with a composer, and
 * the object replays landscapePdfExportSuccessContent with the label, size, three callbacks and
 * flags it captured on the first call.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry that calls the content composable again with the captured arguments.
public final class CalibrationContentLambda implements Function2 {
    public final String label;
    public final float size;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * Changed-flag bits from the first call, reused on every restart.
     */
    public final int flags;

    public CalibrationContentLambda(String str, float f, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.label = str;
        this.size = f;
        this.onAction = function0;
        this.onCancel = function02;
        this.onConfirm = function03;
        this.flags = i;
    }

    @Override
    public Object invoke(Object param1Composer, Object param1Int) {
        Composer composer = (Composer) param1Composer;
        ((Integer) param1Int).intValue();
        // Setting bit 0 forces the call to run instead of skipping, and updateChangedFlags adapts
        // the stored bits for a restart.
        PdfExportSuccessDialogKt.landscapePdfExportSuccessContent(this.label, this.size, this.onAction, this.onCancel, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
