/*
 * Holds one vocabulary entry (a list of strings plus two strings) and converts it to and from any
 * kotlinx.serialization format. The nested serializer reads elements by index into locals and
 * records which ones arrived in a bitmask. It then passes the values and the mask to the
 * mask-aware constructor, which fills each gap with an empty list or an empty string. Encoding
 * goes the other way and skips any property equal to that same default unless the encoder asks for
 * defaults. The descriptor is built once in the serializer's static block and marks all three
 * elements optional, so an empty input object decodes to the same value as the no-argument
 * constructor.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class VocabularyDefinitionDto {
   public static final VocabularyDefinitionDtoCompanion Companion = new VocabularyDefinitionDtoCompanion();
   /**
    * Index 0 needs a list-of-strings serializer; the two string properties leave null slots and
    * use StringSerializer directly in childSerializers and in the string decode and encode calls.
    */
   public static final KSerializer[] fieldSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
   public final List<String> coreZh;
   public final String contextZh;
   public final String contextExplanationZh;

   // Each bit of seenFields marks a property that was present; missing ones take their defaults.
   public VocabularyDefinitionDto(int seenFields, List coreZh, String contextZh, String contextExplanationZh) {
      // Example: input that holds only contextZh gives seenFields 2, so bits 1 and 4 are clear and
      // coreZh becomes the empty list while contextExplanationZh becomes "".
      if ((seenFields & 1) == 0) {
         coreZh = EmptyList.INSTANCE;
      }

      this.coreZh = coreZh;
      if ((seenFields & 2) == 0) {
         contextZh = "";
      }

      this.contextZh = contextZh;
      if ((seenFields & 4) == 0) {
         contextExplanationZh = "";
      }

      this.contextExplanationZh = contextExplanationZh;
   }

   /**
    * Gives the same state as the masked constructor called with seenFields 0.
    */
   public VocabularyDefinitionDto() {
      this.coreZh = EmptyList.INSTANCE;
      this.contextZh = "";
      this.contextExplanationZh = "";
   }

   /**
    * Compares all three properties by value, matching the properties that hashCode uses, so equal
    * instances hash alike.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof VocabularyDefinitionDto)) {
         return false;
      }

      VocabularyDefinitionDto other = (VocabularyDefinitionDto) o;
      if (!Intrinsics.areEqual(this.coreZh, other.coreZh)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.contextZh, other.contextZh)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.contextExplanationZh, other.contextExplanationZh)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash starts from coreZh times 31, and contextExplanationZh's hash is added last, so
      // reordering these steps changes every hash value.
      int result = this.coreZh.hashCode() * 31;
      result = androidx.compose.animation.OooO00o_2.OooO(this.contextZh, result, 31);
      return this.contextExplanationZh.hashCode() + result;
   }

   @Override
   public final String toString() {
      return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("VocabularyDefinitionDto(coreZh=")
            .append(this.coreZh).append(", contextZh=").append(this.contextZh).append(", contextExplanationZh="),
            this.contextExplanationZh, ")");
   }

   @Deprecated
   @StabilityInferred(parameters = 0)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      @Override
      public KSerializer[] childSerializers() {
         // Reuses the list serializer from fieldSerializers, so decoding and encoding of coreZh go
         // through the same instance.
         KSerializer[] serializers = VocabularyDefinitionDto.fieldSerializers;
         return new KSerializer[]{serializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public VocabularyDefinitionDto deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = VocabularyDefinitionDto.fieldSerializers;
         // The result is discarded, so the loop below always asks decodeElementIndex for each
         // element, and elements may arrive in any order.
         input.decodeSequentially();
         boolean reading = true;
         int seenFields = 0;
         // A local that is never reached stays null, but its bit also stays clear, so the
         // constructor swaps in a default instead of storing null.
         List coreZh = null;
         String contextZh = null;
         String contextExplanationZh = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current coreZh is passed as the previous value, so a repeated key is
                  // handed to the list serializer along with what was already read.
                  coreZh = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], coreZh);
                  seenFields |= 1;
                  break;
               case 1:
                  contextZh = input.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
                  break;
               case 2:
                  contextExplanationZh = input.decodeStringElement(descriptor, 2);
                  seenFields |= 4;
                  break;
               default:
                  // Any index outside the three declared elements aborts decoding.
                  throw new UnknownFieldException(index);
            }
         }

         // The structure must be closed before the object is built, after every element has been
         // consumed.
         input.endStructure(descriptor);
         return new VocabularyDefinitionDto(seenFields, coreZh, contextZh, contextExplanationZh);
      }

      public void serialize(Encoder encoder, VocabularyDefinitionDto value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         VocabularyDefinitionDtoCompanion companion = VocabularyDefinitionDto.Companion;

         // Properties still holding their default values are written only when the format asks for defaults.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.coreZh, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, VocabularyDefinitionDto.fieldSerializers[0], value.coreZh);
         }

         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.contextZh, "")) {
            output.encodeStringElement(desc, 1, value.contextZh);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.contextExplanationZh, "")) {
            output.encodeStringElement(desc, 2, value.contextExplanationZh);
         }

         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; a value of any other type fails the cast with
         // ClassCastException.
         this.serialize(encoder, (VocabularyDefinitionDto)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         $stable = 8;
         // The element count 3 must match the addElement calls and the indices used in the switch
         // and the encode steps.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.VocabularyDefinitionDto", (GeneratedSerializer)serializer, 3);
         // true marks the element optional, which lets decoding succeed when the input omits it.
         generatedDescriptor.addElement("coreZh", true);
         generatedDescriptor.addElement("contextZh", true);
         generatedDescriptor.addElement("contextExplanationZh", true);
         descriptor = (SerialDescriptor)generatedDescriptor;
      }
   }
}
