/*
 * Stateless UiEvent shared through instance; equals accepts any LoadMoreCategory, so extra
 * instances made through the default constructor still compare equal.
 */
package app.reading.model;

public final class LoadMoreCategory implements UiEvent {
    public static final LoadMoreCategory instance = new LoadMoreCategory();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreCategory)) {
            return false;
        }
        LoadMoreCategory loadMoreCategory = (LoadMoreCategory) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals because all instances are equal.
        return -1011104972;
    }

    @Override
    public String toString() {
        return "LoadMoreCategory";
    }
}
