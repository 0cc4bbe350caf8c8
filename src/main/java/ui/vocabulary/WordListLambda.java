/*
 * Restart body that calls WordFormsListCard again with the word ids, title, today flag and flags
 * captured at construction.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WordListLambda implements Function2 {
    public final int kind;
    public final List wordIds;
    public final String title;
    public final boolean isToday;
    public final int flags;

    /**
     * Flags is the fourth argument and kind the last, so WordListLambda(ids, t, true, 6, 1) stores
     * kind 1 and flags 6.
     */
    public WordListLambda(List list, String str, boolean z, int i, int i2) {
        this.kind = i2;
        this.wordIds = list;
        this.title = str;
        this.isToday = z;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        boolean z = this.isToday;
        String str = this.title;
        List list = this.wordIds;
        int i2 = this.flags;
        // Both branches make the same WordFormsListCard call, so kind does not change the result.
        // The incoming int is ignored, and the captured flags, with bit 0 set, pass through
        // updateChangedFlags.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                vocabulary.VocabularyDetailScreenKt.WordFormsListCard(list, str, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                vocabulary.VocabularyDetailScreenKt.WordFormsListCard(list, str, z, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
