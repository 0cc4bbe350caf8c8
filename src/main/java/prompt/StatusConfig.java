package prompt;

/**
 * What the stamp view shows: an icon resource and a line of text under it.
 */
public final class StatusConfig {
    public int iconRes;
    public String text;

    public static StatusConfig create() {
        return new StatusConfig();
    }
}
