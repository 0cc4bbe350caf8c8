package loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The model loader that AdCallbackDispatcher type 25 builds around its helper object. Its Glide
 * counterpart is not known from the callers, so it takes no model and Glide uses its own loaders.
 */
public final class MediationDataLoader implements ModelLoader {
    public final Object helper;
    public final int kind;

    public MediationDataLoader(Object helper, int kind) {
        this.helper = helper;
        this.kind = kind;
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
