/*
 * Pairs a string label with a list of string meanings and carries a nested $serializer that
 * decodes and encodes it with kotlinx.serialization. Deserialize loops over element indices and
 * records each field it finds as a bit in seen. It then passes that mask to the constructor, which
 * keeps decoded values only where the bit is set. Serialize writes a field only when it differs
 * from its default or the encoder asks for defaults, so an object holding only defaults can encode
 * as an empty structure. The static serializers array supplies the list serializer for index 1 and
 * leaves index 0 null because the string uses dedicated calls.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Both fields are optional. part defaults to "" and meanings to EmptyList.INSTANCE.
 */
@Serializable

@StabilityInferred(
   parameters = 0
)
public final class BaiduPartDto {

   /**
    * hashCode calls this field's hashCode directly.
    */
   public final String part;

   /**
    * Holds strings decoded by the ArrayListSerializer in slot 1 of serializers.
    */
   public final List meanings;

   /**
    * Indexed by descriptor element; slot 0 is null because part is handled by decodeStringElement
    * and encodeStringElement.
    */
   public static final KSerializer[] serializers;
   public static final BaiduPartDtoSerializer Companion = new BaiduPartDtoSerializer();

   // Bits of seen0 mark the fields that were present; absent ones get their defaults.
   public BaiduPartDto(int seen0, String part, List meanings) {
      // Example: seen0 = 2 means only meanings was read, so part becomes "".
      if ((seen0 & 1) == 0) {
         part = "";
      }

      this.part = part;
      // When bit 2 is clear, the meanings argument is ignored.
      if ((seen0 & 2) == 0) {
         this.meanings = EmptyList.INSTANCE;
      } else {
         this.meanings = meanings;
      }

   }

   @Override
   public final String toString() {
      return "BaiduPartDto(part=" + this.part + ", meanings=" + this.meanings + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, combined with the multiplier 31.
      int result = this.part.hashCode();
      result = result * 31 + this.meanings.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaiduPartDto)) {
         return false;
      } else {
         BaiduPartDto dto = (BaiduPartDto)other;
         // Intrinsics.areEqual handles nulls on either side and otherwise uses equals, so meanings
         // is compared element by element.
         if (!Intrinsics.areEqual(this.part, dto.part)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.meanings, dto.meanings);
         }
      }
   }

   static {
      // Built once at class load and read by both childSerializers and the decode and encode
      // paths.
      KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE)};
      serializers = childSerializers;
   }

   @Deprecated
   @StabilityInferred(
      parameters = 0
   )
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable;
      public static final BaiduPartDto.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = BaiduPartDto.serializers;
         // Fills the null slot 0 with StringSerializer so every element has a serializer, in
         // descriptor order.
         return new KSerializer[]{StringSerializer.INSTANCE, childSerializers[1]};
      }

      @Override
      public final BaiduPartDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = BaiduPartDto.serializers;
         // The structure opened here is closed by endStructure after the loop.
         input.decodeSequentially();
         boolean reading = true;
         int seen = 0;
         String part = null;
         List meanings = null;

         while(reading) {
            // Returns -1 when there are no more fields; fields may come in any order.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               part = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The earlier meanings value is passed as previousValue, which only matters when
               // the key repeats.
               meanings = (List)input.decodeSerializableElement(descriptor, 1, childSerializers[1], meanings);
               seen |= 2;
               break;
            default:
               // Indices other than -1, 0 and 1 abort decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Example: empty input leaves seen = 0, giving part "" and meanings EmptyList.INSTANCE.
         return new BaiduPartDto(seen, part, meanings);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, BaiduPartDto value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         BaiduPartDtoSerializer companion = BaiduPartDto.Companion;
         // An empty part is written only if the encoder asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.part, "")) {
            output.encodeStringElement(desc, 0, value.part);
         }

         // Uses list equality, so any empty meanings list counts as the default and is left out.
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.meanings, EmptyList.INSTANCE)) {
            KSerializer[] childSerializers = BaiduPartDto.serializers;
            output.encodeSerializableElement(desc, 1, childSerializers[1], value.meanings);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped entry point; a value of any other type fails the cast with ClassCastException.
         serialize(encoder, (BaiduPartDto)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         BaiduPartDto.$serializer instance = new BaiduPartDto.$serializer();
         INSTANCE = instance;
         // The serial name is the fully qualified class name and 2 is the element count; the order
         // of the addElement calls sets indices 0 and 1.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.BaiduPartDto", instance, 2);
         // Passing true marks the element optional, which is what allows the constructor's
         // defaults to apply.
         generatedDescriptor.addElement("part", true);
         generatedDescriptor.addElement("meanings", true);
         descriptor = generatedDescriptor;
         $stable = 8;
      }
   }
}
