/*
 * Stateless UiMarker singleton: equals matches any NextMonth, hashCode is constant and toString
 * gives the type name, so all instances behave alike.
 */
package app.reading.model;

public final class NextMonth implements UiMarker {
    public static final NextMonth INSTANCE = new NextMonth();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NextMonth;
    }

    @Override
    public int hashCode() {
        return -33999481;
    }

    @Override
    public String toString() {
        return "NextMonth";
    }
}
