/*
 * Singleton switch state that V3SwitchCollector stores after a successful switch request; equality
 * is by type and the hash is a fixed constant.
 */
package app.datasync;

public final class SuccessState implements SwitchState {

    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1658481475;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
