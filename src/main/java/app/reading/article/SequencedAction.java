/*
 * Wraps a no-argument action and a one-argument callback into one Function0 whose invoke runs
 * both, in an order fixed by variant, and returns Unit.
 */
package app.reading.article;

/** Runs an action and a callback, in an order chosen by the variant. */
public final class SequencedAction implements kotlin.jvm.functions.Function0 {
    /**
     * Variant 0 runs the action first and then the callback with null. Variants 1 to 4 call the
     * callback with false first, then the action. Any other value calls the callback with null,
     * then the action.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 action;
    
    /**
     * The two-argument form fixes variant at 0, the action-then-callback order.
     */
    public SequencedAction(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback) {
        this.variant = 0;
        this.action = action;
        this.callback = callback;
    }
    
    public SequencedAction(int variant, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }
    @Override

    public java.lang.Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // If the first call throws, the second is never made, so the order also decides which side
        // effect happens when one fails.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                this.callback.invoke(null);
                break;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                this.action.invoke();
                break;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                this.action.invoke();
                break;
            case 3:
                this.callback.invoke(Boolean.FALSE);
                this.action.invoke();
                break;
            case 4:
                this.callback.invoke(Boolean.FALSE);
                this.action.invoke();
                break;
            default:
                this.callback.invoke(null);
                this.action.invoke();
                break;
        }
        return unit;
    }
}
