/*
 * Holds one page of sync results: a list of SyncChangeDto items, the cursor for the next request,
 * a hasMore flag and an optional last-upload timestamp in epoch milliseconds. The list serializer
 * is stored once in the static itemSerializers array and read by childSerializers, deserialize and
 * serialize, so all three use the same ArrayListSerializer over SyncChangeDto's serializer.
 * Decoding marks each element read in a bit mask, and the mask constructor requires items,
 * next_cursor and has_more while leaving the timestamp null when absent. Encoding drops a null
 * timestamp unless the encoder asks for defaults.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import androidx.compose.material3.OooO0OO_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
@StabilityInferred(parameters = 0)
public final class SyncChangesResponseDto {
    public static final SyncChangesResponseDtoCompanion Companion = new SyncChangesResponseDtoCompanion();
    /**
     * Index-aligned with the descriptor. Only index 0 needs a stored serializer; the three nulls
     * stand for elements whose serializers are fixed singletons chosen in childSerializers and
     * deserialize.
     */
    public static final KSerializer[] itemSerializers = {new ArrayListSerializer(SyncChangeDto.$serializer.INSTANCE), null, null, null};
    public final boolean hasMore;
    /**
     * Elements are SyncChangeDto instances, read and written through itemSerializers[0].
     */
    public final List items;
    /**
     * Null when the input lacked last_uploaded_at_epoch_ms or carried an explicit null.
     */
    public final Long lastUploadedAtEpochMs;
    public final long nextCursor;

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
            // Four elements, with only the timestamp (index 3) flagged optional, hence the
            // required mask 7 in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncChangesResponseDto", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("next_cursor", false);
            pluginGeneratedSerialDescriptor.addElement("has_more", false);
            pluginGeneratedSerialDescriptor.addElement("last_uploaded_at_epoch_ms", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = SyncChangesResponseDto.itemSerializers;
            KSerializer kSerializer = kSerializerArr[0];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The timestamp serializer is wrapped as nullable so an explicit null in the input
            // decodes instead of failing.
            return new KSerializer[]{kSerializer, longSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SyncChangesResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SyncChangesResponseDto.itemSerializers;
            compositeDecoder.decodeSequentially();
            List list = null;
            boolean z = true;
            Long l = null;
            // Bit mask of elements read: 1 items, 2 nextCursor, 4 hasMore, 8 timestamp.
            int i = 0;
            long nextCursor = 0;
            boolean hasMore = false;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    // Uses the shared list serializer and passes any earlier list as the previous
                    // value.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], list);
                    i |= 1;
                } else if (index == 1) {
                    nextCursor = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    hasMore = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 throws rather than being skipped.
                        throw new UnknownFieldException(index);
                    }
                    // Reads a Long or null, and the bit is set either way.
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l);
                    i |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask constructor enforces the three required elements.
            return new SyncChangesResponseDto(i, list, nextCursor, hasMore, l);
        }

        public final void serialize(Encoder encoder, SyncChangesResponseDto syncChangesResponseDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncChangesResponseDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // items is required, so it is always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SyncChangesResponseDto.itemSerializers[0], syncChangesResponseDto.items);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, syncChangesResponseDto.nextCursor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, syncChangesResponseDto.hasMore);
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            Long l = syncChangesResponseDto.lastUploadedAtEpochMs;
            // A non-null timestamp is always written. A null one is written only when defaults are
            // requested; otherwise the key is omitted, and decoding leaves bit 8 clear, which
            // restores null.
            if (encodeDefaults || l != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, l);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Routes the untyped KSerializer call to the typed overload; a wrong type fails the
            // cast.
            serialize(encoder, (SyncChangesResponseDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Deserialization constructor. For example, i = 7 is accepted with a null timestamp. i = 13
     * (items, hasMore and timestamp, but no cursor) gives 13 & 7 = 5, not 7, so it throws.
     */
    public SyncChangesResponseDto(int i, List list, long j, boolean z, Long l) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = list;
        this.nextCursor = j;
        this.hasMore = z;
        // Bit 8 clear means the timestamp element never appeared.
        if ((i & 8) == 0) {
            this.lastUploadedAtEpochMs = null;
        } else {
            this.lastUploadedAtEpochMs = l;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncChangesResponseDto)) {
            return false;
        }
        SyncChangesResponseDto syncChangesResponseDto = (SyncChangesResponseDto) obj;
        // Compares the lists with Intrinsics.areEqual, so element-wise SyncChangeDto equality
        // decides, and the nullable timestamp is compared the same way.
        return Intrinsics.areEqual(this.items, syncChangesResponseDto.items) && this.nextCursor == syncChangesResponseDto.nextCursor && this.hasMore == syncChangesResponseDto.hasMore && Intrinsics.areEqual(this.lastUploadedAtEpochMs, syncChangesResponseDto.lastUploadedAtEpochMs);
    }

    @Override
    public final int hashCode() {
        // Folds items, nextCursor and hasMore with 31 through the OooO0OO_2 and OooO00o_2 helpers
        // before the timestamp is added.
        int iHashBoolean = OooO00o_2.OooOO0O(this.hasMore, OooO0OO_2.OooO0Oo(this.nextCursor, this.items.hashCode() * 31, 31), 31);
        Long l = this.lastUploadedAtEpochMs;
        // A null timestamp contributes 0, matching equals treating two nulls as equal.
        return iHashBoolean + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncChangesResponseDto(items=");
        sb.append(this.items);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", lastUploadedAtEpochMs=");
        sb.append(this.lastUploadedAtEpochMs);
        sb.append(")");
        return sb.toString();
    }
}
