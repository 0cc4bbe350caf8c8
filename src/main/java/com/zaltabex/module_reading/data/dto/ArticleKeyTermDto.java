/*
 * Holds a key term record: id, sentenceId, surface, lemma, an optional partOfSpeech, definitionZh,
 * contextMeaningZh and a CodePointRangeDto span. The nested $serializer decodes elements by index
 * into locals, setting one bit per element in seen1. The constructor then rejects input missing
 * any required element and defaults partOfSpeech to null. The range is handed to
 * CodePointRangeDto's own serializer in both directions. The descriptor in the static block fixes
 * the eight external names and their indices, and the switch cases, bit values and child
 * serializer order all follow those indices.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.runtime.internal.StabilityInferred;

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


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleKeyTermDto {
    public static final ArticleKeyTermDtoCompanion Companion = new ArticleKeyTermDtoCompanion();
    public final String id;
    public final String sentenceId;
    public final String surface;
    public final String lemma;
    public final String partOfSpeech;
    public final String definitionZh;
    public final String contextMeaningZh;
    public final CodePointRangeDto range;

    /**
     * Bits in seen1 follow element indices: 1 id, 2 sentence_id, 4 surface, 8 lemma, 16
     * part_of_speech, 32 definition_zh, 64 context_meaning_zh, 128 range.
     */
    public ArticleKeyTermDto(int seen1, String id, String sentenceId, String surface, String lemma, String partOfSpeech, String definitionZh, String contextMeaningZh, CodePointRangeDto range) {
        super();
        // every field except part_of_speech is required
        if (239 != (seen1 & 239)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 239, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.sentenceId = sentenceId;
        this.surface = surface;
        this.lemma = lemma;
        // An absent part_of_speech becomes null; a present one may also be null, since it is
        // decoded with a nullable serializer.
        if ((seen1 & 16) == 0) {
            this.partOfSpeech = null;
        } else {
            this.partOfSpeech = partOfSpeech;
        }

        this.definitionZh = definitionZh;
        this.contextMeaningZh = contextMeaningZh;
        this.range = range;
    }

    @Override
    public final String toString() {
        return "ArticleKeyTermDto(id=" + this.id + ", sentenceId=" + this.sentenceId + ", surface=" + this.surface + ", lemma=" + this.lemma + ", partOfSpeech=" + this.partOfSpeech + ", definitionZh=" + this.definitionZh + ", contextMeaningZh=" + this.contextMeaningZh + ", range=" + this.range + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.sentenceId.hashCode();
        result = result * 31 + this.surface.hashCode();
        result = result * 31 + this.lemma.hashCode();
        // partOfSpeech is the only field that may be null, so it alone is guarded and contributes
        // 0 when null; the other fields rely on the required-field check.
        result = result * 31 + (this.partOfSpeech == null ? 0 : this.partOfSpeech.hashCode());
        result = result * 31 + this.definitionZh.hashCode();
        result = result * 31 + this.contextMeaningZh.hashCode();
        result = result * 31 + this.range.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleKeyTermDto)) {
            return false;
        } else {
            ArticleKeyTermDto that = (ArticleKeyTermDto) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentenceId, that.sentenceId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.surface, that.surface)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lemma, that.lemma)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.partOfSpeech, that.partOfSpeech)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.definitionZh, that.definitionZh)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contextMeaningZh, that.contextMeaningZh)) {
                return false;
            } else {
                // Equality of the span depends on CodePointRangeDto's own equals.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.range, that.range);
            }
        }
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 4 wraps the string serializer as nullable and index 7 uses the range type's
            // serializer; the array order must match the descriptor indices.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, CodePointRangeDto.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ArticleKeyTermDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; the index loop below reads elements in whatever order they
            // arrive.
            input.decodeSequentially();
            int seen1 = 0;
            String id = null;
            String sentenceId = null;
            String surface = null;
            String lemma = null;
            String partOfSpeech = null;
            String definitionZh = null;
            String contextMeaningZh = null;
            CodePointRangeDto range = null;
            boolean reading = true;

            // The outer loop body runs once: after the inner loop ends on index -1, the structure
            // is closed and the method returns.
            while(true) {
                int index;
                while(reading) {
                    index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(descriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            sentenceId = input.decodeStringElement(descriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            surface = input.decodeStringElement(descriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            lemma = input.decodeStringElement(descriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            // The current value is passed as the previous value, and bit 16 is set
                            // even when the decoded value is null, so an explicit null counts as
                            // present.
                            partOfSpeech = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, partOfSpeech);
                            seen1 |= 16;
                            break;
                        case 5:
                            definitionZh = input.decodeStringElement(descriptor, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            contextMeaningZh = input.decodeStringElement(descriptor, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            // range is decoded as a nested structure by its own serializer; if it
                            // never appears, bit 128 stays clear and the constructor throws.
                            range = (CodePointRangeDto)input.decodeSerializableElement(descriptor, 7, CodePointRangeDto.$serializer.INSTANCE, range);
                            seen1 |= 128;
                            break;
                        default:
                            // Any index beyond 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }

                input.endStructure(descriptor);
                // No fields are checked here; the constructor's mask test is the only guard
                // against missing required elements.
                return new ArticleKeyTermDto(seen1, id, sentenceId, surface, lemma, partOfSpeech, definitionZh, contextMeaningZh, range);
            }
        }

        public final void serialize(Encoder encoder, ArticleKeyTermDto value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.sentenceId);
            output.encodeStringElement(descriptor, 2, value.surface);
            output.encodeStringElement(descriptor, 3, value.lemma);
            // part_of_speech is written only when defaults are encoded or it is set
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.partOfSpeech != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.partOfSpeech);
            }

            output.encodeStringElement(descriptor, 5, value.definitionZh);
            output.encodeStringElement(descriptor, 6, value.contextMeaningZh);
            // Every element other than part_of_speech is written unconditionally, since none of
            // them has a default.
            output.encodeSerializableElement(descriptor, 7, CodePointRangeDto.$serializer.INSTANCE, value.range);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleKeyTermDto) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Eight elements; the true flag on part_of_speech marks the only optional one, which
            // is the bit the 239 mask leaves out.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleKeyTermDto", instance, 8);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("sentence_id", false);
            serialDescriptor.addElement("surface", false);
            serialDescriptor.addElement("lemma", false);
            serialDescriptor.addElement("part_of_speech", true);
            serialDescriptor.addElement("definition_zh", false);
            serialDescriptor.addElement("context_meaning_zh", false);
            serialDescriptor.addElement("range", false);
            descriptor = serialDescriptor;
        }
    }
}
