/*
 * Process-wide store of preview values under random keys, each tagged with the session owner at
 * store time. Both methods synchronize on the single instance. The LinkedHashMap keeps insertion
 * order, so trimming drops the oldest entries.
 */
package app.preview2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

import app.account.AccountSessionManager;


public final class PreviewCache {
    public static final PreviewCache instance;
    public static final LinkedHashMap previews;

    static {
        instance = new PreviewCache();
        previews = new LinkedHashMap();
    }

    /**
     * Returns null for an unknown key and also for an entry owned by a different ownerUid than the
     * current session's; that entry stays in the map either way.
     */
    public final synchronized Object getPreview(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreviewEntry entry = (PreviewEntry) previews.get(key);
        Object value = null;
        if (entry != null) {
            // Previews stored for another user are not returned
            if (!Intrinsics.areEqual(entry.owner, AccountSessionManager.instance.currentSession().ownerUid)) {
                entry = null;
            }
            if (entry != null) {
                value = entry.value;
            }
        }
        return value;
    }

    public final synchronized String storePreview(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        // Each key is "preview:" plus a random UUID, so every store adds a new entry and does not
        // overwrite an existing one.
        String str = "preview:" + UUID.randomUUID();
        previews.put(str, new PreviewEntry(AccountSessionManager.instance.currentSession().ownerUid, obj));
        // Keep at most 20 previews, dropping the oldest first
        while (previews.size() > 20) {
            Set keys = previews.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            previews.remove(CollectionsKt.first((Iterable) keys));
        }
        return str;
    }
}
