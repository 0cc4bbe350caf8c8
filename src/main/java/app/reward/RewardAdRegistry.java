/*
 * Shared static map. Each RewardAdSlot removes its own tag key from it on destroy.
 */
package app.reward;

import java.util.LinkedHashMap;

public abstract class RewardAdRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
