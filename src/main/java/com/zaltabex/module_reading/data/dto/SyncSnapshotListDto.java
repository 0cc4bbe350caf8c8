/*
 * Holds a list of snapshot summaries and converts it to and from a kotlinx.serialization format
 * under the single key "items". Decoding goes through $serializer.deserialize. It reads the list
 * with the shared element serializer in $childSerializers, sets bit 1 in a seen mask, and hands
 * both to the constructor, which refuses the object if the key never appeared. Encoding writes the
 * same element at index 0, so the descriptor index, the switch case in deserialize and the array
 * slot must stay aligned.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
@StabilityInferred(
    parameters = 0
)
public final class SyncSnapshotListDto {
   public final List<SyncSnapshotSummaryDto> items;
   public static final SyncSnapshotListDtoCompanion Companion = new SyncSnapshotListDtoCompanion();
   /**
    * Built once and shared by serialize, deserialize and childSerializers. Slot 0 reads a list
    * element into an ArrayList and decodes each entry with the serializer of
    * SyncSnapshotSummaryDto.
    */
   public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(SyncSnapshotSummaryDto.$serializer.INSTANCE)};

   // Used by the generated serializer; fails when the required field was not read.
   public SyncSnapshotListDto(int seen, List items) {
      // Bit 0 of seen is set only when deserialize read index 0. For example, seen 0 gives 0 & 1 =
      // 0, so construction fails, while seen 1 passes.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, SyncSnapshotListDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.items = items;
      }
   }

   public String toString() {
      return "SyncSnapshotListDto(items=" + this.items + ")";
   }

   public int hashCode() {
      // Delegates to the list, so two DTOs holding equal items in the same order hash alike, which
      // matches equals.
      return this.items.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncSnapshotListDto)) {
         return false;
      } else {
         SyncSnapshotListDto dto = (SyncSnapshotListDto)other;
         return Intrinsics.areEqual(this.items, dto.items);
      }
   }

   @Deprecated
   @StabilityInferred(
       parameters = 0
   )
   public static final class $serializer implements GeneratedSerializer<SyncSnapshotListDto> {
      public static final SyncSnapshotListDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         // Returns a new array on each call, but it holds the same shared list serializer
         // instance.
         return new KSerializer[]{SyncSnapshotListDto.$childSerializers[0]};
      }

      public SyncSnapshotListDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         KSerializer[] serializers = SyncSnapshotListDto.$childSerializers;
         // The result is discarded, so decoding always runs through the index loop below, whatever
         // the format supports.
         input.decodeSequentially();
         Object items = null;
         int seen = 0;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The value read so far (null at first) is passed back as the previous value, so
                  // a repeated key reaches the list serializer along with the earlier result.
                  items = input.decodeSerializableElement(serialDescriptor, 0, serializers[0], items);
                  seen |= 1;
                  break;
               default:
                  // Any index other than 0 or the end marker -1 aborts the whole decode instead of
                  // skipping the field.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         // The missing-field check lives in the constructor, so input without items fails here
         // rather than inside the loop.
         return new SyncSnapshotListDto(seen, (List)items);
      }

      public void serialize(Encoder encoder, SyncSnapshotListDto value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         KSerializer[] serializers = SyncSnapshotListDto.$childSerializers;
         output.encodeSerializableElement(serialDescriptor, 0, serializers[0], value.items);
         output.endStructure(serialDescriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         SyncSnapshotListDto.$serializer instance = new SyncSnapshotListDto.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The element count 1 must equal the number of addElement calls. The false flag marks
         // items as required, which agrees with the mask check in the constructor.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncSnapshotListDto", instance, 1);
         pluginDescriptor.addElement("items", false);
         descriptor = pluginDescriptor;
      }
   }
}
