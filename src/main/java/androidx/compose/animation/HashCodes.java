package androidx.compose.animation;

/** Data-class hashCode step for an int field: (acc + hash(value)) * factor. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
