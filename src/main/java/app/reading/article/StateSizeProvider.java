/*
 * Reads one State and derives a value from it by variant: it runs a stored function, returns a
 * list size, pads a count, or builds an ItemPlacementBuilder result.
 */
package app.reading.article;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import placement.ItemPlacementBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSizeProvider implements Function0 {
    public final int variant;
    public final State $onClose;

    public StateSizeProvider(State state, int i) {
        this.variant = i;
        this.$onClose = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int minimum = 1;
        State state = this.$onClose;
        switch (i) {
            case 0:
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            case 1:
                return ((List) state.getValue()).size();
            case 2:
                // Counts above 1 gain 2, and others pass through: 3 gives 5, 1 gives 1 and 0 gives
                // 0.
                return ((Number) state.getValue()).intValue() > 1 ? ((Number) state.getValue()).intValue() + 2
                        : ((Number) state.getValue()).intValue();
            case 3:
                return ((List) state.getValue()).size();
            // Like variant 2, but on a list size and with a floor of 1: sizes 0, 1 and 3 give 1, 1
            // and 5.
            case 4: {
                int size = ((List) state.getValue()).size();
                if (size > 1) {
                    size += 2;
                } else {
                    size = size >= 1 ? size : minimum;
                }
                return size;
            }
            default: {
                ItemPlacementBuilder itemPlacementBuilder = new ItemPlacementBuilder();
                ((Function1) state.getValue()).invoke(itemPlacementBuilder);
                return itemPlacementBuilder.result;
            }
        }
    }
}
