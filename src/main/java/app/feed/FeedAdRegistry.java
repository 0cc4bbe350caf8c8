/*
 * Shared static map. Each FeedAdSlot removes its own tag key from it on destroy.
 */
package app.feed;

import java.util.LinkedHashMap;

public abstract class FeedAdRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
