/*
 * Keeps a queue of AttributionLogRequest entries as one JSON string in CustomDataStore and feeds
 * them to a caller-supplied ingest function. Every write rewrites the whole list under the shared
 * mutex. drainQueue sends a snapshot outside the lock, then removes only the eventIds that
 * succeeded, so failed items stay queued.
 */
package app.attribution

import app.ads2.CustomDataStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.OooOOO0_2
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.reflect.Type

object AttributionLog {
    val mutex = Mutex()
    /**
     * Gson needs the full generic type here, since List<AttributionLogRequest> is erased at
     * runtime.
     */
    val listType: Type = object : TypeToken<List<AttributionLogRequest>>() {}.type

    fun loadQueue(): List<AttributionLogRequest> {
        val current = CustomDataStore.kv.decodeString("attribution_log_queue", "") ?: ""
        if (current.isBlank()) return emptyList()
        // Unparseable or null JSON yields an empty queue, and the next removeEntry then overwrites
        // the stored string.
        return runCatching { GsonUtils.getGson().fromJson<List<AttributionLogRequest>>(current, listType) ?: emptyList() }
            .getOrElse {
                OooOOO0_2.OooO0OO("归因落库队列解析失败: ${it.message}")
                emptyList()
            }
    }

    // Queues the entry, replacing any queued request with the same id
    suspend fun removeEntry(entry: AttributionLogRequest) {
        mutex.withLock {
            // Example: queue [a, b] plus a new b with the same eventId gives [a, b], with the new
            // b last.
            val remaining = loadQueue().filter { it.eventId != entry.eventId }
            val cleaned = remaining + entry
            if (cleaned.isEmpty()) {
                CustomDataStore.putString("attribution_log_queue", "")
            } else {
                CustomDataStore.putString("attribution_log_queue", GsonUtils.toJson(cleaned))
            }
        }
    }

    suspend fun drainQueue(ingest: suspend (AttributionLogRequest) -> Unit) {
        val pending = mutex.withLock { loadQueue() }
        if (pending.isEmpty()) return
        val succeeded = mutableSetOf<String>()
        for (item in pending) {
            runCatching { ingest(item) }
                .onSuccess { succeeded += item.eventId }
                .onFailure { OooOOO0_2.OooO0OO("归因落库失败: ${it.message}") }
        }
        if (succeeded.isEmpty()) return
        mutex.withLock {
            // Reloads instead of reusing pending, so entries queued while ingest ran are kept.
            val remaining = loadQueue().filterNot { it.eventId in succeeded }
            if (remaining.isEmpty()) {
                CustomDataStore.putString("attribution_log_queue", "")
            } else {
                CustomDataStore.putString("attribution_log_queue", GsonUtils.toJson(remaining))
            }
        }
    }
}
