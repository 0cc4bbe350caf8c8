/*
 * Re-runs VocabularyDetailBottomBar with the mastered, today and enabled flags and the two
 * callbacks captured at construction, whenever it is invoked with a Composer.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReviewActionsLambda implements Function2 {
    public final boolean isMastered;
    public final boolean isToday;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final boolean isEnabled;
    public final int flags;

    /**
     * Arguments map to fields in the same order, with flags last.
     */
    public ReviewActionsLambda(boolean z, boolean z2, Function0 function0, Function0 function02, boolean z3, int i) {
        this.isMastered = z;
        this.isToday = z2;
        this.onStart = function0;
        this.onFinish = function02;
        this.isEnabled = z3;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and ignored; the captured flags, with bit 0 set, pass
        // through updateChangedFlags in its place.
        vocabulary.VocabularyDetailScreenKt.VocabularyDetailBottomBar(this.isMastered, this.isToday, this.onStart, this.onFinish, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
