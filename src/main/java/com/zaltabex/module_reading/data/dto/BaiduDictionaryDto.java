/*
 * Holds two strings, five lists and a boolean, and converts them to and from kotlinx.serialization
 * formats under keys that match the field names. The nested $serializer reads elements by index,
 * records each one it saw as one bit of an int mask, and passes the mask to the constructor. For
 * each field whose bit is clear, the constructor uses an empty string, one shared empty list or
 * false. When writing, it omits any field equal to that default unless the encoder asks for
 * defaults. The list elements are handled through the $childSerializers table, which the
 * serializer reads by index at each step.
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
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class BaiduDictionaryDto {
    public static final BaiduDictionaryDtoSerializer Companion = new BaiduDictionaryDtoSerializer();
    // Element serializers by field index; null where a primitive serializer is used directly.
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(BaiduPartDto.$serializer.INSTANCE), new ArrayListSerializer(BaiduEnglishEntryDto.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(VocabularyEnZhDto.$serializer.INSTANCE), null};
    /**
     * Defaults for absent keys are "" for the two strings, EmptyList for the five lists and false
     * for the flag; serialize compares each field against these same values.
     */
    public final java.lang.String commonTranslation;
    public final List simpleMeanings;
    public final List parts;
    public final List englishEntries;
    public final List tags;
    public final java.lang.String relatedWordType;
    public final List relatedWords;
    public final boolean isCoreWord;
    
    // Each bit of seen0 marks a field that was present; absent fields take their defaults.
    public BaiduDictionaryDto(int seen0, java.lang.String commonTranslation, java.util.List simpleMeanings, java.util.List parts, java.util.List englishEntries, java.util.List tags, java.lang.String relatedWordType, java.util.List relatedWords, boolean isCoreWord) {
        super();
        if ((seen0 & 1) == 0) {
            this.commonTranslation = "";
        } else {
            this.commonTranslation = commonTranslation;
        }
        // One EmptyList instance serves every absent list. Worked case: seen0 = 0x81 (only
        // commonTranslation and isCoreWord present) leaves all five lists pointing at it and sets
        // relatedWordType to "".
        List emptyList = EmptyList.INSTANCE;
        if ((seen0 & 2) == 0) {
            this.simpleMeanings = emptyList;
        } else {
            this.simpleMeanings = simpleMeanings;
        }
        if ((seen0 & 4) == 0) {
            this.parts = emptyList;
        } else {
            this.parts = parts;
        }
        if ((seen0 & 8) == 0) {
            this.englishEntries = emptyList;
        } else {
            this.englishEntries = englishEntries;
        }
        if ((seen0 & 0x10) == 0) {
            this.tags = emptyList;
        } else {
            this.tags = tags;
        }
        if ((seen0 & 0x20) == 0) {
            this.relatedWordType = "";
        } else {
            this.relatedWordType = relatedWordType;
        }
        if ((seen0 & 0x40) == 0) {
            this.relatedWords = emptyList;
        } else {
            this.relatedWords = relatedWords;
        }
        if ((seen0 & 0x80) == 0) {
            this.isCoreWord = false;
        } else {
            this.isCoreWord = isCoreWord;
        }
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaiduDictionaryDto)) {
            return false;
        }
        BaiduDictionaryDto dto = (BaiduDictionaryDto) other;
        // For the list fields, areEqual relies on List.equals, which compares element by element,
        // so lists of different implementations with equal contents count as equal.
        if (!Intrinsics.areEqual(commonTranslation, dto.commonTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(simpleMeanings, dto.simpleMeanings)) {
            return false;
        }
        if (!Intrinsics.areEqual(parts, dto.parts)) {
            return false;
        }
        if (!Intrinsics.areEqual(englishEntries, dto.englishEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, dto.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedWordType, dto.relatedWordType)) {
            return false;
        }
        if (!Intrinsics.areEqual(relatedWords, dto.relatedWords)) {
            return false;
        }
        return isCoreWord == dto.isCoreWord;
    }
    
    @Override()
    public final int hashCode() {
        // The same 31-multiplier chain runs over all eight fields in declaration order. List
        // hashes come from List.hashCode, so lists with equal elements hash alike whatever their
        // implementation.
        int result = commonTranslation.hashCode() * 31;
        result = (simpleMeanings.hashCode() + result) * 31;
        result = (parts.hashCode() + result) * 31;
        result = (englishEntries.hashCode() + result) * 31;
        result = (tags.hashCode() + result) * 31;
        result = (relatedWordType.hashCode() + result) * 31;
        result = (relatedWords.hashCode() + result) * 31;
        return Boolean.hashCode(isCoreWord) + result;
    }
    
    @Override()
    public final java.lang.String toString() {
        return "BaiduDictionaryDto(commonTranslation=" + commonTranslation + ", simpleMeanings=" + simpleMeanings + ", parts=" + parts
                + ", englishEntries=" + englishEntries + ", tags=" + tags + ", relatedWordType=" + relatedWordType
                + ", relatedWords=" + relatedWords + ", isCoreWord=" + isCoreWord + ")";
    }
    
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer<BaiduDictionaryDto> {
        public static final com.zaltabex.module_reading.data.dto.BaiduDictionaryDto.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // Eight elements, each marked optional by true, so any key may be missing. Here the
            // serial names are the same as the Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.BaiduDictionaryDto", INSTANCE, 8);
            serialDescriptor.addElement("commonTranslation", true);
            serialDescriptor.addElement("simpleMeanings", true);
            serialDescriptor.addElement("parts", true);
            serialDescriptor.addElement("englishEntries", true);
            serialDescriptor.addElement("tags", true);
            serialDescriptor.addElement("relatedWordType", true);
            serialDescriptor.addElement("relatedWords", true);
            serialDescriptor.addElement("isCoreWord", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override()
        public final KSerializer<?>[] childSerializers() {
            // The array keeps null for the string and boolean slots, so this method fills those
            // from the primitive serializers and copies the list serializers unchanged.
            KSerializer[] serializers = BaiduDictionaryDto.$childSerializers;
            KSerializer<?>[] result = new KSerializer[8];
            result[0] = StringSerializer.INSTANCE;
            result[1] = serializers[1];
            result[2] = serializers[2];
            result[3] = serializers[3];
            result[4] = serializers[4];
            result[5] = StringSerializer.INSTANCE;
            result[6] = serializers[6];
            result[7] = BooleanSerializer.INSTANCE;
            return result;
        }
        
        @Override()
        public final BaiduDictionaryDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = BaiduDictionaryDto.$childSerializers;
            // The return value is not consulted; elements are always read through the index loop,
            // so they may arrive in any order.
            composite.decodeSequentially();
            // These start as null. If a key never arrives its bit stays clear, and the constructor
            // replaces the null with that field's default.
            String commonTranslation = null;
            List simpleMeanings = null;
            List parts = null;
            List englishEntries = null;
            List tags = null;
            String relatedWordType = null;
            List relatedWords = null;
            int seen = 0;
            boolean isCoreWord = false;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        commonTranslation = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The list decoded so far is passed as the old value, which the decoder
                        // may use if the key repeats; the bit is set either way.
                        simpleMeanings = (List) composite.decodeSerializableElement(descriptor, 1, serializers[1], simpleMeanings);
                        seen |= 2;
                        continue;
                    case 2:
                        parts = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], parts);
                        seen |= 4;
                        continue;
                    case 3:
                        englishEntries = (List) composite.decodeSerializableElement(descriptor, 3, serializers[3], englishEntries);
                        seen |= 8;
                        continue;
                    case 4:
                        tags = (List) composite.decodeSerializableElement(descriptor, 4, serializers[4], tags);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // Decoded through the plain string element call, so this element is read
                        // as a non-null string.
                        relatedWordType = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        relatedWords = (List) composite.decodeSerializableElement(descriptor, 6, serializers[6], relatedWords);
                        seen |= 0x40;
                        continue;
                    case 7:
                        isCoreWord = composite.decodeBooleanElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 stops decoding with this exception.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The mask goes along with the locals, so absent fields get defaults rather than the
            // nulls held above.
            return new BaiduDictionaryDto(seen, commonTranslation, simpleMeanings, parts, englishEntries, tags, relatedWordType, relatedWords, isCoreWord);
        }
        
        @Override()
        public final void serialize(Encoder encoder, BaiduDictionaryDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            BaiduDictionaryDtoSerializer companion = BaiduDictionaryDto.Companion;
            // Each element asks the encoder whether defaults should be written before comparing
            // the value with its default; if the answer is yes, the value is written even when it
            // equals the default.
            boolean encodeDefault = composite.shouldEncodeElementDefault(descriptor, 0);
            String commonTranslation = value.commonTranslation;
            // An empty commonTranslation is omitted by default; reading back yields "" again
            // through the cleared bit.
            if (encodeDefault || !Intrinsics.areEqual(commonTranslation, "")) {
                composite.encodeStringElement(descriptor, 0, commonTranslation);
            }
            boolean encodeDefault1 = composite.shouldEncodeElementDefault(descriptor, 1);
            // Because areEqual uses List equality, any empty list, such as an empty ArrayList,
            // counts as the default and is omitted. Reading it back then yields EmptyList instead
            // of the original instance.
            List emptyList = EmptyList.INSTANCE;
            KSerializer[] serializers = BaiduDictionaryDto.$childSerializers;
            List simpleMeanings = value.simpleMeanings;
            if (encodeDefault1 || !Intrinsics.areEqual(simpleMeanings, emptyList)) {
                // The list is written with the serializer from the shared array at the same index
                // used when decoding, so both directions agree on the element format.
                composite.encodeSerializableElement(descriptor, 1, serializers[1], simpleMeanings);
            }
            boolean encodeDefault2 = composite.shouldEncodeElementDefault(descriptor, 2);
            List parts = value.parts;
            if (encodeDefault2 || !Intrinsics.areEqual(parts, emptyList)) {
                composite.encodeSerializableElement(descriptor, 2, serializers[2], parts);
            }
            boolean encodeDefault3 = composite.shouldEncodeElementDefault(descriptor, 3);
            List englishEntries = value.englishEntries;
            if (encodeDefault3 || !Intrinsics.areEqual(englishEntries, emptyList)) {
                composite.encodeSerializableElement(descriptor, 3, serializers[3], englishEntries);
            }
            boolean encodeDefault4 = composite.shouldEncodeElementDefault(descriptor, 4);
            List tags = value.tags;
            if (encodeDefault4 || !Intrinsics.areEqual(tags, emptyList)) {
                composite.encodeSerializableElement(descriptor, 4, serializers[4], tags);
            }
            boolean encodeDefault5 = composite.shouldEncodeElementDefault(descriptor, 5);
            String relatedWordType = value.relatedWordType;
            // The same rule applies to relatedWordType: "" is omitted, any other string is
            // written.
            if (encodeDefault5 || !Intrinsics.areEqual(relatedWordType, "")) {
                composite.encodeStringElement(descriptor, 5, relatedWordType);
            }
            boolean encodeDefault6 = composite.shouldEncodeElementDefault(descriptor, 6);
            List relatedWords = value.relatedWords;
            if (encodeDefault6 || !Intrinsics.areEqual(relatedWords, emptyList)) {
                composite.encodeSerializableElement(descriptor, 6, serializers[6], relatedWords);
            }
            boolean encodeDefault7 = composite.shouldEncodeElementDefault(descriptor, 7);
            boolean isCoreWord = value.isCoreWord;
            // A false isCoreWord is omitted by default; true is always written.
            if (encodeDefault7 || isCoreWord) {
                composite.encodeBooleanElement(descriptor, 7, isCoreWord);
            }
            composite.endStructure(descriptor);
        }
        
        @Override()
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static initializer, shared by all calls.
            return descriptor;
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so this returns the library's shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
