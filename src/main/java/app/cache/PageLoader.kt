package app.cache

import ads.image.ImageFetcher
import app.layout.PlaceLambda
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Loads a page while holding the shared `store` lock, running the blocking
 * work interruptibly.
 */
class PageLoader(
    val source: CacheSource,
    val fetcher: ImageFetcher,
    val store: Mutex,
    val fallback: CacheFallback,
) : PageSource {

    /**
     * Loads sharing this Mutex run one at a time.
     */
    override suspend fun load(): LoadedPage = store.withLock {
        // Cancelling the coroutine interrupts the blocking thread; the caller's dispatcher is
        // kept.
        runInterruptible(
            EmptyCoroutineContext,
            PlaceLambda(this, 1),
        ) as LoadedPage
    }
}
