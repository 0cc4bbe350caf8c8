/*
 * Singleton switch state that prints as Default; any DefaultState equals any other and all of them
 * share one fixed hash, so comparisons work across instances.
 */
package app.datasync;

public final class DefaultState implements SwitchState {

    public static final DefaultState INSTANCE = new DefaultState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1753492219;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
