/*
 * Wraps a one-argument callback and a vocabulary item into a no-argument action that passes the
 * item's article id to the callback when run. The id picks a branch, but all three branches make
 * the same call, so the result does not depend on it.
 */
package ui.vocabulary;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ItemCallbackAction implements Function0 {
    public final int id;
    public final Function1 callback;
    /**
     * Must be non-null when invoke runs, since every branch reads its article id.
     */
    public final LocalVocabularyItem item;

    public ItemCallbackAction(Function1 function1, LocalVocabularyItem localVocabularyItem, int id) {
        this.id = id;
        this.callback = function1;
        this.item = localVocabularyItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                this.callback.invoke(this.item.articleId);
                return unit;
            case 1:
                this.callback.invoke(this.item.articleId);
                return unit;
            default:
                this.callback.invoke(this.item.articleId);
                return unit;
        }
    }
}
