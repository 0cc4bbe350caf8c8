/*
 * Reward format marker exposed as REWARD. equals ignores name and compares classes only, and
 * hashCode returns one constant, so every instance acts as the same key.
 */
package ads;

public final class AdTypeReward extends AdType {

    public static final AdTypeReward REWARD = new AdTypeReward("reward");

    public AdTypeReward(String name) {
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
        return -310911250;
    }

    @Override
    public final String toString() {
        return "Reward";
    }
    
}
