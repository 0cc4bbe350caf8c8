/*
 * Carries a full sync snapshot: its id, the revision it was captured at and the current revision,
 * an item count, lists of entries and metadata, and a creation time in epoch milliseconds. A
 * nested $serializer maps it to snake_case keys. Decoding reads fields by index in any order, sets
 * bit 1<<index in a mask for each, and passes every value plus the mask to the eight-argument
 * constructor, which throws unless all seven bits are set. Encoding writes the seven fields in
 * index order, using primitive element calls for the string and numbers and the shared list
 * serializers from the static table for the two lists. The index positions in the descriptor, the
 * serializers table, childSerializers and both serializer methods all have to line up.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 0)
public final /* data */ class SyncSnapshotDetailDto {
    public static final SyncSnapshotDetailDtoCompanion Companion;
    /**
     * Slots 0 to 3 and slot 6 stay null because those fields use primitive element calls. Slots 4
     * and 5 hold the list serializers for entries and currentMetadata, created once and reused by
     * every serializer call.
     */
    public static final KSerializer[] serializers;
    public final String snapshotId;
    public final long capturedRevision;
    public final long currentRevision;
    public final int itemCount;
    public final List<SyncSnapshotEntryDto> entries;
    public final List<SyncSnapshotMetadataDto> currentMetadata;
    public final long createdAtEpochMs;
    
    static {
        Companion = new SyncSnapshotDetailDtoCompanion();
        KSerializer[] kSerializerArray = new KSerializer[7];
        kSerializerArray[0] = null;
        kSerializerArray[1] = null;
        kSerializerArray[2] = null;
        kSerializerArray[3] = null;
        kSerializerArray[4] = new ArrayListSerializer(SyncSnapshotEntryDto.$serializer.INSTANCE);
        kSerializerArray[5] = new ArrayListSerializer(SyncSnapshotMetadataDto.$serializer.INSTANCE);
        kSerializerArray[6] = null;
        serializers = kSerializerArray;
    }
    
    /**
     * Input missing current_metadata yields a mask of 127 minus 32 = 95; since 95 & 127 != 127,
     * construction throws a missing-field exception. With all seven keys the mask is 127 and each
     * field is stored as decoded.
     */
    public SyncSnapshotDetailDto(int seen0, String snapshotId0, long capturedRevision0, long currentRevision0, int itemCount0, List entries0, List currentMetadata0, long createdAtEpochMs0) {
        super();
        // seen0 holds one bit per field that was read; all seven are required
        if (127 != (seen0 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 127, $serializer.INSTANCE.getDescriptor());
        }
        this.snapshotId = snapshotId0;
        this.capturedRevision = capturedRevision0;
        this.currentRevision = currentRevision0;
        this.itemCount = itemCount0;
        this.entries = entries0;
        this.currentMetadata = currentMetadata0;
        this.createdAtEpochMs = createdAtEpochMs0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSnapshotDetailDto)) {
            return false;
        }
        SyncSnapshotDetailDto that = (SyncSnapshotDetailDto)other;
        // Compares every field, using Objects.equals for the string and the lists and == for the
        // numbers. Two snapshots that differ only in createdAtEpochMs are therefore not equal.
        return Objects.equals(this.snapshotId, that.snapshotId) && this.capturedRevision == that.capturedRevision && this.currentRevision == that.currentRevision && this.itemCount == that.itemCount && Objects.equals(this.entries, that.entries) && Objects.equals(this.currentMetadata, that.currentMetadata) && this.createdAtEpochMs == that.createdAtEpochMs;
    }
    
    @Override
    public int hashCode() {
        // Combines the field hashes in the same order as equals with multiplier 31, so equal
        // snapshots get equal hashes.
        int result = this.snapshotId.hashCode();
        result = (31 * result + Long.hashCode(this.capturedRevision));
        result = (31 * result + Long.hashCode(this.currentRevision));
        result = (31 * result + Integer.hashCode(this.itemCount));
        result = (31 * result + this.entries.hashCode());
        result = (31 * result + this.currentMetadata.hashCode());
        result = (31 * result + Long.hashCode(this.createdAtEpochMs));
        return result;
    }
    
    @Override
    public String toString() {
        return "SyncSnapshotDetailDto(snapshotId=" + this.snapshotId + ", capturedRevision=" + this.capturedRevision + ", currentRevision=" + this.currentRevision + ", itemCount=" + this.itemCount + ", entries=" + this.entries + ", currentMetadata=" + this.currentMetadata + ", createdAtEpochMs=" + this.createdAtEpochMs + ')';
    }
    
    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SyncSnapshotDetailDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] $this$childSerializers$iv = SyncSnapshotDetailDto.serializers;
            // Builds a fresh seven-slot array in element order: the string serializer at 0, one
            // LongSerializer instance shared by slots 1, 2 and 6, IntSerializer at 3, and the two
            // list serializers from the table at 4 and 5.
            KSerializer[] $this$childSerializers$iv2 = new KSerializer[7];
            $this$childSerializers$iv2[0] = StringSerializer.INSTANCE;
            LongSerializer p0$iv = LongSerializer.INSTANCE;
            $this$childSerializers$iv2[1] = p0$iv;
            $this$childSerializers$iv2[2] = p0$iv;
            $this$childSerializers$iv2[3] = IntSerializer.INSTANCE;
            $this$childSerializers$iv2[4] = $this$childSerializers$iv[4];
            $this$childSerializers$iv2[5] = $this$childSerializers$iv[5];
            $this$childSerializers$iv2[6] = p0$iv;
            return $this$childSerializers$iv2;
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public SyncSnapshotDetailDto deserialize(Decoder decoder) {
            String snapshotId$delegate = null;
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeDecoder dec$iv = decoder.beginStructure(desc$iv);
            KSerializer[] kSerializerArray = SyncSnapshotDetailDto.serializers;
            boolean complete$iv = false;
            dec$iv.decodeSequentially();
            int seen$iv = 0;
            // Primitives start at zero and references at null. These starting values never end up
            // in a constructed object for a missing key, because the constructor rejects any
            // incomplete mask.
            long capturedRevision$delegate = 0L;
            long currentRevision$delegate = 0L;
            int itemCount$delegate = 0;
            List entries$delegate = null;
            List currentMetadata$delegate = null;
            long createdAtEpochMs$delegate = 0L;
            while (!complete$iv) {
                int index$iv = dec$iv.decodeElementIndex(desc$iv);
                switch (index$iv) {
                    case -1: {
                        complete$iv = true;
                        // continue returns to the loop test, so the loop ends right after the -1
                        // case sets complete.
                        continue;
                    }
                    case 0: {
                        snapshotId$delegate = dec$iv.decodeStringElement(desc$iv, 0);
                        seen$iv |= 1;
                        continue;
                    }
                    case 1: {
                        // Each primitive case reads with the element call that matches its type
                        // and ORs in its own bit: 2 for index 1, 4 for index 2, 8 for index 3 and
                        // 0x40 for index 6.
                        capturedRevision$delegate = dec$iv.decodeLongElement(desc$iv, 1);
                        seen$iv |= 2;
                        continue;
                    }
                    case 2: {
                        currentRevision$delegate = dec$iv.decodeLongElement(desc$iv, 2);
                        seen$iv |= 4;
                        continue;
                    }
                    case 3: {
                        itemCount$delegate = dec$iv.decodeIntElement(desc$iv, 3);
                        seen$iv |= 8;
                        continue;
                    }
                    case 4: {
                        // List elements go through the table serializer and receive any list
                        // already read for the same index as the previous value. Bit 0x10 marks
                        // entries and 0x20 marks currentMetadata.
                        entries$delegate = (List)dec$iv.decodeSerializableElement(
                                desc$iv,
                                4,
                                kSerializerArray[4],
                                entries$delegate
                        );
                        seen$iv |= 0x10;
                        continue;
                    }
                    case 5: {
                        currentMetadata$delegate = (List)dec$iv.decodeSerializableElement(
                                desc$iv,
                                5,
                                kSerializerArray[5],
                                currentMetadata$delegate
                        );
                        seen$iv |= 0x20;
                        continue;
                    }
                    case 6: {
                        createdAtEpochMs$delegate = dec$iv.decodeLongElement(desc$iv, 6);
                        seen$iv |= 0x40;
                        continue;
                    }
                    default: {
                        // Indexes beyond 6 have no matching field, so decoding is aborted.
                        throw new UnknownFieldException(index$iv);
                    }
                }
            }
            dec$iv.endStructure(desc$iv);
            // The arguments follow the constructor's parameter order, not the order in which keys
            // arrived in the input.
            return new SyncSnapshotDetailDto(seen$iv, snapshotId$delegate, capturedRevision$delegate, currentRevision$delegate, itemCount$delegate, entries$delegate, currentMetadata$delegate, createdAtEpochMs$delegate);
        }
        
        @Override
        public void serialize(Encoder encoder, SyncSnapshotDetailDto value) {
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeEncoder output$iv = encoder.beginStructure(desc$iv);
            // All seven elements are written in index order with no default checks, matching their
            // non-optional descriptor entries.
            output$iv.encodeStringElement(desc$iv, 0, value.snapshotId);
            output$iv.encodeLongElement(desc$iv, 1, value.capturedRevision);
            output$iv.encodeLongElement(desc$iv, 2, value.currentRevision);
            output$iv.encodeIntElement(desc$iv, 3, value.itemCount);
            final KSerializer[] kSerializerArray = SyncSnapshotDetailDto.serializers;
            final KSerializer[] kSerializerArray2 = kSerializerArray;
            // The list fields use the same table serializers that deserialize reads with, so both
            // directions handle elements the same way.
            output$iv.encodeSerializableElement(desc$iv, 4, kSerializerArray2[4], value.entries);
            final KSerializer[] kSerializerArray3 = kSerializerArray;
            final KSerializer[] kSerializerArray4 = kSerializerArray3;
            output$iv.encodeSerializableElement(desc$iv, 5, kSerializerArray4[5], value.currentMetadata);
            output$iv.encodeLongElement(desc$iv, 6, value.createdAtEpochMs);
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
            // Seven elements are declared. This count must equal the number of addElement calls
            // and the seven bits of the constructor's 127 mask.
            PluginGeneratedSerialDescriptor serialDesc$iv = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncSnapshotDetailDto", (GeneratedSerializer)INSTANCE, 7);
            // Keys are snake_case, so the input uses snapshot_id, captured_revision and so on,
            // while the Java fields keep their camelCase names.
            serialDesc$iv.addElement("snapshot_id", false);
            serialDesc$iv.addElement("captured_revision", false);
            serialDesc$iv.addElement("current_revision", false);
            serialDesc$iv.addElement("item_count", false);
            serialDesc$iv.addElement("entries", false);
            serialDesc$iv.addElement("current_metadata", false);
            serialDesc$iv.addElement("created_at_epoch_ms", false);
            descriptor = (SerialDescriptor)serialDesc$iv;
        }
    }
}
