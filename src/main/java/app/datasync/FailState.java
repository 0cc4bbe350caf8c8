/*
 * Singleton switch state that V3SwitchCollector stores when a switch request fails; equality is by
 * type and the hash is a fixed constant.
 */
package app.datasync;

public final class FailState implements SwitchState {

    public static final FailState INSTANCE = new FailState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 665603236;
    }

    @Override
    public final String toString() {
        return "Fail";
    }
}
