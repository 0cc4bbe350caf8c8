/*
 * Native format marker exposed as NATIVE. equals checks only the exact class and ignores name,
 * which keeps the fixed hash constant consistent. toString prints Native.
 */
package ads;

public final class AdTypeNative extends AdType {

    public static final AdTypeNative NATIVE = new AdTypeNative("native");
    
    public AdTypeNative(String name) {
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
        return -429203498;
    }

    @Override
    public final String toString() {
        return "Native";
    }
    
}
