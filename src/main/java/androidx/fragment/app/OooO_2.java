/*
 * Static helpers with no shared state: one builds a HashMap from two key-value pairs, the other
 * appends four strings to a caller's builder in order.
 */
package androidx.fragment.app;

import java.util.HashMap;

/** String builder and map outlines of the app's compiled code. */
public final class OooO_2 {
    private OooO_2() {
    }

    public static HashMap<String, Object> OooOO0O(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key1, value1);
        // If key2 equals key1, this put replaces value1, so the map holds one entry.
        map.put(key2, value2);
        return map;
    }

    public static void OooOoO0(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
