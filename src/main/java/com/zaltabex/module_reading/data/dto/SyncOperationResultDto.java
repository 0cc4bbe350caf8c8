/*
 * Holds a result for one sync operation, keyed by the same op_id element name that
 * SyncOperationDto uses, plus a status string, version, generation, a deleted flag and an optional
 * JSON payload. The nested serializer maps these to indexes 0 to 5. On decoding, a bit mask
 * records which elements appeared; the constructor requires the first five and fills an absent
 * payload with an empty JSON object. On encoding, an empty payload is left out unless the format
 * asks for defaults, so it round-trips as a missing element.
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

import kotlin.collections.MapsKt;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SyncOperationResultDto {

    public static final SyncOperationResultDtoCompanion Companion = new SyncOperationResultDtoCompanion();
    /**
     * Assigned only by the constructor. After a successful decode, payload is never null: it is
     * either the decoded object or the empty default.
     */
    public final boolean deleted;
    public final long generation;

    public final String opId;

    public final JsonObject payload;

    public final String status;
    public final long version;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements. Only payload is added with true, which marks it optional, so the
            // constructor checks mask 31 rather than 63.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncOperationResultDto", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("op_id", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("generation", false);
            pluginGeneratedSerialDescriptor.addElement("deleted", false);
            pluginGeneratedSerialDescriptor.addElement("payload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the five required properties in descriptor order: op_id, status, version,
         * generation, deleted.
         */
        public void serialize(Encoder encoder, SyncOperationResultDto syncOperationResultDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncOperationResultDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, syncOperationResultDto.opId);
            beginStructure.encodeStringElement(serialDescriptor, 1, syncOperationResultDto.status);
            beginStructure.encodeLongElement(serialDescriptor, 2, syncOperationResultDto.version);
            beginStructure.encodeLongElement(serialDescriptor, 3, syncOperationResultDto.generation);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, syncOperationResultDto.deleted);
            // The payload is optional and left out while it still holds the empty default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(syncOperationResultDto.payload, new JsonObject(MapsKt.emptyMap()))) {
                // For example, with payload {} and a format that does not encode defaults, no
                // payload element is written. Decoding that output restores {} through the
                // constructor's default.
                beginStructure.encodeSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, syncOperationResultDto.payload);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncOperationResultDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Same decoding loop as the other DTOs. Index n sets bit 1 << n, so deleted sets 16 and
         * payload sets 32. Unknown indexes throw UnknownFieldException, and -1 ends the loop.
         */
        @Override
        public SyncOperationResultDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            beginStructure.decodeSequentially();
            String opId = null;
            String status = null;
            // Stays null when the element is absent. The constructor decides on bit 32, not on a
            // null test.
            JsonObject payload = null;
            long version = 0;
            long generation = 0;
            int seenMask = 0;
            boolean deleted = false;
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
                        status = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        version = beginStructure.decodeLongElement(serialDescriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        generation = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        deleted = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The result is cast to JsonObject, so a non-object payload fails with
                        // ClassCastException.
                        payload = (JsonObject) beginStructure.decodeSerializableElement(serialDescriptor, 5, JsonElementSerializer.INSTANCE, payload);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SyncOperationResultDto(seenMask, opId, status, version, generation, deleted, payload);
        }

        /**
         * Index order matches the descriptor: two strings, two longs, a boolean, then the JSON
         * payload.
         */
        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = longSerializer;
            serializers[3] = longSerializer;
            serializers[4] = BooleanSerializer.INSTANCE;
            serializers[5] = JsonElementSerializer.INSTANCE;
            return serializers;
        }
    }

    // Used by the serializer; the first five properties are required, a missing payload becomes an empty object.
    public SyncOperationResultDto(int seenMask, String opId, String status, long version, long generation, boolean deleted, JsonObject payload) {
        // 31 covers bits 0 to 4. Input lacking deleted gives mask 15 (or 47 with a payload), and
        // 15 & 31 is not 31, so a missing field exception is thrown.
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.opId = opId;
        this.status = status;
        this.version = version;
        this.generation = generation;
        this.deleted = deleted;
        // Bit 32 is clear when no payload element was read; in that case a fresh empty JsonObject
        // replaces the null placeholder.
        if ((seenMask & 32) == 0) {
            this.payload = new JsonObject(MapsKt.emptyMap());
        } else {
            this.payload = payload;
        }
    }

    /**
     * Compares all six fields: strings and payload with Intrinsics.areEqual, and the longs and
     * boolean with ==.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncOperationResultDto)) {
            return false;
        }
        SyncOperationResultDto syncOperationResultDto = (SyncOperationResultDto) o;
        return Intrinsics.areEqual(this.opId, syncOperationResultDto.opId) && Intrinsics.areEqual(this.status, syncOperationResultDto.status) && this.version == syncOperationResultDto.version && this.generation == syncOperationResultDto.generation && this.deleted == syncOperationResultDto.deleted && Intrinsics.areEqual(this.payload, syncOperationResultDto.payload);
    }

    public int hashCode() {
        // The hash starts from opId's hash times 31, and the running result is then passed through
        // status, version, generation and deleted in the order equals checks them.
        int result = this.opId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.status, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.version, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.generation, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.deleted, result, 31);
        // payload's hash is added last, with no further multiply; payload is non-null for decoded
        // instances.
        return this.payload.hashCode() + result;
    }

    public String toString() {
        // Lists all six fields in declaration order inside SyncOperationResultDto(...).
        return "SyncOperationResultDto(opId=" + this.opId + ", status=" + this.status + ", version=" + this.version + ", generation=" + this.generation + ", deleted=" + this.deleted + ", payload=" + this.payload + ")";
    }
}
