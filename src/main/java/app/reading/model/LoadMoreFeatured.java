/*
 * Stateless load-more event with no fields, exposed through the shared INSTANCE.
 */
package app.reading.model;

public final class LoadMoreFeatured implements UiEvent {
    public static final LoadMoreFeatured INSTANCE = new LoadMoreFeatured();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every LoadMoreFeatured instance is equal to every other, so returning a constant from
        // hashCode stays consistent with equals.
        if (!(obj instanceof LoadMoreFeatured)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1352275356;
    }

    public final String toString() {
        return "LoadMoreFeatured";
    }
}
