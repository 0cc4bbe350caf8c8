/*
 * Re-enters one of four composables when Compose restarts a recompose scope, using the values
 * captured at construction. The kind field picks the branch, and payload is cast per branch: to a
 * Function0 callback for kinds 0 to 2, or to a Modifier for any other kind. Each branch casts the
 * composer, forwards the stored arguments and returns Unit.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.vocabulary.VocabularyBookScreenKt;
import ui.vocabulary.VocabularyDetailContentKt;

public final class ActionLambda implements Function2 {
    // Selects which composable this restart lambda calls back into
    public final int kind;
    public final boolean flag;
    public final Object payload;
    /**
     * Its role depends on kind. Kind 0 and the default branch OR it with 1 and pass it as the
     * changed mask. Kinds 1 and 2 pass it unchanged as the second argument of the target
     * composable.
     */
    public final int changedFlagsA;
    /**
     * Mirror of changedFlagsA. Kind 0 and the default branch pass it raw as the last argument.
     * Kinds 1 and 2 use it as the changed mask after ORing in 1.
     */
    public final int changedFlagsB;

    public ActionLambda(int changedFlagsA, int changedFlagsB, Object onUpdate, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.payload = onUpdate;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    /**
     * Takes its parameters in a different order from the other constructor but fills the same
     * fields, and invoke reads them only by field name.
     */
    public ActionLambda(boolean flag, int changedFlagsA, Function0 onPrimaryAction, int changedFlagsB, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.changedFlagsA = changedFlagsA;
        this.payload = onPrimaryAction;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int changedFlagsB = this.changedFlagsB;
        int changedFlagsA = this.changedFlagsA;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                boolean flag = this.flag;
                Function0 onUpdate = (Function0) payload;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // ORing in 1 sets bit 0, the force bit the runtime reads, so the restarted call
                // recomposes instead of skipping; a stored 6 becomes 7 before updateChangedFlags
                // adjusts it.
                CheckUpdateDialogKt.CheckUpdateHeader(flag, onUpdate, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlagsA | 1), changedFlagsB);
                return unit;
            }
            case 1: {
                boolean flag = this.flag;
                Function0 onPrimaryAction = (Function0) payload;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                VocabularyBookScreenKt.VocabularyReviewPromptEmpty(flag, changedFlagsA, onPrimaryAction, composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlagsB | 1));
                return unit;
            }
            case 2: {
                boolean flag = this.flag;
                Function0 onStartReview = (Function0) payload;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                VocabularyBookScreenKt.ReviewBanner(flag, changedFlagsA, onStartReview, composer0, RecomposeScopeImplKt.updateChangedFlags(changedFlagsB | 1));
                return unit;
            }
            // Catches every kind outside 0 to 2, so payload must then hold a Modifier for the cast
            // to succeed.
            default: {
                boolean flag = this.flag;
                Modifier modifier = (Modifier) payload;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                int defaultFlags = VocabularyDetailContentKt.defaultFlags;
                vocabulary.VocabularyDetailScreenKt.StatusBadge(flag, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlagsA | 1), changedFlagsB);
                return unit;
            }
        }
    }
}
