/*
 * Restart body for two prompt composables: it holds the arguments of one call and, when invoked
 * with a Composer, calls VocabularyGoReadPromptBody or OooO_2.OooO00o again with them, chosen by
 * kind.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.bumptech.glide.OooO_2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final String label;
    public final String description;
    public final Function0 onClick;
    public final int flags;

    /**
     * Argument order differs from field order: flags comes fourth and kind last, so new
     * ComposeActionLambda(a, b, f, 4, 0) stores kind 0 and flags 4.
     */
    public ComposeActionLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.description = str2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function0 function0 = this.onClick;
        String str = this.description;
        String str2 = this.label;
        int i2 = this.flags;
        // Kind 0 selects VocabularyGoReadPromptBody, and every other value falls to the default
        // branch.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but ignored; the captured flags, with bit 0 set,
                // pass through updateChangedFlags instead.
                VocabularyBookScreenKt.VocabularyGoReadPromptBody(str2, str, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                OooO_2.OooO00o(str2, str, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
