package com.zaltabex.module_reading.ui.article.reader;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    /**
     * Returns the serializer held by ReadingAudioPlaybackMode's cached delegate instead of building one
     * per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ReadingAudioPlaybackMode.$cachedSerializer$delegate.getValue();
    }
}
