/*
 * Function2 that calls one of three list composables again with the stored title and items when
 * Compose invokes it with a Composer. Kinds 0 and 1 call AnalysisSubSection, kinds 2 and 3 call
 * SupplementExamplesCard, and any other kind calls DetailListCard. The two constructors differ
 * only in the order of the title and list parameters. The second invoke argument is ignored.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import vocabulary.VocabularyDetailScreenKt;

public final class ListComposeLambda implements Function2 {
    public final int changedFlags;
    public final List items;
    public final int kind;
    public final String title;

    /**
     * Title-first constructor; the kind is supplied by the caller, so this order does not by
     * itself tie the object to AnalysisSubSection.
     */
    public ListComposeLambda(String str, List list, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.items = list;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        String str = this.title;
        int i = this.changedFlags;
        switch (this.kind) {
            case 0:
            case 1:
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags
                // normalises them, for example 6 becomes 7; all three branches do the same.
                SentenceDetailScreenKt.AnalysisSubSection(str, list, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            case 2:
            case 3:
                // SupplementExamplesCard takes the list before the title, the reverse of the other
                // two targets.
                VocabularyDetailScreenKt.SupplementExamplesCard(list, str, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                VocabularyDetailScreenKt.DetailListCard(str, list, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * List-first constructor; it stores the same four fields as the title-first one, so either can
     * build any kind.
     */
    public ListComposeLambda(List list, String str, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.title = str;
        this.changedFlags = i;
    }
}
