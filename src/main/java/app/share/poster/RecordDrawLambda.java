/*
 * Draw callback that, for every kind, checks that the DrawScope passed in is non-null and then
 * draws the content of the ContentDrawScope captured at construction.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RecordDrawLambda implements Function1 {
    public final int kind;
    public final ContentDrawScope contentScope;

    public RecordDrawLambda(ContentDrawScope contentDrawScope, int kind) {
        this.kind = kind;
        this.contentScope = contentDrawScope;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ContentDrawScope scope = this.contentScope;
        switch(kind){
            case 0:
                // Drawing goes through the captured contentScope, so the passed DrawScope only has
                // to be non-null.
                Intrinsics.checkNotNullParameter(((DrawScope) p1), "$this$record");
                scope.drawContent();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(((DrawScope) p1), "$this$record");
                scope.drawContent();
                return unit;
        }
    }
}
