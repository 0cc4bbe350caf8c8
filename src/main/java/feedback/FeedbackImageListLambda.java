/*
 * Re-invokes one of two list composables with captured items, a selected set and a callback:
 * lambdaId 0 draws contentReportReasonList and every other value draws problemTypeGrid. The second
 * invoke argument is never read, and the stored change mask is sent on with its low bit set
 * through updateChangedFlags.
 */
package feedback;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackImageListLambda implements Function2 {
    public final int lambdaId;

    public final List items;
    public final Set selected;
    /**
     * Passed as the third argument to whichever list is drawn.
     */
    public final Function1 onRemove;
    public final int changedFlags;

    public FeedbackImageListLambda(List items, Set selected, Function1 onRemove, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.items = items;
        this.selected = selected;
        this.onRemove = onRemove;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Unit result = Unit.INSTANCE;
        int lambdaId = this.lambdaId;
        Function1 onRemove = this.onRemove;
        Set selected = this.selected;
        List items = this.items;
        int changedFlags = this.changedFlags;
        switch (lambdaId) {
            case 0: {
                FeedbackComponents.contentReportReasonList(items, selected, onRemove, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return result;
            }
        }

        // Fallthrough for every id except 0, such as 1 or 5.
        FeedbackComponents.problemTypeGrid(items, selected, onRemove, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return result;
    }
}
