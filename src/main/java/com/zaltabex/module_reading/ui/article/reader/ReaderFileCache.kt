/*
 * Shares one lazy async load per key among concurrent callers, lets at most two loads run block at
 * once, and counts waiting callers in retryCount. When the last waiter leaves, an entry whose load
 * is not running is removed, and a load still queued for a permit is cancelled.
 */
package com.zaltabex.module_reading.ui.article.reader

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore

class ReaderFileCache(private val scope: CoroutineScope) {

    private val lock = Any()
    /**
     * Maps each key to its in-flight load; it is read and written only under lock.
     */
    private val entries = LinkedHashMap<String, TrackState>()
    val limiter = Semaphore(2)

    suspend fun acquire(key: String, block: ReaderCacheFileLambda): File {
        val state = synchronized(lock) {
            val existing = entries[key]
            if (existing != null) {
                // A repeat caller joins the existing load instead of starting another; the finally
                // below undoes this count.
                existing.retryCount += 1
                existing
            } else {
                lateinit var created: TrackState
                // The job is lazy, so it starts only through start below, outside the lock.
                val handle = scope.async(start = CoroutineStart.LAZY) {
                    limiter.acquire()
                    try {
                        synchronized(lock) {
                            // This is set under lock so the finally below can tell a queued load
                            // from a running one.
                            created.active = true
                        }
                        // Stops a load that was cancelled while waiting for a permit, before block
                        // runs.
                        currentCoroutineContext().ensureActive()
                        block.invoke()
                    } finally {
                        limiter.release()
                    }
                }
                created = TrackState(handle)
                entries[key] = created
                // Drop the entry once the load finishes, unless it was already replaced.
                handle.invokeOnCompletion {
                    synchronized(lock) {
                        if (entries[key] === created) {
                            entries.remove(key)
                        }
                    }
                }
                created
            }
        }

        state.handle.start()
        try {
            return state.handle.await()
        } finally {
            synchronized(lock) {
                state.retryCount -= 1
                if (state.retryCount == 0) {
                    // A load that already started keeps running until it completes.
                    val stillLoading = state.active && !state.handle.isCompleted
                    // Otherwise the entry is dropped, so the next acquire creates a fresh load.
                    if (!stillLoading) {
                        if (entries[key] === state) {
                            entries.remove(key)
                        }
                        // Only a load still waiting for a permit is cancelled here.
                        if (!state.active) {
                            state.handle.cancel()
                        }
                    }
                }
            }
        }
    }
}
