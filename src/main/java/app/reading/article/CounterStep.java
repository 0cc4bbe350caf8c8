/*
 * Moves a shared integer state by one each time it runs: variant 0 decrements it, every other
 * variant increments it, and both return Unit.
 */
package app.reading.article;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CounterStep implements Function0 {
    public final int variant;
    public final MutableIntState $counter$delegate;

    public CounterStep(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.$counter$delegate = mutableIntState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        MutableIntState counter = this.$counter$delegate;
        switch (i) {
            case 0:
                counter.setIntValue(counter.getIntValue() - 1);
                return unit;
            // Any non-zero variant lands here; with variant 1, a counter at 3 becomes 4.
            default:
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
        }
    }
}
