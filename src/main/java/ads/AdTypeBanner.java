/*
 * Banner format marker with a shared BANNER instance named banner. Equality depends on class
 * alone, so any two AdTypeBanner objects are equal whatever name they hold, and a constant hash
 * matches this.
 */
package ads;

public final class AdTypeBanner extends AdType {

    public static final AdTypeBanner BANNER = new AdTypeBanner("banner");

    public AdTypeBanner(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -772927765;
    }

    @Override
    public final String toString() {
        return "Banner";
    }
    
}
