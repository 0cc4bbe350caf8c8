/*
 * Stateless ReaderEvent exposed as instance; any two ToggleSearch objects are equal and share one
 * fixed hash, so instances from the default constructor behave the same.
 */
package app.reading.model;

public final class ToggleSearch implements ReaderEvent {
    public static final ToggleSearch instance = new ToggleSearch();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSearch)) {
            return false;
        }
        ToggleSearch toggleSearch = (ToggleSearch) obj;
        return true;
    }

    @Override
    public int hashCode() {
        return -1318348983;
    }

    @Override
    public String toString() {
        return "ToggleSearch";
    }
}
