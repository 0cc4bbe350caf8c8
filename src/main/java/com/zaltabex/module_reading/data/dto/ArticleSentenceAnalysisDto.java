/*
 * Holds the analysis of one sentence, keyed by a sentence id, and turns it to and from any
 * kotlinx.serialization format. The nested $serializer singleton builds a two-element descriptor
 * once, in its static block. serialize writes sentenceId at index 0 and analysis at index 1.
 * deserialize accepts the elements in whatever order the decoder reports them and records each one
 * seen in a bit mask, which the constructor then checks. equals, hashCode and toString all use
 * both fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleSentenceAnalysisDto {
    public static final ArticleSentenceAnalysisDtoCompanion Companion = new ArticleSentenceAnalysisDtoCompanion();

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        /**
         * One shared instance, assigned in the static block; SentenceAnalysisDto's serializer is
         * reached the same way, through its own INSTANCE.
         */
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        @Override 
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor indices: the string serializer for the id, then
            // the nested analysis serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, SentenceAnalysisDto.$serializer.INSTANCE};
        }

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override 
        public final ArticleSentenceAnalysisDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // The returned flag is discarded, so decoding always goes through the index loop
            // below.
            structureDecoder.decodeSequentially();
            boolean decoding = true;
            // Bit 1 marks the id as read and bit 2 marks the analysis. For example, input holding
            // only the id ends with mask 1; the constructor sees 1 & 3 = 1, not 3, and reports the
            // missing field.
            int mask = 0;
            SentenceAnalysisDto analysis = null;
            String id = null;
            while (decoding) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 (CompositeDecoder.DECODE_DONE) means the decoder has no more
                // elements, which ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        id = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // The previous analysis is passed in as the old value, so a repeated key
                        // decodes again and only sets bit 2 a second time.
                        analysis = (SentenceAnalysisDto) structureDecoder.decodeSerializableElement(serialDescriptor, 1, SentenceAnalysisDto.$serializer.INSTANCE, analysis);
                        mask |= 2;
                    } else {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            // The structure is closed before the object is built, so a missing field is reported
            // afterwards, by the constructor.
            structureDecoder.endStructure(serialDescriptor);
            return new ArticleSentenceAnalysisDto(mask, id, analysis);
        }

        /**
         * Both fields are always written, in descriptor order, because neither element is
         * optional.
         */
        public final void serialize(Encoder encoder, ArticleSentenceAnalysisDto articleSentenceAnalysisDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(articleSentenceAnalysisDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            String sentenceId = articleSentenceAnalysisDto.sentenceId;
            structureEncoder.encodeStringElement(serialDescriptor, 0, sentenceId);
            SentenceAnalysisDto analysis = articleSentenceAnalysisDto.analysis;
            structureEncoder.encodeSerializableElement(serialDescriptor, 1, SentenceAnalysisDto.$serializer.INSTANCE, analysis);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (ArticleSentenceAnalysisDto) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order sets the indices that serialize and deserialize hard-code: 0 is "id",
            // 1 is "analysis". The wire key is "id" while the field is sentenceId, so
            // renaming here changes the format.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleSentenceAnalysisDto", serializer, 2);
            serialDescriptor.addElement("id", false);
            // The false argument marks the element as required, which matches the mask check in
            // the constructor.
            serialDescriptor.addElement("analysis", false);
            descriptor = serialDescriptor;
            $stable = 8;
        }
    }

    public final String sentenceId;
    public final SentenceAnalysisDto analysis;

    /**
     * The only constructor; it takes the presence mask from deserialize together with the two
     * decoded values.
     */
    public ArticleSentenceAnalysisDto(int i, String str, SentenceAnalysisDto analysis) {
        // both fields are required; the mask records which ones were decoded
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this statement is never reached and only keeps Java's flow
            // rules satisfied.
            throw null;
        }
        this.sentenceId = str;
        this.analysis = analysis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleSentenceAnalysisDto)) {
            return false;
        }
        ArticleSentenceAnalysisDto other = (ArticleSentenceAnalysisDto) obj;
        // Intrinsics.areEqual compares null-safely, then delegates to equals.
        if (!Intrinsics.areEqual(this.sentenceId, other.sentenceId) || !Intrinsics.areEqual(this.analysis, other.analysis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes sentenceId.hashCode() * 31 + analysis.hashCode(), so objects that are equal on
        // both fields give the same hash.
        return this.analysis.hashCode() + (this.sentenceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.sentenceId;
        // Labels sentenceId as "id", matching the serial name.
        return "ArticleSentenceAnalysisDto(id=" + str + ", analysis=" + this.analysis + ")";
    }
}
