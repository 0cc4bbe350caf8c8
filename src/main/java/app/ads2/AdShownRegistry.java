/*
 * Shares one static map, from ad key to reward-granted flag, across callbacks.
 */
package app.ads2;

import java.util.HashMap;

public abstract class AdShownRegistry {
    public static final HashMap shownFlags = new HashMap();
}
