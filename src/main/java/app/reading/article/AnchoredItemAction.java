/*
 * Wraps a three-argument callback as a two-argument one by fixing a ParagraphAnalysisUiModel as
 * its first argument. Each call forwards that model, the item and the selection anchor, then
 * returns Unit.
 */
package app.reading.article;

import app.reading.model.AnalysisKeyTermItem;
import app.reading.model.ParagraphAnalysisUiModel;
import app.reading.model.SelectionAnchorUi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnchoredItemAction implements Function2 {
    public final Function3 $onItemAction;
    public final ParagraphAnalysisUiModel $anchor;

    public AnchoredItemAction(Function3 onItemAction, ParagraphAnalysisUiModel paragraphAnalysisUiModel) {
        this.$onItemAction = onItemAction;
        this.$anchor = paragraphAnalysisUiModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        AnalysisKeyTermItem item = (AnalysisKeyTermItem) o;
        SelectionAnchorUi anchor = (SelectionAnchorUi) o1;
        // The casts run first, so a wrong type throws ClassCastException. A null item or anchor
        // then throws here, before the callback is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anchor, "anchor");
        this.$onItemAction.invoke(this.$anchor, item, anchor);
        return kotlin.Unit.INSTANCE;
    }
}
