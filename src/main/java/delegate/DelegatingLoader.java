package delegate;

import app.ad.callback.AdCallbackDispatcher;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The model loader AdCallbackDispatcher builds for its other types, around a nested dispatcher. Its
 * Glide counterpart is not known from the callers, so it takes no model and Glide uses its own loaders.
 */
public final class DelegatingLoader implements ModelLoader {
    public final AdCallbackDispatcher dispatcher;

    public DelegatingLoader(AdCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
