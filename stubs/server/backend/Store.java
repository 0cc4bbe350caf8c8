/*
 * In-memory state of the backend stand-in: users and sessions, SMS codes, per-user learning data
 * (sync entities, their change log and cloud snapshots), orders, refund requests, feedback and
 * content reports. Nothing is kept after the JVM ends.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class Store {
    final AtomicInteger ids = new AtomicInteger(10000);

    static final class User {
        int id;
        String phone;
        String name;
        String password;
        boolean guest;
        long phoneVerifiedAt; // when editVerifiedPhone last checked the old phone
        long createdAt = System.currentTimeMillis();
        // learning data
        long revision;
        long lastUploadAt;
        final Map<String, Entity> entities = new LinkedHashMap<>();
        final List<Change> changes = new ArrayList<>();
        final List<Snapshot> snapshots = new ArrayList<>();
    }

    static final class Entity {
        String type;
        String key;
        long generation;
        long version;
        boolean deleted;
        JsonObject payload = new JsonObject();
        long revision;
    }

    static final class Change {
        long revision;
        String type;
        String key;
        long generation;
        long version;
        boolean deleted;
        JsonObject payload;
    }

    static final class Snapshot {
        String id;
        long capturedRevision;
        long createdAt;
        final List<Entity> entries = new ArrayList<>();
    }

    static final class Code {
        String code;
        long issuedAt;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<String, Code> smsCodes = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    final List<Map<String, Object>> refunds = new ArrayList<>();
    /** Attribution records by event id. */
    final Map<String, Map<String, Object>> attributions = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();

    synchronized User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User byPhone(String phone) {
        for (User u : users.values()) {
            if (!u.guest && phone != null && phone.equals(u.phone)) return u;
        }
        return null;
    }
}
