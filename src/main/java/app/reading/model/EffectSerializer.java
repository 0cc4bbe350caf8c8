package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class EffectSerializer {
    /**
     * Returns the serializer cached on ContentDisplayMode rather than building one per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ContentDisplayMode.cachedSerializerDelegate.getValue();
    }
}
