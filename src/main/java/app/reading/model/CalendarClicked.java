/*
 * Stateless calendar-click event with no fields, shared through INSTANCE.
 */
package app.reading.model;

public final class CalendarClicked implements UiEvent {
    public static final CalendarClicked INSTANCE = new CalendarClicked();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CalendarClicked is equal to any other, not only INSTANCE, so the fixed hash below
        // keeps the hashCode contract.
        if (!(obj instanceof CalendarClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1987105810;
    }

    public final String toString() {
        return "CalendarClicked";
    }
}
