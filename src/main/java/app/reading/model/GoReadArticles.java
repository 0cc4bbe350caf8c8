/*
 * Stateless ReviewEvent singleton: equals accepts any GoReadArticles, hashCode is constant and
 * toString gives the type name, so every instance acts like INSTANCE.
 */
package app.reading.model;

public final class GoReadArticles implements ReviewEvent {
    public static final GoReadArticles INSTANCE = new GoReadArticles();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GoReadArticles;
    }

    @Override
    public int hashCode() {
        return 77909298;
    }

    @Override
    public String toString() {
        return "GoReadArticles";
    }
}
