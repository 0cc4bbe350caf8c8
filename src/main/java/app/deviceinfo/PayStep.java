/*
 * Singleton step that passes code 4 to Step. Any PayStep equals any other, and hashCode is one
 * constant so it agrees with equals.
 */
package app.deviceinfo;

/**
 * 付費
 */
public final class PayStep extends Step {

    public static final PayStep INSTANCE = new PayStep(4);

    public PayStep(int stepCode) {
        super(stepCode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PayStep)) {
            return false;
        }
        // Returns true for any PayStep, because only the type is checked and stepCode is not.
        return true;
    }

    @Override
    public final int hashCode() {
        return 126475562;
    }

    @Override
    public final String toString() {
        return "Pay";
    }

}
