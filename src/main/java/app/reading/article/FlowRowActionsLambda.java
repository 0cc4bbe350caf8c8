package app.reading.article;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content of the article header's expanded action row (a FlowRow): emits the header's actions
 * inside the row, as the collapsed Row does with the same actions.
 */
public final class FlowRowActionsLambda implements Function3 {
    public final Function2 actions;
    public final int kind;

    public FlowRowActionsLambda(Function2 actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        this.actions.invoke((Composer) composer, 6);
        return Unit.INSTANCE;
    }
}
