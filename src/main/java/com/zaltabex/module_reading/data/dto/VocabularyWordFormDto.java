package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class VocabularyWordFormDto {

    public static final VocabularyWordFormDtoCompanion Companion = new VocabularyWordFormDtoCompanion();

    public final String formType;

    public final String word;

    // Each bit of seen marks a field that was present; absent fields fall back to "".
    public VocabularyWordFormDto(int seen, String formType, String word) {

        // Bit 1 is formType and bit 2 is word, matching descriptor indices 0 and 1; seen = 3 keeps
        // both values, while seen = 0 yields two empty strings.
        if ((1 & seen) == 0) {
            this.formType = "";
        } else {
            this.formType = formType;
        }

        if ((2 & seen) == 0) {
            this.word = "";
        } else {
            this.word = word;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VocabularyWordFormDto)) {
            return false;
        } else {
            VocabularyWordFormDto dto = (VocabularyWordFormDto) other;
            // Both fields are compared with null-safe equality, so instances decoded from the same
            // input are equal and hash alike.
            if (!Intrinsics.areEqual(this.formType, dto.formType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.word, dto.word)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses factor 31: formType = "a" (97) and word = "" (0) give 97 * 31 + 0 = 3007.
        int result = this.formType.hashCode();
        return result * 31 + this.word.hashCode();
    }

    @Override
    public final String toString() {
        return "VocabularyWordFormDto(formType=" + this.formType + ", word=" + this.word + ")";
    }

    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final VocabularyWordFormDto.$serializer INSTANCE = new VocabularyWordFormDto.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final VocabularyWordFormDto deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            composite.decodeSequentially();
            int seen = 0;
            int flags = 1;
            String formType = null;
            String word = null;

            // Reads until decodeElementIndex returns -1, the end of the structure. Fields may
            // arrive in any order, and a field seen twice keeps its last value. Each field read
            // sets its bit in seen: 1 for formType, 2 for word.
            while (flags != 0) {
                int index = composite.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Indices other than 0 and 1 end decoding with UnknownFieldException
                            // instead of being skipped.
                            throw new UnknownFieldException(index);
                        }

                        word = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        formType = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    flags = 0;
                }
            }

            composite.endStructure(serialDesc);
            // Unread fields leave their bits clear, so an empty object decodes to two empty
            // strings.
            return new VocabularyWordFormDto(seen, formType, word);
        }

        public final void serialize(Encoder encoder, VocabularyWordFormDto value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);

            // A field equal to its default is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.formType, "")) {
                composite.encodeStringElement(serialDesc, 0, value.formType);
            }

            if (composite.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.word, "")) {
                composite.encodeStringElement(serialDesc, 1, value.word);
            }

            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that delegates to the typed serialize; a value of another type
            // fails the cast with ClassCastException.
            serialize(encoder, (VocabularyWordFormDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {

            // One StringSerializer per element, in descriptor order; neither field is nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Element order sets index 0 for formType and index 1 for word, which deserialize,
            // serialize and the constructor bits all rely on, so they must change together. The
            // true argument marks each element optional, which lets input leave it out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.VocabularyWordFormDto", INSTANCE, 2);
            generatedDescriptor.addElement("formType", true);
            generatedDescriptor.addElement("word", true);
            descriptor = generatedDescriptor;
        }
    }
}
