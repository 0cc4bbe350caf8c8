package ads;

/**
 * The px to dp conversion of AdPreferences.kt (system display density) for Java callers.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float pxToDp(int px) {
        return AdPreferencesKt.pxToDp(px);
    }
}
