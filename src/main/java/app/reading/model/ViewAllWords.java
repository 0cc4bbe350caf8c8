/*
 * Stateless UiMarker shared through instance; equals accepts every ViewAllWords, and hashCode
 * returns one fixed constant to stay consistent with that.
 */
package app.reading.model;

public final class ViewAllWords implements UiMarker {
    public static final ViewAllWords instance = new ViewAllWords();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAllWords)) {
            return false;
        }
        ViewAllWords viewAllWords = (ViewAllWords) obj;
        return true;
    }

    @Override
    public int hashCode() {
        return -705190189;
    }

    @Override
    public String toString() {
        return "ViewAllWords";
    }
}
