/*
 * Records where an analysed sentence came from: article, paragraph and sentence ids plus the
 * article title, all optional strings. The nested $serializer reads them as four nullable,
 * optional elements, tracks which ones arrived in a mask, and builds the object through the masked
 * constructor. When writing, it emits only non-null fields unless the encoder asks for defaults.
 * The no-argument constructor produces the all-null instance that the response reply uses both as
 * its default source and as the value it compares against before omitting the source element.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
@StabilityInferred(parameters = 1)
public final class SentenceAnalysisSourceDto {
    public static final SentenceAnalysisSourceDtoCompanion Companion = new SentenceAnalysisSourceDtoCompanion();
    public final String articleId;
    public final String articleTitle;
    public final String paragraphId;
    public final String sentenceId;

    /**
     * Used by the serializer; a field whose bit in {@code mask} is not set stays null.
     */
    public SentenceAnalysisSourceDto(int mask, String articleId, String paragraphId, String sentenceId, String articleTitle) {
        // Bit n corresponds to element n: articleId is 1, paragraphId 2, sentenceId 4 and
        // articleTitle 8. The parameters follow element order, so articleTitle comes last. For
        // example, mask 5 with only articleId and sentenceId given leaves the other two null.
        if ((mask & 1) == 0) {
            this.articleId = null;
        } else {
            this.articleId = articleId;
        }
        if ((mask & 2) == 0) {
            this.paragraphId = null;
        } else {
            this.paragraphId = paragraphId;
        }
        if ((mask & 4) == 0) {
            this.sentenceId = null;
        } else {
            this.sentenceId = sentenceId;
        }
        if ((mask & 8) == 0) {
            this.articleTitle = null;
        } else {
            this.articleTitle = articleTitle;
        }
    }

    /**
     * All-null instance. Any two of these are equal, which is what lets the response serializer
     * drop a source that carries nothing.
     */
    public SentenceAnalysisSourceDto() {
        this.articleId = null;
        this.paragraphId = null;
        this.sentenceId = null;
        this.articleTitle = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceAnalysisSourceDto)) {
            return false;
        }
        SentenceAnalysisSourceDto other = (SentenceAnalysisSourceDto) obj;
        // Each comparison tolerates null on either side, since all four fields may be null.
        return Intrinsics.areEqual(this.articleId, (Object) other.articleId) && Intrinsics.areEqual(this.paragraphId, (Object) other.paragraphId) && Intrinsics.areEqual(this.sentenceId, (Object) other.sentenceId) && Intrinsics.areEqual(this.articleTitle, (Object) other.articleTitle);
    }

    @Override
    public final int hashCode() {
        String articleId = this.articleId;
        // Each null field contributes 0, so the all-null default hashes to 0:
        // ((0*31+0)*31+0)*31+0.
        int result = (articleId == null ? 0 : articleId.hashCode()) * 31;
        String paragraphId = this.paragraphId;
        result = (result + (paragraphId == null ? 0 : paragraphId.hashCode())) * 31;
        String sentenceId = this.sentenceId;
        result = (result + (sentenceId == null ? 0 : sentenceId.hashCode())) * 31;
        String articleTitle = this.articleTitle;
        return result + (articleTitle != null ? articleTitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("SentenceAnalysisSourceDto(articleId=")
                .append(this.articleId).append(", paragraphId=").append(this.paragraphId).append(", sentenceId=").append(this.sentenceId)
                .append(", articleTitle="), this.articleTitle, ")");
    }

    /**
     * Singleton serializer. Indices 0 to 3 follow the order article_id, paragraph_id, sentence_id,
     * article_title, and that order must hold in the descriptor, in deserialize, in the mask bits
     * and in childSerializers.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Declares four elements, all optional, so an empty input structure decodes to the
            // all-null source.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisSourceDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("article_id", true);
            pluginGeneratedSerialDescriptor.addElement("paragraph_id", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_id", true);
            pluginGeneratedSerialDescriptor.addElement("article_title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SentenceAnalysisSourceDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            String articleTitle = null;
            String sentenceId = null;
            String paragraphId = null;
            String articleId = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and any index of 4 or more throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Read through the nullable serializer, so an explicit null is accepted. The
                    // bit is still set, but the value stays null, the same result as absence.
                    articleId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, articleId);
                    mask |= 1;
                } else if (index == 1) {
                    paragraphId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, paragraphId);
                    mask |= 2;
                } else if (index == 2) {
                    sentenceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sentenceId);
                    mask |= 4;
                } else if (index == 3) {
                    articleTitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, articleTitle);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new SentenceAnalysisSourceDto(mask, articleId, paragraphId, sentenceId, articleTitle);
        }

        public final void serialize(Encoder encoder, SentenceAnalysisSourceDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // With defaults off, only non-null fields are written, so the all-null source encodes
            // as an empty structure.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.articleId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.articleId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.paragraphId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.paragraphId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.sentenceId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.sentenceId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.articleTitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.articleTitle);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point. A value of another class fails at this cast with
            // ClassCastException.
            serialize(encoder, (SentenceAnalysisSourceDto) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All four elements use the nullable wrapper around StringSerializer, matching the
            // nullable decode and encode calls above.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }
}
