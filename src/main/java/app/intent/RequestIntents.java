/*
 * Passes PendingRequest objects through Intents by reference: putInIntent stores one in a static
 * map under a random UUID and puts only the UUID in the extra, and takeFromIntent removes it, so
 * each can be taken once.
 */
package app.intent;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public abstract class RequestIntents {

    public static final HashMap pendingRequests = new HashMap<>();
    public static final HashMap pendingCallbacks = new HashMap<>();

    public static PendingRequest takeFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Serializable uuidObj = intent.getSerializableExtra("i_uuid_b_c");

        if (uuidObj instanceof UUID) {
            UUID uuid = (UUID) uuidObj;
            // Removal means a repeated take returns null.
            return (PendingRequest) pendingRequests.remove(uuid);
        }
        return null;
    }

    public static void putInIntent(PendingRequest data, Intent intent) {
        // A null request adds no extra.
        if (data != null) {
            UUID uuid = UUID.randomUUID();
            pendingRequests.put(uuid, data);
            intent.putExtra("i_uuid_b_c", uuid);
        }
    }
}
