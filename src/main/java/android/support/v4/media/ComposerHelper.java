/*
 * Static helpers with no state; each builder helper mutates and returns the text of the builder it
 * is given.
 */
package android.support.v4.media;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** toString endings and the composite key hash step used by compiled Compose code. */
public final class ComposerHelper {
    private ComposerHelper() {
    }

    /**
     * Appends value and suffix to whatever the builder holds: "Point(x=" with "3" and ")" gives
     * "Point(x=3)".
     */
    public static String finishBuilder(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishBuilderWithInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Stores hash as the composer's remembered value, then applies setter with the applied value.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), setter);
    }

    public static void setNodeKey(int hash, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(applied), setter);
    }
}
