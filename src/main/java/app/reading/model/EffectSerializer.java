package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class EffectSerializer {
    /**
     * Returns the serializer cached on DisplayMode rather than building one per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) DisplayMode.$cachedSerializer$delegate.getValue();
    }
}
