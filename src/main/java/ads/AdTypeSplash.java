/*
 * Splash format marker exposed as SPLASH. Two instances are equal whenever both are AdTypeSplash.
 * toString gives Splash, while the name field holds splash.
 */
package ads;

public final class AdTypeSplash extends AdType {

    public static final AdTypeSplash SPLASH = new AdTypeSplash("splash");
    
    public AdTypeSplash(String name) {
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
        return -272451034;
    }

    @Override
    public final String toString() {
        return "Splash";
    }
    
}
