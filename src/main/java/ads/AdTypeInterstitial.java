/*
 * Interstitial format marker exposed as INTERSTITIAL. Any two instances of this class compare
 * equal regardless of name and share one constant hash. toString returns Interstitial, not the
 * name field.
 */
package ads;

public final class AdTypeInterstitial extends AdType {

    public static final AdTypeInterstitial INTERSTITIAL = new AdTypeInterstitial("interstitial");
    
    public AdTypeInterstitial(String name) {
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
        return -569185365;
    }

    @Override
    public final String toString() {
        return "Interstitial";
    }
    
}
