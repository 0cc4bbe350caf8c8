/*
 * Plain mutable holder of ad settings with no methods. Each field starts at Java's default of
 * false, 0 or null.
 */
package app.ads.dislike;

import java.util.Map;

public final class AdConfigData implements SlotAttachment {
    public boolean enabled, muted, showSkip, loop, visible;
    public boolean clickable;
    public float width, ratio, volume;
    public int style;
    public String dislikeTitle, slotId, appId;
    public Map extras;
}
