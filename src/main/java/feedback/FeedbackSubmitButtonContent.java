/*
 * Supplies the content of the submit button: inside the button's RowScope it draws the stored
 * label as 16 sp medium-weight text. It honours the composer's skip request, wraps the drawing in
 * trace events while tracing is on, and returns Unit in every case.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

public final class FeedbackSubmitButtonContent implements Function3 {
    public final String label;

    public FeedbackSubmitButtonContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object num) {
        RowScope rowScope = (RowScope) $this$Button;
        Composer currentComposer = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // A null receiver fails here, naming the receiver, before any drawing.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Masking with 17 keeps bits 0 and 4, and only the result 16 (bit 4 set, bit 0 clear) with
        // a skipping composer skips; 16 or 48 can skip, while 17 always draws the label.
        if ((intValue & 17) == 16 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853385784, intValue, -1, "com.example.module_reading.ui.feedback.FeedbackSubmitButton.<anonymous> (FeedbackComponents.kt:225)");
            }
            TextKt.Text__4IGK_g(this.label, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
