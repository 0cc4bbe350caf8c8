/*
 * Adapts a one-argument item handler into a no-argument callback. When run, the callback passes
 * the id of the first FeaturedArticleUiModel in a captured list to that handler and returns Unit.
 */
package reading.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.reading.model.FeaturedArticleUiModel;

public final class ItemCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 onItem;
    public final List items;

    public ItemCallbackInvoker(int kind, List items, Function1 onItem) {
        this.kind = kind;
        this.onItem = onItem;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 onItem = this.onItem;
        List list = this.items;
        switch (kind) {
            case 0:
                // CollectionsKt.first throws NoSuchElementException on an empty list, so the list
                // must hold at least one element. That element must also be a
                // FeaturedArticleUiModel or the cast fails, and later elements are never read.
                onItem.invoke(((FeaturedArticleUiModel) CollectionsKt.first(list)).id);
                return unit;
            default:
                onItem.invoke(((FeaturedArticleUiModel) CollectionsKt.first(list)).id);
                return unit;
        }
    }
}
