/*
 * Carries a required integer, content_version, and two optional lists, paragraph_analyses and
 * sentences, with kotlinx.serialization support through the $serializer singleton. The static
 * SERIALIZERS array supplies the list serializers by element index. childSerializers, deserialize
 * and serialize all read from that array. Decoding builds a seen bitmask, and the constructor
 * requires bit 0 and uses the shared empty list for any list that did not arrive. Encoding always
 * writes content_version and leaves out a list equal to the empty list unless defaults are
 * requested.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.ArrayListSerializer;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;



@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleAnalysesDto {
    public static final ArticleAnalysesDtoSerializer Companion = new ArticleAnalysesDtoSerializer();
    /**
     * Indexed by element number: slots 1 and 2 hold the list serializers and slot 0 is null; it is
     * filled in this class's static block at the end.
     */
    public static final KSerializer[] SERIALIZERS;
    public final int contentVersion;
    public final List paragraphAnalyses;
    public final List sentences;

    // Bit n of seen is set when element n was decoded; missing lists default to empty.
    public ArticleAnalysesDto(int seen, int contentVersion, List paragraphAnalyses, List sentences) {
        // Only content_version (bit 0) is required; for example seen = 6 has both lists but 6 & 1
        // = 0, so construction fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contentVersion = contentVersion;
        // One EmptyList instance stands in for a missing list; serialize compares against the same
        // value to decide what to skip.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 2) == 0) {
            this.paragraphAnalyses = emptyList;
        } else {
            this.paragraphAnalyses = paragraphAnalyses;
        }
        if ((seen & 4) == 0) {
            this.sentences = emptyList;
        } else {
            this.sentences = sentences;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleAnalysesDto)) {
            return false;
        }
        ArticleAnalysesDto dto = (ArticleAnalysesDto) o;
        int otherContentVersion = dto.contentVersion;
        if (contentVersion != otherContentVersion) {
            return false;
        }
        // Lists are compared with their own equals, so element order and contents both matter.
        if (!Intrinsics.areEqual(paragraphAnalyses, dto.paragraphAnalyses)) {
            return false;
        }
        if (!Intrinsics.areEqual(sentences, dto.sentences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme over contentVersion, paragraphAnalyses, then sentences; a
        // missing list hashes as the empty list because the constructor substituted it.
        int result = Integer.hashCode(contentVersion) * 31;
        int withParagraphs = androidx.compose.animation.OooO00o_2.OooOO0(paragraphAnalyses, result, 31);
        return sentences.hashCode() + withParagraphs;
    }

    @Override
    public final String toString() {
        return "ArticleAnalysesDto(contentVersion=" + contentVersion + ", paragraphAnalyses=" + paragraphAnalyses
                + ", sentences=" + sentences + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One shared instance; the static block below passes it to the descriptor as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleAnalysesDto", INSTANCE, 3);
            // content_version is required (false) and both lists are optional (true); indices 0, 1
            // and 2 line up with the SERIALIZERS slots.
            serialDescriptor.addElement("content_version", false);
            serialDescriptor.addElement("paragraph_analyses", true);
            serialDescriptor.addElement("sentences", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = ArticleAnalysesDto.SERIALIZERS;
            // Reads slots 1 and 2 of SERIALIZERS; slot 0 is null there, so the int element uses
            // IntSerializer directly.
            return new KSerializer[]{IntSerializer.INSTANCE, serializers[1], serializers[2]};
        }

        @Override
        public ArticleAnalysesDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Read once before the loop; both list branches index into this array by element
            // number.
            KSerializer[] serializers = ArticleAnalysesDto.SERIALIZERS;
            // The result is ignored; elements are always read by index.
            beginStructure.decodeSequentially();
            List paragraphAnalyses = null;
            boolean done = true;
            int seen = 0;
            int contentVersion = 0;
            List sentences = null;
            while (done) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = false;
                } else if (index == 0) {
                    contentVersion = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The earlier list is handed back to the list serializer, so a repeated key
                    // goes through that serializer again with the previous result.
                    paragraphAnalyses = (List) beginStructure.decodeSerializableElement(descriptor, 1, serializers[1], paragraphAnalyses);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0 to 2 or -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    sentences = (List) beginStructure.decodeSerializableElement(descriptor, 2, serializers[2], sentences);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(descriptor);
            // Lists still null here are replaced with the empty list by the constructor, because
            // their bits are unset.
            return new ArticleAnalysesDto(seen, contentVersion, paragraphAnalyses, sentences);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ArticleAnalysesDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Element 0 is passed without any default check, even when it is 0, because it is
            // required.
            beginStructure.encodeIntElement(descriptor, 0, value.contentVersion);
            // The lists are written only when defaults are encoded or they are not empty.
            boolean encodeParagraphsDefault = beginStructure.shouldEncodeElementDefault(descriptor, 1);
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] serializers = ArticleAnalysesDto.SERIALIZERS;
            List paragraphAnalyses = value.paragraphAnalyses;
            // Compared by value, so any empty list counts as the default and is skipped; decoding
            // then restores EmptyList, and equals still holds because list equality compares
            // contents.
            if (encodeParagraphsDefault || !Intrinsics.areEqual(paragraphAnalyses, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 1, serializers[1], paragraphAnalyses);
            }
            boolean encodeSentencesDefault = beginStructure.shouldEncodeElementDefault(descriptor, 2);
            List sentences = value.sentences;
            // Same rule as for element 1, applied to the sentences list at index 2.
            if (encodeSentencesDefault || !Intrinsics.areEqual(sentences, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor, 2, serializers[2], sentences);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast.
            serialize(encoder, (ArticleAnalysesDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    static {
        // Slot 0 is null for the int element; slots 1 and 2 pass the element serializers of
        // ParagraphAnalysisDto and ArticleSentenceAnalysisDto to ArrayListSerializer.
        SERIALIZERS = new KSerializer[]{null, new ArrayListSerializer(ParagraphAnalysisDto.$serializer.INSTANCE), new ArrayListSerializer(ArticleSentenceAnalysisDto.$serializer.INSTANCE)};
    }
}
