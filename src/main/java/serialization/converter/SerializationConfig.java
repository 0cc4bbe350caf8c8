/*
 * Holds the Json codec that the request and response converters share for encoding and decoding.
 */
package serialization.converter;

import kotlinx.serialization.json.Json;


public final class SerializationConfig {
    public final Json codec;

    public SerializationConfig(Json codec) {
        this.codec = codec;
    }
}
