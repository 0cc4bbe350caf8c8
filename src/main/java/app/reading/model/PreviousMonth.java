/*
 * Stateless UiMarker singleton: equals matches any PreviousMonth, hashCode is constant and
 * toString gives the type name, so all instances behave alike.
 */
package app.reading.model;

public final class PreviousMonth implements UiMarker {
    public static final PreviousMonth INSTANCE = new PreviousMonth();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreviousMonth;
    }

    @Override
    public int hashCode() {
        return 255113987;
    }

    @Override
    public String toString() {
        return "PreviousMonth";
    }
}
