/*
 * Restart block for the unlock dialog content: it captures the arguments of one
 * ArticleUnlockDialogContent call so Compose can recompose that call alone with the same values.
 */
package app.pay3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnlockButtonLambda implements Function2 {
    public final Integer unlockedCount;
    public final int limit;
    public final boolean isShown;
    public final boolean isDismissing;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Changed flags from the original call, replayed on each restart.
     */
    public final int changed;

    public UnlockButtonLambda(Integer num, int i, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.unlockedCount = num;
        this.limit = i;
        this.isShown = z;
        this.isDismissing = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnlockButtonLambda unlockButtonLambda = this;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ArticleUnlockDialogContentKt.ArticleUnlockDialogContent(unlockButtonLambda.unlockedCount, unlockButtonLambda.limit, unlockButtonLambda.isShown, unlockButtonLambda.isDismissing, unlockButtonLambda.firstAction, unlockButtonLambda.secondAction, unlockButtonLambda.thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(unlockButtonLambda.changed | 1));
        return Unit.INSTANCE;
    }
}
