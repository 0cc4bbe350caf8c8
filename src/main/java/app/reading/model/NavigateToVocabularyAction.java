/*
 * A CalendarUiEvent with no data, exposed as the shared INSTANCE. equals accepts any
 * NavigateToVocabularyAction, hashCode returns one fixed constant and toString gives
 * NavigateToVocabulary, so every instance acts as the same single value.
 */
package app.reading.model;

public final class NavigateToVocabularyAction implements CalendarUiEvent {
    public static final NavigateToVocabularyAction INSTANCE = new NavigateToVocabularyAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToVocabularyAction)) {
            return false;
        }
        NavigateToVocabularyAction o = (NavigateToVocabularyAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1992561187;
    }

    @Override
    public final String toString() {
        return "NavigateToVocabulary";
    }
}
