/*
 * Adapts a one-argument callback to a no-argument one by binding a String: invoking it calls
 * callback with value and returns Unit. The variant chosen at construction selects a switch case,
 * but every case, including default, performs the same call, so variant 2 with value "a" calls
 * callback.invoke("a").
 */
package app.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    /**
     * Constructor order is variant, value, callback, which differs from the field order.
     */
    public StringCallback(int variant, String value, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        String str = this.value;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                {
                    callback.invoke(str);
                    return unit;
                }
            case 1:
                {
                    callback.invoke(str);
                    return unit;
                }
            case 2:
                {
                    callback.invoke(str);
                    return unit;
                }
            case 3:
                {
                    callback.invoke(str);
                    return unit;
                }
            case 4:
                {
                    callback.invoke(str);
                    return unit;
                }
            default:
                {
                    callback.invoke(str);
                    return unit;
                }
        }
    }
}
