package serialization.converter;

import format.PaymentViewModel;

import json.LazyPool;

/**
 * Holds the codec. Callers cast it to JsonCodec, so any other codec type fails at that cast.
 */
public final class SerializationConfig {
    public final PaymentViewModel codec;

    public SerializationConfig(LazyPool codec) {
        this.codec = codec;
    }
}
