/*
 * Wraps a favorite-sentence action as a no-argument callback. invoke runs run, which builds an
 * event from the target's id and passes it to the stored function. A selector of 0 sends
 * OpenSentence, and every other value sends UnfavoriteSentence, so 1 and 7 behave the same.
 */
package app.reading.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reading.model.FavoriteSentenceItemUiModel;
import app.reading.model.OpenSentence;
import app.reading.model.UnfavoriteSentence;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    public final int selector;
    public final Function1 function;
    public final FavoriteSentenceItemUiModel target;

    public CallbackInvoker(Function1 function, FavoriteSentenceItemUiModel target, int selector) {
        this.selector = selector;
        this.function = function;
        this.target = target;
    }

    /**
     * Reads target.id only when called, and the function receives exactly one event per call.
     */
    public final void run() {
        int index = this.selector;
        Function1 function = this.function;
        FavoriteSentenceItemUiModel target = this.target;
        switch (index) {
            case 0:
                function.invoke(new OpenSentence(target.id));
                break;
            case 1:
                function.invoke(new UnfavoriteSentence(target.id));
                break;
            default:
                function.invoke(new UnfavoriteSentence(target.id));
                break;
        }
    }

    /**
     * Every selector branch calls run once, and the function's return value is dropped in favor of
     * Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }
}
