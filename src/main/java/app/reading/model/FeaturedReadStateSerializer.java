/*
 * Returns the lazily cached serializer delegate held on ReadingAudioAccent, cast to KSerializer.
 */
package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class FeaturedReadStateSerializer {
    public final KSerializer serializer() {
        return (KSerializer) ReadingAudioAccent.$cachedSerializer$delegate.getValue();
    }
}
