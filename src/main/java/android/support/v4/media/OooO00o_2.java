package android.support.v4.media;

import android.util.Log;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared outlines the app's compiled code calls: string building, list access, a debug log and
 * the Compose node setup steps.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    /** Wraps a composition scope in its canceller and remembers it in the composer slot. */
    public static CompositionScopedCoroutineScopeCanceller OooO0OO(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /** Item at fromEnd places before the end, e.g. 1 gives the last item. */
    public static Object OooO0Oo(List list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    public static String OooO0o(String prefix, int value) {
        return prefix + value;
    }

    public static String OooO0oO(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String OooO0oo(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String OooOO0O(String a, String b, String c) {
        return a + b + c;
    }

    public static String OooOOOO(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String OooOOOo(StringBuilder sb, long value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String OooOOo(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String OooOOo0(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder OooOo0o(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Stores the composite key hash and applies the node's key hash setter. */
    public static void OooOoOO(int hash, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), setter);
    }

    /** Debug log: message text plus value under the given tag. */
    public static void OooOoo(String message, String value, String tag) {
        Log.d(tag, message + value);
    }
}
