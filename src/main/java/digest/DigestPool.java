package digest;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * Pool of digest holders: Glide's thread-safe factory pool of ten, filled by the given factory
 * (an AdCallbackDispatcher, whose create() makes a DigestHolder).
 */
public final class DigestPool {
    public final Pools.Pool pool;

    @SuppressWarnings("unchecked")
    public DigestPool(FactoryPools.Factory factory) {
        this.pool = FactoryPools.threadSafe(10, factory);
    }
}
