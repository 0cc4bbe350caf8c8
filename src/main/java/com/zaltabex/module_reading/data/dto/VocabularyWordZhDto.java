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
public final class VocabularyWordZhDto {

    public static final VocabularyWordZhDtoCompanion Companion = new VocabularyWordZhDtoCompanion();

    public final String word;

    public final String zh;

    // Each bit of seen marks a field that was present; absent fields fall back to "".
    public VocabularyWordZhDto(int seen, String word, String zh) {

        // Bit 1 is word and bit 2 is zh, matching descriptor indices 0 and 1; seen = 1 keeps word
        // and gives zh = "" even if a zh value was passed.
        if ((1 & seen) == 0) {
            this.word = "";
        } else {
            this.word = word;
        }

        if ((2 & seen) == 0) {
            this.zh = "";
        } else {
            this.zh = zh;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VocabularyWordZhDto)) {
            return false;
        } else {
            VocabularyWordZhDto dto = (VocabularyWordZhDto) other;
            // Both fields are compared with null-safe equality, so objects decoded from the same
            // input are equal and hash alike.
            if (!Intrinsics.areEqual(this.word, dto.word)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zh, dto.zh)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses factor 31: word = "ab" hashes to 97 * 31 + 98 = 3105, and with zh = "" the result
        // is 3105 * 31 + 0 = 96255.
        int result = this.word.hashCode();
        return result * 31 + this.zh.hashCode();
    }

    @Override
    public final String toString() {
        return "VocabularyWordZhDto(word=" + this.word + ", zh=" + this.zh + ")";
    }

    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final VocabularyWordZhDto.$serializer INSTANCE = new VocabularyWordZhDto.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final VocabularyWordZhDto deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            composite.decodeSequentially();
            int seen = 0;
            int flags = 1;
            String word = null;
            String zh = null;

            // Reads until decodeElementIndex returns -1. Fields may come in any order, and a
            // repeated field keeps its last value. seen gains bit 1 for word and bit 2 for zh.
            while (flags != 0) {
                int index = composite.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        zh = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        word = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    flags = 0;
                }
            }

            composite.endStructure(serialDesc);
            // Fields never read keep their bits clear, so an empty object decodes to word = "" and
            // zh = "".
            return new VocabularyWordZhDto(seen, word, zh);
        }

        public final void serialize(Encoder encoder, VocabularyWordZhDto value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);

            // A field equal to its default is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.word, "")) {
                composite.encodeStringElement(serialDesc, 0, value.word);
            }

            if (composite.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.zh, "")) {
                composite.encodeStringElement(serialDesc, 1, value.zh);
            }

            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that delegates to the typed serialize; a value of another type
            // fails the cast with ClassCastException.
            serialize(encoder, (VocabularyWordZhDto) value);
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

            // Empty because the class takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Element order fixes index 0 for word and index 1 for zh, which the decode loop, the
            // encode calls and the constructor bits all depend on. The true argument marks each
            // element optional, so input may omit it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.VocabularyWordZhDto", INSTANCE, 2);
            generatedDescriptor.addElement("word", true);
            generatedDescriptor.addElement("zh", true);
            descriptor = generatedDescriptor;
        }
    }
}
