/*
 * Represents one sync change (an entity type and key, generation, version, revision, a deleted
 * flag and a JSON payload) and converts it with kotlinx.serialization. The nested $serializer
 * declares seven elements, of which only payload is optional. Decoding records one bit per element
 * read and hands the mask to the mask constructor, which throws unless all six required bits are
 * set, and substitutes an empty JsonObject when payload was absent. Encoding omits a payload equal
 * to an empty object unless the encoder asks for defaults. A separate six-argument constructor
 * builds a change locally with revision fixed at 0.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import androidx.compose.material3.OooO0OO_2;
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

import kotlinx.serialization.json.JsonObjectSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SyncChangeDto {
    public static final SyncChangeDtoCompanion Companion = new SyncChangeDtoCompanion();
    public final boolean deleted;
    public final String entityKey;
    public final String entityType;
    public final long generation;
    /**
     * Never null via the mask constructor, because an absent payload becomes an empty JsonObject
     * there.
     */
    public final JsonObject payload;
    /**
     * Only the deserialization path sets a real value; the six-argument constructor always stores
     * 0.
     */
    public final long revision;
    public final long version;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Seven elements, and only payload (index 6) is flagged optional with true. That is
            // why the constructor requires mask 63 (bits for indices 0 to 5) and checks bit 64
            // separately.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncChangeDto", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("revision", false);
            pluginGeneratedSerialDescriptor.addElement("entity_type", false);
            pluginGeneratedSerialDescriptor.addElement("entity_key", false);
            pluginGeneratedSerialDescriptor.addElement("generation", false);
            pluginGeneratedSerialDescriptor.addElement("version", false);
            pluginGeneratedSerialDescriptor.addElement("deleted", false);
            pluginGeneratedSerialDescriptor.addElement("payload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index-aligned with the descriptor: revision long, entity_type and entity_key
            // strings, generation and version longs, deleted boolean, payload JsonObject.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SyncChangeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // Starts as null and is passed back into decodeSerializableElement as the previous
            // value each time payload is read.
            JsonObject jsonObject = null;
            boolean z = true;
            // Bit mask of elements read: 1 revision, 2 entityType, 4 entityKey, 8 generation, 16
            // version, 32 deleted, 64 payload. All six required elements without payload gives i =
            // 63.
            int i = 0;
            String entityType = null;
            String entityKey = null;
            long generation = 0;
            long version = 0;
            long revision = 0;
            boolean deleted = false;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        revision = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        entityType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        entityKey = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        continue;
                    case 3:
                        generation = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        version = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        i |= 16;
                        continue;
                    case 5:
                        deleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        i |= 32;
                        continue;
                    case 6:
                        jsonObject = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, jsonObject);
                        i |= 64;
                        continue;
                    default:
                        // An index outside 0 to 6 throws instead of being ignored.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor performs the required-field check and applies the payload
            // default.
            return new SyncChangeDto(i, revision, entityType, entityKey, generation, version, deleted, jsonObject);
        }

        public final void serialize(Encoder encoder, SyncChangeDto syncChangeDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncChangeDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 0, syncChangeDto.revision);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, syncChangeDto.entityType);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, syncChangeDto.entityKey);
            compositeEncoder.encodeLongElement(serialDescriptor, 3, syncChangeDto.generation);
            compositeEncoder.encodeLongElement(serialDescriptor, 4, syncChangeDto.version);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, syncChangeDto.deleted);
            // Lets the encoder's configuration force payload to be written even when it equals the
            // default.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
            JsonObject jsonObject = syncChangeDto.payload;
            // Compares payload by value with a fresh empty JsonObject. A payload of {} is skipped
            // when defaults are off, and decoding then rebuilds {} through the constructor
            // default, so the round trip still yields an equal object.
            if (encodeDefaults || !Intrinsics.areEqual(jsonObject, new JsonObject(MapsKt.emptyMap()))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, jsonObject);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Routes the untyped KSerializer call to the typed overload; a non-SyncChangeDto
            // argument fails the cast.
            serialize(encoder, (SyncChangeDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Deserialization constructor. For example, i = 63 passes and payload defaults to empty. i =
     * 95 (bit 32 for deleted missing) gives 95 & 63 = 31, not 63, so it throws.
     */
    public SyncChangeDto(int i, long j, String str, String str2, long j2, long j3, boolean z, JsonObject jsonObject) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.revision = j;
        this.entityType = str;
        this.entityKey = str2;
        this.generation = j2;
        this.version = j3;
        this.deleted = z;
        // Bit 64 clear means no payload element was read.
        if ((i & 64) == 0) {
            this.payload = new JsonObject(MapsKt.emptyMap());
        } else {
            this.payload = jsonObject;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncChangeDto)) {
            return false;
        }
        SyncChangeDto syncChangeDto = (SyncChangeDto) obj;
        // Covers all seven fields including revision, so a locally built change with revision 0 is
        // not equal to a decoded one with the same content but a nonzero revision.
        return this.revision == syncChangeDto.revision && Intrinsics.areEqual(this.entityType, syncChangeDto.entityType) && Intrinsics.areEqual(this.entityKey, syncChangeDto.entityKey) && this.generation == syncChangeDto.generation && this.version == syncChangeDto.version && this.deleted == syncChangeDto.deleted && Intrinsics.areEqual(this.payload, syncChangeDto.payload);
    }

    @Override
    public final int hashCode() {
        // Folds revision, entityType, entityKey, generation, version and deleted in that order
        // through the OooO00o_2 and OooO0OO_2 helpers with 31, then adds payload's hash. It uses
        // the same fields as equals.
        return this.payload.hashCode() + OooO00o_2.OooOO0O(this.deleted, OooO0OO_2.OooO0Oo(this.version, OooO0OO_2.OooO0Oo(this.generation, OooO00o_2.OooO(this.entityKey, OooO00o_2.OooO(this.entityType, Long.hashCode(this.revision) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SyncChangeDto(revision=" + this.revision + ", entityType=" + this.entityType + ", entityKey=" + this.entityKey
                + ", generation=" + this.generation + ", version=" + this.version + ", deleted=" + this.deleted + ", payload=" + this.payload
                + ")";
    }

    /**
     * Constructor for changes created in the app. It null-checks both strings and payload, and the
     * caller must supply a payload because no empty default is applied here.
     */
    public SyncChangeDto(String str, String str2, long j, long j2, boolean z, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(str, "entityType");
        Intrinsics.checkNotNullParameter(str2, "entityKey");
        Intrinsics.checkNotNullParameter(jsonObject, "payload");
        this.revision = 0L;
        this.entityType = str;
        this.entityKey = str2;
        this.generation = j;
        this.version = j2;
        this.deleted = z;
        this.payload = jsonObject;
    }
}
