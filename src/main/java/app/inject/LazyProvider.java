/*
 * Caches one object from a wrapped factory, filled once under double-checked locking;
 * resolveInstance and get share the cache, so whichever runs first fixes the value both return.
 */
package app.inject;

import instances.InstanceProvider;
import instances.Resolved;
import app.help.AppNavigator;
import suppliers.Supplier2;
import app.util.MiscUtils;

public final class LazyProvider implements Supplier2 {

    /**
     * Volatile so a thread that skips the lock still sees a fully published value.
     */
    public volatile Object cachedValue;
    public final Object factory;

    public LazyProvider(Object paramObject) {
        this.factory = paramObject;
    }

    public final Resolved resolveInstance() {
        if (this.cachedValue == null) {
            synchronized (this) {
                // Rechecked because another thread may have filled it while this one waited for
                // the lock.
                if (this.cachedValue == null) {
                    this.cachedValue = ((InstanceProvider) this.factory).resolve();
                }
                // Fall back to a default instance when the factory yields nothing
                if (cachedValue == null) {
                    cachedValue = new AppNavigator(11);
                }
            }
        }
        return (Resolved) cachedValue;
    }

    @Override
    public Object get() {
        if (cachedValue == null) {
            synchronized (this) {
                if (cachedValue == null) {
                    // This path calls the factory as a Supplier2.
                    Object result = ((Supplier2) factory).get();
                    MiscUtils.requireNonNull(result);
                    cachedValue = result;
                }
            }
        }
        return cachedValue;
    }
}
