package androidx.compose.material3;

/**
 * Shared outlines of the app's compiled code: string joins and builders, a long hashCode step
 * and small string slices.
 */
public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    /** Character fromEnd places before the end, e.g. 2 gives the second last. */
    public static char OooO00o(String s, int fromEnd) {
        return s.charAt(s.length() - fromEnd);
    }

    public static int OooO0Oo(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static String OooOO0(int value, String suffix) {
        return value + suffix;
    }

    /** Part of s from start up to dropEnd characters before its end. */
    public static String OooOO0O(String s, int dropEnd, int start) {
        return s.substring(start, s.length() - dropEnd);
    }

    public static String OooOOOO(String a, String b) {
        return a + b;
    }

    public static String OooOOo(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder OooOo00(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    public static StringBuilder OooOo0o(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static void OooOoO(StringBuilder sb, int a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String OooOoo(String a, String b) {
        return a + b;
    }
}
