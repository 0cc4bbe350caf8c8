/*
 * Holds two required string elements, sentence_id and summary_zh, and converts them to and from a
 * kotlinx.serialization structure through the nested $serializer singleton. Decoding reads
 * elements by index in whatever order the input gives them and records each one in a seen bitmask.
 * It then passes that mask to the constructor, which rejects the object unless both bits are set.
 * Encoding writes both elements in index order inside one structure. equals, hashCode and toString
 * work on the two strings by value.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class AnalysisSentenceDto {
    public static final AnalysisSentenceDtoSerializer Companion = new AnalysisSentenceDtoSerializer();
    public final String sentenceId;
    public final String summaryZh;

    // Bit n of seen is set when element n was decoded; both elements are required.
    public AnalysisSentenceDto(int seen, String sentenceId, String summaryZh) {
        // Mask 3 covers bits 0 and 1, so both elements must be present; for example seen = 1 (only
        // sentence_id read) gives 1 & 3 = 1, not 3, and the missing-field error is raised using
        // the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this branch after the throwing helper, so the final fields are never left
            // unassigned on a path that returns.
            throw null;
        }
        this.sentenceId = sentenceId;
        this.summaryZh = summaryZh;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalysisSentenceDto)) {
            return false;
        }
        AnalysisSentenceDto dto = (AnalysisSentenceDto) o;
        String otherSentenceId = dto.sentenceId;
        // Intrinsics.areEqual compares by equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(sentenceId, otherSentenceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(summaryZh, dto.summaryZh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(sentenceId) * 31 + hash(summaryZh); hashCode is called on both fields
        // directly, so it relies on both being non-null.
        int result = sentenceId.hashCode() * 31;
        return summaryZh.hashCode() + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("AnalysisSentenceDto(sentenceId=")
                .append(sentenceId).append(", summaryZh="), summaryZh, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One shared instance; the static block below passes it to the descriptor as the owning
         * serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element count is 2, and the order of addElement calls fixes indices 0 and 1 as used
            // in deserialize and serialize; false marks both keys as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.AnalysisSentenceDto", INSTANCE, 2);
            serialDescriptor.addElement("sentence_id", false);
            serialDescriptor.addElement("summary_zh", false);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public AnalysisSentenceDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The result is ignored; elements are always read by index.
            beginStructure.decodeSequentially();
            String sentenceId = null;
            boolean done = true;
            int seen = 0;
            String summaryZh = null;
            // Loops until decodeElementIndex returns -1; a repeated key just overwrites the
            // earlier value, and any index other than 0 or 1 raises UnknownFieldException.
            while (done) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = false;
                } else if (index == 0) {
                    sentenceId = beginStructure.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    summaryZh = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            // Presence is not checked here; the constructor enforces it through the seen mask.
            return new AnalysisSentenceDto(seen, sentenceId, summaryZh);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, AnalysisSentenceDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Elements are passed in index order, 0 then 1, to match the descriptor.
            beginStructure.encodeStringElement(descriptor, 0, value.sentenceId);
            beginStructure.encodeStringElement(descriptor, 1, value.summaryZh);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (AnalysisSentenceDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
