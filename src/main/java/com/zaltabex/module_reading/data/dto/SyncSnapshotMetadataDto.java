/*
 * Holds an entity type, entity key, generation, version and deleted flag, and maps them to and
 * from a serialization format with snake_case keys such as entity_type. $serializer.deserialize
 * loops over element indices, stores each value and sets one bit per field in a seen mask. The
 * constructor then refuses the object unless all five bits are set. serialize writes the fields
 * back in index order 0 to 4, and that order, fixed by the descriptor's addElement calls, is
 * shared by both directions and by childSerializers.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(
    parameters = 1
)
public final class SyncSnapshotMetadataDto {
   public final String entityType;
   public final String entityKey;
   public final long generation;
   public final long version;
   public final boolean deleted;
   public static final SyncSnapshotMetadataDtoCompanion Companion = new SyncSnapshotMetadataDtoCompanion();

   // Used by the generated serializer; fails when any of the five required fields was not read.
   public SyncSnapshotMetadataDto(int seen, String entityType, String entityKey, long generation, long version, boolean deleted) {
      // 31 covers bits 0 to 4, one per field. For example, reading only entity_type and version
      // gives seen = 1 | 8 = 9, and 9 & 31 = 9 differs from 31, so construction fails.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, SyncSnapshotMetadataDto.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.entityType = entityType;
         this.entityKey = entityKey;
         this.generation = generation;
         this.version = version;
         this.deleted = deleted;
      }
   }

   public String toString() {
      return "SyncSnapshotMetadataDto(entityType=" + this.entityType + ", entityKey=" + this.entityKey + ", generation=" + this.generation + ", version=" + this.version + ", deleted=" + this.deleted + ")";
   }

   public int hashCode() {
      // Combines the fields in declaration order with the multiplier 31. It covers exactly the
      // fields that equals compares, so equal objects hash alike.
      int result = this.entityType.hashCode();
      result = result * 31 + this.entityKey.hashCode();
      result = result * 31 + Long.hashCode(this.generation);
      result = result * 31 + Long.hashCode(this.version);
      return result * 31 + Boolean.hashCode(this.deleted);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncSnapshotMetadataDto)) {
         return false;
      } else {
         SyncSnapshotMetadataDto dto = (SyncSnapshotMetadataDto)other;
         // Strings compare by value through Intrinsics.areEqual, while the two longs and the
         // boolean compare with ==.
         if (!Intrinsics.areEqual(this.entityType, dto.entityType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entityKey, dto.entityKey)) {
            return false;
         } else if (this.generation != dto.generation) {
            return false;
         } else if (this.version != dto.version) {
            return false;
         } else {
            return this.deleted == dto.deleted;
         }
      }
   }

   @Deprecated
   @StabilityInferred(
       parameters = 0
   )
   public static final class $serializer implements GeneratedSerializer<SyncSnapshotMetadataDto> {
      public static final SyncSnapshotMetadataDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer[] childSerializers() {
         // The order must match indices 0 to 4: two strings, then two longs, then a boolean.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      public SyncSnapshotMetadataDto deserialize(Decoder decoder) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         // The result is ignored, so the index loop below handles every format the same way.
         input.decodeSequentially();
         // These start at 0, false or null, but such defaults never reach a returned object. A
         // field left unread also leaves its bit unset, and the constructor then throws.
         long generation = 0L;
         long version = 0L;
         String entityType = null;
         String entityKey = null;
         int seen = 0;
         boolean deleted = false;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Each case stores its value and sets the bit for its index (1, 2, 4, 8, 16). A
                  // repeated key overwrites the earlier value and leaves the bit set.
                  entityType = input.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  entityKey = input.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  generation = input.decodeLongElement(serialDescriptor, 2);
                  seen |= 4;
                  break;
               case 3:
                  version = input.decodeLongElement(serialDescriptor, 3);
                  seen |= 8;
                  break;
               case 4:
                  deleted = input.decodeBooleanElement(serialDescriptor, 4);
                  seen |= 16;
                  break;
               default:
                  // An index outside 0 to 4 stops decoding with an error instead of ignoring the
                  // element.
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDescriptor);
         return new SyncSnapshotMetadataDto(seen, entityType, entityKey, generation, version, deleted);
      }

      public void serialize(Encoder encoder, SyncSnapshotMetadataDto value) {
         SerialDescriptor serialDescriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         // Every field is written with no check for defaults, so the output always carries all
         // five keys the decoder requires.
         output.encodeStringElement(serialDescriptor, 0, value.entityType);
         output.encodeStringElement(serialDescriptor, 1, value.entityKey);
         output.encodeLongElement(serialDescriptor, 2, value.generation);
         output.encodeLongElement(serialDescriptor, 3, value.version);
         output.encodeBooleanElement(serialDescriptor, 4, value.deleted);
         output.endStructure(serialDescriptor);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         SyncSnapshotMetadataDto.$serializer instance = new SyncSnapshotMetadataDto.$serializer();
         INSTANCE = instance;
         $stable = 8;
         // The count 5 must equal the number of addElement calls below, and the order of those
         // calls fixes each key's index. The false flag marks every key as required, consistent
         // with the 31 mask.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncSnapshotMetadataDto", instance, 5);
         pluginDescriptor.addElement("entity_type", false);
         pluginDescriptor.addElement("entity_key", false);
         pluginDescriptor.addElement("generation", false);
         pluginDescriptor.addElement("version", false);
         pluginDescriptor.addElement("deleted", false);
         descriptor = pluginDescriptor;
      }
   }
}
