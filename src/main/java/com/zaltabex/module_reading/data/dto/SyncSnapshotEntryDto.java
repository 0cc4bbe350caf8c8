/*
 * Describes one entity in a sync snapshot: an entity type and key, generation and version numbers,
 * and a JSON object payload, with a nested $serializer for conversion. The first four fields are
 * required and payload is optional. When the payload key is absent the constructor substitutes an
 * empty JsonObject, and when encoding, an empty payload is left out unless the encoder asks for
 * defaults. Decoding reads fields by index and records them in a bit mask that the constructor
 * checks, so the bit positions must follow the descriptor indices.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 0)
public final /* data */ class SyncSnapshotEntryDto {
    public static final SyncSnapshotEntryDtoSerializer Companion;
    public final String entityType;
    public final String entityKey;
    public final long generation;
    public final long version;
    /**
     * Holds the decoded JSON object when the key was present, or an empty object when the payload
     * key was absent.
     */
    public final JsonObject payload;
    
    static {
        Companion = new SyncSnapshotEntryDtoSerializer();
    }
    
    /**
     * Input with all five keys gives mask 31 and keeps the decoded payload. Input without payload
     * gives mask 15, which passes the required check and takes the empty default. Input without
     * version gives mask 7 and throws.
     */
    public SyncSnapshotEntryDto(int seen0, String entityType0, String entityKey0, long generation0, long version0, JsonObject payload0) {
        super();
        // seen0 holds one bit per field that was read; the first four are required
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.entityType = entityType0;
        this.entityKey = entityKey0;
        this.generation = generation0;
        this.version = version0;
        // payload is optional and defaults to an empty object
        this.payload = ((seen0 & 16) == 0) ? new JsonObject(MapsKt.emptyMap()) : payload0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSnapshotEntryDto)) {
            return false;
        }
        SyncSnapshotEntryDto that = (SyncSnapshotEntryDto)other;
        // Payload takes part in equality, so entries with the same type, key, generation and
        // version but different JSON bodies are unequal.
        return Objects.equals(this.entityType, that.entityType) && Objects.equals(this.entityKey, that.entityKey) && this.generation == that.generation && this.version == that.version && Objects.equals(this.payload, that.payload);
    }
    
    @Override
    public int hashCode() {
        int result = this.entityType.hashCode();
        result = (31 * result + this.entityKey.hashCode());
        result = (31 * result + Long.hashCode(this.generation));
        result = (31 * result + Long.hashCode(this.version));
        result = (31 * result + this.payload.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        return "SyncSnapshotEntryDto(entityType=" + this.entityType + ", entityKey=" + this.entityKey + ", generation=" + this.generation + ", version=" + this.version + ", payload=" + this.payload + ')';
    }
    
    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SyncSnapshotEntryDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        
        @Override
        public KSerializer[] childSerializers() {
            // Element order matches the descriptor: two strings, two longs, then the JSON object
            // serializer for payload.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, JsonObjectSerializer
                    .INSTANCE};
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public SyncSnapshotEntryDto deserialize(Decoder decoder) {
            // A null payload reaches the constructor only when bit 16 is unset, and in that case
            // the constructor replaces it with the empty default.
            int seen$iv = 0;
            String entityType$delegate = null;
            String entityKey$delegate = null;
            long generation$delegate = 0L;
            long version$delegate = 0L;
            JsonObject payload$delegate = null;
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeDecoder dec$iv = decoder.beginStructure(desc$iv);
            dec$iv.decodeSequentially();
            boolean complete$iv = false;
            while (!complete$iv) {
                // Returns the next element index, or -1 when the object ends.
                int index$iv = dec$iv.decodeElementIndex(desc$iv);
                switch (index$iv) {
                    case -1: {
                        complete$iv = true;
                        break;
                    }
                    case 0: {
                        entityType$delegate = dec$iv.decodeStringElement(desc$iv, 0);
                        seen$iv |= 1;
                        break;
                    }
                    case 1: {
                        entityKey$delegate = dec$iv.decodeStringElement(desc$iv, 1);
                        seen$iv |= 2;
                        break;
                    }
                    case 2: {
                        generation$delegate = dec$iv.decodeLongElement(desc$iv, 2);
                        seen$iv |= 4;
                        break;
                    }
                    case 3: {
                        version$delegate = dec$iv.decodeLongElement(desc$iv, 3);
                        seen$iv |= 8;
                        break;
                    }
                    case 4: {
                        // The payload is decoded with JsonObjectSerializer directly, receiving any
                        // object already read for this index as the previous value.
                        payload$delegate = (JsonObject)dec$iv.decodeSerializableElement(desc$iv, 4, JsonObjectSerializer.INSTANCE, payload$delegate);
                        seen$iv |= 16;
                        break;
                    }
                    default: {
                        // Indexes beyond 4 have no field, so decoding throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index$iv);
                    }
                }
            }
            dec$iv.endStructure(desc$iv);
            // The constructor applies both the required-field check and the payload default, using
            // the mask built above.
            return new SyncSnapshotEntryDto(seen$iv, entityType$delegate, entityKey$delegate, generation$delegate, version$delegate, payload$delegate);
        }
        
        @Override
        public void serialize(Encoder encoder, SyncSnapshotEntryDto value) {
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeEncoder output$iv = encoder.beginStructure(desc$iv);
            // The required fields are always written, in index order.
            output$iv.encodeStringElement(desc$iv, 0, value.entityType);
            output$iv.encodeStringElement(desc$iv, 1, value.entityKey);
            output$iv.encodeLongElement(desc$iv, 2, value.generation);
            output$iv.encodeLongElement(desc$iv, 3, value.version);
            // shouldEncodeElementDefault reports whether the encoder wants element 4 even when it
            // holds its default value.
            final boolean shouldSerializeElement$iv = output$iv.shouldEncodeElementDefault(desc$iv, 4);
            JsonObject payload$delegate = value.payload;
            // the payload is written only when defaults are encoded or it is not the empty default
            if (shouldSerializeElement$iv || !Objects.equals(
                    payload$delegate,
                    new JsonObject(MapsKt.emptyMap())
            )) {
                // With payload {} and an encoder that skips defaults, nothing is written for index
                // 4. Decoding then finds no payload key and rebuilds the same empty object, so the
                // value reads back equal.
                output$iv.encodeSerializableElement(desc$iv, 4, JsonObjectSerializer.INSTANCE, payload$delegate);
            }
            output$iv.endStructure(desc$iv);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        private $serializer() {
        }
        
        static {
            INSTANCE = new $serializer();
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDesc$iv = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncSnapshotEntryDto", (GeneratedSerializer)INSTANCE, 5);
            // The serial keys are entity_type and entity_key, unlike the camelCase Java field
            // names.
            serialDesc$iv.addElement("entity_type", false);
            serialDesc$iv.addElement("entity_key", false);
            serialDesc$iv.addElement("generation", false);
            serialDesc$iv.addElement("version", false);
            // true marks payload optional, so decoders accept input without it, matching the
            // default the constructor supplies.
            serialDesc$iv.addElement("payload", true);
            descriptor = (SerialDescriptor)serialDesc$iv;
        }
    }
}
