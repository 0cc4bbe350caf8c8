/*
 * Calls a one-argument callback with an int fixed at construction, turning it into a no-argument
 * function. The value is boxed to an Integer, and the callback's result is dropped in favor of
 * Unit.
 */
package app.reading.article;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedIntInvoke implements Function0 {
    public final int $kind;
    public final Function1 $callback;
    public final int $arg;

    /**
     * The first int is the argument and the second is $kind; swapping them changes which value
     * reaches the callback.
     */
    public DelayedIntInvoke(int i, int i2, Function1 function1) {
        this.$kind = i2;
        this.$callback = function1;
        this.$arg = i;
    }

    @Override
    public final Object invoke() {
        // Every branch, including the default, makes the same call, so $kind has no effect on
        // behavior.
        switch (this.$kind) {
            case 0:
                this.$callback.invoke(this.$arg);
                break;
            case 1:
                this.$callback.invoke(this.$arg);
                break;
            case 2:
                this.$callback.invoke(this.$arg);
                break;
            case 3:
                this.$callback.invoke(this.$arg);
                break;
            case 4:
                this.$callback.invoke(this.$arg);
                break;
            case 5:
                this.$callback.invoke(this.$arg);
                break;
            case 6:
                this.$callback.invoke(this.$arg);
                break;
            default:
                this.$callback.invoke(this.$arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
