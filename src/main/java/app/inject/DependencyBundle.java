/*
 * Holds four providers, a worker factory and a dialog object as final fields, plus a lazy value
 * whose initializer is bound to this bundle.
 */
package app.inject;

import lazy.LazyFactory;
import lazy.LazyValue;
import providers.Provider;

public final class DependencyBundle {

    public final AppWorkerFactory settings;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final AppDialog registry;
    /**
     * This initializer runs before the constructor body, so the bundle passed in still has all its
     * other fields null.
     */
    public final LazyValue lazyCache = LazyFactory.create(150, new BundleLazyInitializer(this));


    public DependencyBundle(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider,
            AppWorkerFactory settings,
            AppDialog registry) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.settings = settings;
        this.registry = registry;
    }
}
