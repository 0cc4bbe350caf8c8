/*
 * Re-runs HighlightColorComposables.SaturationValuePicker with the three floats and content lambda
 * it captured, shaped as a block taking a composer and an int.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float cornerRadius;
    public final Function2 content;
    public final int changedFlags;

    public SizedContentLambda(float horizontalPadding, float verticalPadding, float cornerRadius, Function2 content, int updateChangedFlags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.changedFlags = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.horizontalPadding;
        float f2 = this.verticalPadding;
        float f3 = this.cornerRadius;
        Function2 function2 = this.content;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is read and ignored. The stored flags are used instead, with bit 0 set
        // so the re-run is forced rather than skipped.
        HighlightColorComposables.SaturationValuePicker(f, f2, f3, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
