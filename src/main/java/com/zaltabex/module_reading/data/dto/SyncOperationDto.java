/*
 * Describes one sync operation (an id, the entity it targets, an action, a JSON payload and two
 * long counters) and carries a kotlinx.serialization serializer for it. The nested serializer
 * writes all seven properties in a fixed order under snake_case names such as op_id and
 * base_version. It reads them back in whatever order the decoder gives them and records each one
 * seen as a bit in a mask. That mask goes to a dedicated constructor, which throws unless all
 * seven bits are set, so every property is required on input. A second constructor builds
 * instances in code, and equals, hashCode and toString cover all seven fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SyncOperationDto {

    public static final SyncOperationDtoCompanion Companion = new SyncOperationDtoCompanion();

    /**
     * Properties are public and final and are assigned only in the two constructors. Their JSON
     * names and element indexes come from the descriptor in the serializer below, not from the
     * order of these declarations.
     */
    public final String action;
    public final long baseVersion;

    public final String entityKey;

    public final String entityType;
    public final long generation;

    public final String opId;

    /**
     * Held as a raw JSON object and passed through JsonElementSerializer rather than a typed
     * class, so its inner structure is not checked here.
     */
    public final JsonObject payload;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares seven elements. Passing false to addElement marks each one as not optional,
            // which matches the 127 mask check in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncOperationDto", serializer, 7);
            // The order of these addElement calls defines the indexes, so op_id is 0, payload is 4
            // and generation is 6.
            pluginGeneratedSerialDescriptor.addElement("op_id", false);
            pluginGeneratedSerialDescriptor.addElement("entity_type", false);
            pluginGeneratedSerialDescriptor.addElement("entity_key", false);
            pluginGeneratedSerialDescriptor.addElement("action", false);
            pluginGeneratedSerialDescriptor.addElement("payload", false);
            pluginGeneratedSerialDescriptor.addElement("base_version", false);
            pluginGeneratedSerialDescriptor.addElement("generation", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each property at its descriptor index, so the output order is op_id, entity_type,
         * entity_key, action, payload, base_version, generation.
         */
        public void serialize(Encoder encoder, SyncOperationDto syncOperationDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncOperationDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, syncOperationDto.opId);
            beginStructure.encodeStringElement(serialDescriptor, 1, syncOperationDto.entityType);
            beginStructure.encodeStringElement(serialDescriptor, 2, syncOperationDto.entityKey);
            beginStructure.encodeStringElement(serialDescriptor, 3, syncOperationDto.action);
            beginStructure.encodeSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, syncOperationDto.payload);
            beginStructure.encodeLongElement(serialDescriptor, 5, syncOperationDto.baseVersion);
            beginStructure.encodeLongElement(serialDescriptor, 6, syncOperationDto.generation);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point required by the serializer interface; a value of any other type
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncOperationDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Each index the decoder reports stores its value and sets bit 1 << index in seenMask, so
         * op_id sets 1 and generation sets 64. Index -1 ends the loop, and any index outside 0 to
         * 6 throws UnknownFieldException.
         */
        @Override
        public SyncOperationDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            // Placeholders for elements not yet seen. They only reach an object if the
            // constructor's mask check passes, and that check needs all seven bits.
            long generation = 0;
            String opId = null;
            String entityType = null;
            String entityKey = null;
            String action = null;
            JsonObject payload = null;
            long baseVersion = 0;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        opId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        entityType = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        entityKey = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        action = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        // The payload read so far is passed as the previous value. The result is
                        // cast to JsonObject, so a JSON array or primitive in this position fails
                        // with ClassCastException.
                        payload = (JsonObject) beginStructure.decodeSerializableElement(serialDescriptor, 4, JsonElementSerializer.INSTANCE, payload);
                        seenMask |= 16;
                        break;
                    case 5:
                        baseVersion = beginStructure.decodeLongElement(serialDescriptor, 5);
                        seenMask |= 32;
                        continue;
                    case 6:
                        generation = beginStructure.decodeLongElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the mask to the checking constructor, which rejects incomplete input before
            // any field is assigned.
            return new SyncOperationDto(seenMask, opId, entityType, entityKey, action, payload, baseVersion, generation);
        }

        /**
         * Same index order as the descriptor: four strings, the JSON payload, then two longs.
         */
        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = JsonElementSerializer.INSTANCE;
            serializers[5] = longSerializer;
            serializers[6] = longSerializer;
            return serializers;
        }
    }

    // Used by the serializer; each bit of seenMask marks a decoded property, all seven are required.
    public SyncOperationDto(int seenMask, String opId, String entityType, String entityKey, String action, JsonObject payload, long baseVersion, long generation) {
        // 127 is the low seven bits. For input holding only op_id and action, the mask is 1 | 8 =
        // 9, and 9 & 127 is not 127, so a missing field exception is thrown for the absent
        // elements.
        if (127 != (seenMask & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.opId = opId;
        this.entityType = entityType;
        this.entityKey = entityKey;
        this.action = action;
        this.payload = payload;
        this.baseVersion = baseVersion;
        this.generation = generation;
    }

    /**
     * Constructor for building operations in code. The four strings are checked for null through
     * Intrinsics, which throws on null; payload and the two longs are stored as given.
     */
    public SyncOperationDto(String opId, String entityType, String entityKey, String action, JsonObject payload, long baseVersion, long generation) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(entityKey, "entityKey");
        Intrinsics.checkNotNullParameter(action, "action");
        this.opId = opId;
        this.entityType = entityType;
        this.entityKey = entityKey;
        this.action = action;
        this.payload = payload;
        this.baseVersion = baseVersion;
        this.generation = generation;
    }

    /**
     * Compares all seven fields: the strings and payload with Intrinsics.areEqual and the two
     * longs with ==.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncOperationDto)) {
            return false;
        }
        SyncOperationDto syncOperationDto = (SyncOperationDto) o;
        return Intrinsics.areEqual(this.opId, syncOperationDto.opId) && Intrinsics.areEqual(this.entityType, syncOperationDto.entityType) && Intrinsics.areEqual(this.entityKey, syncOperationDto.entityKey) && Intrinsics.areEqual(this.action, syncOperationDto.action) && Intrinsics.areEqual(this.payload, syncOperationDto.payload) && this.baseVersion == syncOperationDto.baseVersion && this.generation == syncOperationDto.generation;
    }

    public int hashCode() {
        // The hash starts from opId's hash times 31, and the running result is then passed through
        // the remaining six fields in the same order equals compares them.
        int result = this.opId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.entityType, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.entityKey, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.action, result, 31);
        result = (this.payload.hashCode() + result) * 31;
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.baseVersion, result, 31);
        // generation's hash is added last, with no further multiply.
        return Long.hashCode(this.generation) + result;
    }

    public String toString() {
        // Appends every field up to the "generation=" label, then passes the builder, the
        // generation value and the closing parenthesis to a helper that finishes the text.
        return android.support.v4.media.OooO00o_2.OooOOo0(new StringBuilder("SyncOperationDto(opId=").append(this.opId)
                .append(", entityType=").append(this.entityType).append(", entityKey=").append(this.entityKey)
                .append(", action=").append(this.action).append(", payload=").append(this.payload)
                .append(", baseVersion=").append(this.baseVersion).append(", generation="), this.generation, ")");
    }
}
