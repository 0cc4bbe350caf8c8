/*
 * Collects flow values and turns them into actions for the handler held in a Compose State, which
 * is read on each emission. Kind 0 maps an emitted index to a LibraryCategory entry and sends
 * TabSelected. Kind 1 sends LoadMoreCategory.instance for each emitted boolean. Other kinds map
 * the index to a ReviewTab and send TabSelected2.
 */
package app.reading.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import app.reading.model.LibraryCategory;
import app.reading.model.LoadMoreCategory;
import app.reading.model.ReviewTab;
import app.reading.model.TabSelected;
import app.reading.model.TabSelected2;

import kotlin.coroutines.Continuation;

public final class SelectionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;

    public SelectionCollector(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    public final State state;

    /**
     * The index must be within the enum's entry count. For example, index 3 with three entries
     * throws IndexOutOfBoundsException before the handler runs.
     */
    public final Object invokeItemSelected(int index, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The handler is read from state on each call, so one replaced after collection
                // began is the one that gets the action.
                Function1 function1 = (Function1)this.state.getValue();
                LibraryCategory category = (LibraryCategory)((kotlin.enums.EnumEntries)LibraryCategory.getEntries()).get(index);
                function1.invoke(new TabSelected(category));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1)this.state.getValue();
                ReviewTab tab = (ReviewTab)((kotlin.enums.EnumEntries)ReviewTab.getEntries()).get(index);
                function1.invoke(new TabSelected2(tab));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The emitted value must be a Number; it is narrowed to int and used as the entry
                // index.
                invokeItemSelected(((Number)value).intValue(), continuation);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Boolean)value).booleanValue();
                ((Function1)this.state.getValue()).invoke(LoadMoreCategory.instance);
                return kotlin.Unit.INSTANCE;
            default:
                invokeItemSelected(((Number)value).intValue(), continuation);
                return kotlin.Unit.INSTANCE;
        }
    }
}
