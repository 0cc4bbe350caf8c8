/*
 * Holds a snapshot id, captured revision, item count and creation time in epoch milliseconds, and
 * converts them to and from a format with the keys snapshot_id, captured_revision, item_count and
 * created_at_epoch_ms. It is the entry type of the items list in SyncSnapshotListDto, whose list
 * serializer calls $serializer here for each entry. Decoding collects the values and a four-bit
 * seen mask, the constructor refuses input that lacks any key, and encoding writes all four back
 * at indices 0 to 3.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(
    parameters = 1
)
public final class SyncSnapshotSummaryDto {
   public final String snapshotId;
   public final long capturedRevision;
   public final int itemCount;
   public final long createdAtEpochMs;
   public static final SyncSnapshotSummaryDtoCompanion Companion = new SyncSnapshotSummaryDtoCompanion();

   // Used by the generated serializer; fails when any of the four required fields was not read.
   public SyncSnapshotSummaryDto(int seen, String snapshotId, long capturedRevision, int itemCount, long createdAtEpochMs) {
      // 15 covers bits 0 to 3. A summary lacking only item_count gives seen = 1 | 2 | 8 = 11, and
      // 11 & 15 = 11 is not 15, so construction fails.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, SyncSnapshotSummaryDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.snapshotId = snapshotId;
         this.capturedRevision = capturedRevision;
         this.itemCount = itemCount;
         this.createdAtEpochMs = createdAtEpochMs;
      }
   }

   public String toString() {
      return "SyncSnapshotSummaryDto(snapshotId=" + this.snapshotId + ", capturedRevision=" + this.capturedRevision + ", itemCount=" + this.itemCount + ", createdAtEpochMs=" + this.createdAtEpochMs + ")";
   }

   public int hashCode() {
      // Folds snapshotId, capturedRevision, itemCount and createdAtEpochMs in that order with the
      // multiplier 31, using the same fields as equals.
      int result = this.snapshotId.hashCode();
      result = result * 31 + Long.hashCode(this.capturedRevision);
      result = result * 31 + Integer.hashCode(this.itemCount);
      return result * 31 + Long.hashCode(this.createdAtEpochMs);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncSnapshotSummaryDto)) {
         return false;
      } else {
         SyncSnapshotSummaryDto dto = (SyncSnapshotSummaryDto)other;
         // The id compares by value through Intrinsics.areEqual, and the numeric fields compare
         // with ==, checked in declaration order.
         if (!Intrinsics.areEqual(this.snapshotId, dto.snapshotId)) {
            return false;
         } else if (this.capturedRevision != dto.capturedRevision) {
            return false;
         } else if (this.itemCount != dto.itemCount) {
            return false;
         } else {
            return this.createdAtEpochMs == dto.createdAtEpochMs;
         }
      }
   }

   @Deprecated
   @StabilityInferred(
       parameters = 0
   )
   public static final class $serializer implements GeneratedSerializer<SyncSnapshotSummaryDto> {
      public static final SyncSnapshotSummaryDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         // The order must match indices 0 to 3, with an int serializer for item_count between two
         // longs.
         return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
      }

      public SyncSnapshotSummaryDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The return value is unused, so the element loop below always drives decoding.
         input.decodeSequentially();
         // These zero and null starting values cannot leak into a result, because an unread field
         // leaves its bit clear and the constructor rejects the mask.
         long capturedRevision = 0L;
         long createdAtEpochMs = 0L;
         int itemCount = 0;
         int seen = 0;
         String snapshotId = null;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  snapshotId = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  capturedRevision = input.decodeLongElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  // item_count is read as a 32-bit int, while the other numbers are longs. Range
                  // handling for a larger value is left to the format's int decoding.
                  itemCount = input.decodeIntElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  createdAtEpochMs = input.decodeLongElement(serialDescriptor, 3);
                  seen |= 8;
                  break;
               default:
                  // Any index other than 0 to 3 or the end marker -1 aborts decoding with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         return new SyncSnapshotSummaryDto(seen, snapshotId, capturedRevision, itemCount, createdAtEpochMs);
      }

      public void serialize(Encoder encoder, SyncSnapshotSummaryDto value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.encodeStringElement(serialDescriptor, 0, value.snapshotId);
         output.encodeLongElement(serialDescriptor, 1, value.capturedRevision);
         // All four fields are always written in index order, so a round trip through serialize
         // and deserialize sets seen to 15.
         output.encodeIntElement(serialDescriptor, 2, value.itemCount);
         output.encodeLongElement(serialDescriptor, 3, value.createdAtEpochMs);
         output.endStructure(serialDescriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         SyncSnapshotSummaryDto.$serializer instance = new SyncSnapshotSummaryDto.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The count 4 must equal the number of addElement calls, and their order assigns indices
         // 0 to 3. Each is added with false, so every key is required.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncSnapshotSummaryDto", instance, 4);
         pluginDescriptor.addElement("snapshot_id", false);
         pluginDescriptor.addElement("captured_revision", false);
         pluginDescriptor.addElement("item_count", false);
         pluginDescriptor.addElement("created_at_epoch_ms", false);
         descriptor = pluginDescriptor;
      }
   }
}
