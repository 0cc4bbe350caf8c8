/*
 * Zero-argument click handler that passes a stored reading category to a one-argument callback,
 * with kind choosing the form of the payload. Nothing is delivered until invoke calls dispatch.
 */
package app.reading.article;

import app.reading.model.CategorySelected;
import app.reading.model.ReadingCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ReadingCategory target;

    public DeferredCallback(Function1 function1, ReadingCategory category, int i) {
        this.kind = i;
        this.callback = function1;
        this.target = category;
    }

    public final void dispatch() {
        Function1 function1 = this.callback;
        ReadingCategory category = this.target;
        switch (this.kind) {
            // Kinds 0 and 1 both pass the category itself.
            case 0:
                function1.invoke(category);
                return;
            case 1:
                function1.invoke(category);
                return;
            default:
                // Any other kind first wraps the category in a CategorySelected event, so the
                // callback must accept that type.
                function1.invoke(new CategorySelected(category));
                return;
        }
    }

    @Override
    public final Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }
}
