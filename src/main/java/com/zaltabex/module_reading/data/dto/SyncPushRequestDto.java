/*
 * Wraps a list of SyncOperationDto values as the single operations element of a push request and
 * serializes it with kotlinx.serialization. The list serializer is built once in a static array
 * and shared by serialize, deserialize and childSerializers. It delegates each item to
 * SyncOperationDto's own serializer. Decoding sets bit 0 of a mask when operations appears, and
 * the mask constructor throws if it did not, so the element is required even though an empty list
 * is accepted.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
@StabilityInferred(parameters = 0)
public final class SyncPushRequestDto {

    public static final SyncPushRequestDtoCompanion Companion = new SyncPushRequestDtoCompanion();
    /**
     * Index 0 holds an ArrayListSerializer over SyncOperationDto's serializer, so decoding builds
     * an ArrayList and each item goes through that DTO's seven-field checks.
     */
    public static final KSerializer[] operationSerializers = {new ArrayListSerializer(SyncOperationDto.$serializer.INSTANCE)};

    /**
     * Typed as List but filled either from an ArrayList passed in code or from the list the
     * serializer decodes.
     */
    public final List<SyncOperationDto> operations;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One required element at index 0; false marks it not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncPushRequestDto", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("operations", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SyncPushRequestDto syncPushRequestDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncPushRequestDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Encodes the list through the shared ArrayListSerializer, which writes each operation
            // with SyncOperationDto's serializer.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, SyncPushRequestDto.operationSerializers[0], syncPushRequestDto.operations);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncPushRequestDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SyncPushRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SyncPushRequestDto.operationSerializers;
            beginStructure.decodeSequentially();
            List list = null;
            boolean reading = true;
            int seenMask = 0;
            // Only index 0 is accepted; -1 ends the loop and any other index throws
            // UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // If operations appears more than once, the list read so far is passed back to
                    // the decoder as the previous value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], list);
                    seenMask |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SyncPushRequestDto(seenMask, list);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a fresh one-element array holding the same shared list serializer.
            return new KSerializer[]{SyncPushRequestDto.operationSerializers[0]};
        }
    }

    // Used by the serializer; bit 0 of seenMask marks the required operations list.
    public SyncPushRequestDto(int seenMask, List list) {
        // With no operations element, seenMask stays 0, and 0 & 1 is not 1, so a missing field
        // exception is thrown. An empty array still sets the bit and passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.operations = list;
    }

    /**
     * Constructor for building requests in code. The list reference is stored as passed, so later
     * changes to that list show through operations.
     */
    public SyncPushRequestDto(ArrayList<SyncOperationDto> list) {
        this.operations = list;
    }

    /**
     * Two requests are equal when their lists are equal, which compares the operations pairwise
     * with SyncOperationDto.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncPushRequestDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.operations, ((SyncPushRequestDto) o).operations);
    }

    public int hashCode() {
        return this.operations.hashCode();
    }

    public String toString() {
        return "SyncPushRequestDto(operations=" + this.operations + ")";
    }
}
