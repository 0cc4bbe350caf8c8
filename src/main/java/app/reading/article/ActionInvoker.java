/*
 * Wraps a one-argument callback and a sidebar keyword item into a no-argument action, so code that
 * only accepts a Function0 can later hand that item to the callback. invoke delegates to
 * runCallback and returns Unit; the branch value selects a case in both methods, yet every case
 * ends in the same call.
 */
package app.reading.article;

import app.reading.model.KeyWordSidebarItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final KeyWordSidebarItem viewModel;

    /**
     * Arguments arrive in the order branch, item, callback, while the fields are declared as
     * branch, callback, item.
     */
    public ActionInvoker(int i, KeyWordSidebarItem keyWordSidebarItem, Function1 function1) {
        this.branch = i;
        this.callback = function1;
        this.viewModel = keyWordSidebarItem;
    }

    public final void runCallback() {
        Function1 function = this.callback;
        Object obj = this.viewModel;
        switch (this.branch) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                runCallback();
                return unit;
            case 1:
                runCallback();
                return unit;
            case 2:
                runCallback();
                return unit;
            default:
                runCallback();
                return unit;
        }
    }
}
