/*
 * Holds four string values, of which only the part of speech may be null, and converts them to and
 * from a four-element serialized structure. deserialize collects elements in any order and marks
 * each in seenMask (index i sets bit 1 << i). The constructor then throws when lemma,
 * definition_zh or source_article_title is missing, and sets partOfSpeech to null when
 * part_of_speech is absent. serialize writes the elements in index order but drops a null
 * part_of_speech unless the format encodes defaults.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class DailyWordDto {
    public static final DailyWordDtoCompanion Companion = new DailyWordDtoCompanion();
    public final String lemma;
    /**
     * Null both when part_of_speech is absent and when it arrives as an explicit null, so those
     * two inputs produce equal objects.
     */
    public final String partOfSpeech;
    public final String definitionZh;
    public final String sourceArticleTitle;

    // Deserialization constructor; seenMask has one bit per element that was read.
    public DailyWordDto(int seenMask, String lemma, String partOfSpeech, String definitionZh,
            String sourceArticleTitle) {
        // Every element except part_of_speech is required.
        if (13 != (seenMask & 0xd)) {
            // 13 is 0xd, which is bits 0, 2 and 3 (lemma, definition_zh, source_article_title);
            // bit 1 is masked away. Example: lemma and source_article_title read without
            // definition_zh gives seenMask 0x9, which is not 13, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 13, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; it ends this path so the final
            // fields need no assignment on it.
            throw null;
        }
        this.lemma = lemma;
        if ((seenMask & 2) == 0) {
            this.partOfSpeech = null;
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        this.definitionZh = definitionZh;
        this.sourceArticleTitle = sourceArticleTitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyWordDto)) {
            return false;
        }
        DailyWordDto other = (DailyWordDto) o;
        if (!Intrinsics.areEqual(lemma, other.lemma)) {
            return false;
        }
        // partOfSpeech may be null; areEqual counts two nulls as equal, and hashCode hashes null
        // as 0, so the two stay consistent.
        if (!Intrinsics.areEqual(partOfSpeech, other.partOfSpeech)) {
            return false;
        }
        if (!Intrinsics.areEqual(definitionZh, other.definitionZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceArticleTitle, other.sourceArticleTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = lemma.hashCode() * 31;
        String pos = partOfSpeech;
        // A null part of speech contributes 0 before the multiply by 31.
        result = (result + (pos == null ? 0 : pos.hashCode())) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(definitionZh, result, 31);
        return sourceArticleTitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("DailyWordDto(lemma=").append(lemma)
                .append(", partOfSpeech=").append(partOfSpeech).append(", definitionZh=").append(definitionZh)
                .append(", sourceArticleTitle="), sourceArticleTitle, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.DailyWordDto", INSTANCE, 4);
            pluginDescriptor.addElement("lemma", false);
            pluginDescriptor.addElement("part_of_speech", true);
            pluginDescriptor.addElement("definition_zh", false);
            pluginDescriptor.addElement("source_article_title", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final DailyWordDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seenMask = 0;
            String lemma = null;
            String partOfSpeech = null;
            String definitionZh = null;
            String sourceArticleTitle = null;
            boolean reading = true;
            while (reading) {
                // Inside the switch, break leaves only the switch; the loop stops when
                // decodeElementIndex returns -1 and reading is set to false.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        lemma = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The nullable decode accepts an explicit null; the current partOfSpeech
                        // is passed as the previous value in case the element repeats.
                        partOfSpeech = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, partOfSpeech);
                        seenMask |= 2;
                        break;
                    case 2:
                        definitionZh = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        sourceArticleTitle = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new DailyWordDto(seenMask, lemma, partOfSpeech, definitionZh, sourceArticleTitle);
        }

        public final void serialize(Encoder encoder, DailyWordDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.lemma);
            // part_of_speech is written only when defaults are encoded or it is set.
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
            String partOfSpeech = value.partOfSpeech;
            // Example: with defaults not encoded, a non-null partOfSpeech is written and null is
            // skipped; with defaults encoded, null is written as an explicit null through the
            // nullable path.
            if (encodeDefault || partOfSpeech != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, partOfSpeech);
            }
            output.encodeStringElement(descriptor, 2, value.definitionZh);
            output.encodeStringElement(descriptor, 3, value.sourceArticleTitle);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyWordDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            // Index 1 is wrapped as nullable to match the element's null values; the other indexes
            // share one StringSerializer.
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
