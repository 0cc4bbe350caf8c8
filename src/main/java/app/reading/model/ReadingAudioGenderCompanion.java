/*
 * Returns the ReadingAudioGender serializer from that enum's shared lazy delegate, which is built
 * on the first call.
 */
package app.reading.model;

import kotlinx.serialization.KSerializer;

public final class ReadingAudioGenderCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ReadingAudioGender.$cachedSerializer$delegate.getValue();
    }
}
