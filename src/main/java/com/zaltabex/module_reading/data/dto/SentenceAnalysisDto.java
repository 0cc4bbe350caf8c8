/*
 * Holds one sentence's analysis, three lists plus an optional note, and maps it to and from a
 * keyed structure through kotlinx.serialization using the snake_case keys set in the descriptor.
 * The nested $serializer's deserialize reads elements in whatever order the input gives. It
 * records each arrival as a bit in a mask and hands the mask and values to the mask constructor,
 * which fills every missing list with EmptyList and a missing note with null. serialize writes an
 * element only if it differs from that default or the encoder asks for defaults, so decoding an
 * empty object and re-encoding it can give back an empty object. The static serializers array is
 * read by childSerializers, deserialize and serialize, all indexed by element position 0 to 3.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.EmptyList;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SentenceAnalysisDto {

    public static final SentenceAnalysisDtoCompanion Companion = new SentenceAnalysisDtoCompanion();
    /**
     * Indexed by descriptor element position; slot 3 stays null because the note is handled
     * directly with StringSerializer in serialize and deserialize, and wrapped as nullable in
     * childSerializers.
     */
    public static final KSerializer[] serializers;
    /**
     * Becomes EmptyList.INSTANCE when the sentence_structure key is absent, so a missing key and
     * an empty list look the same to callers.
     */
    public final List<SentenceStructureItemDto> sentenceStructure;
    public final List<SentenceAnalysisKeyTermDto> keyTerms;
    public final List<SentenceAnalysisExpressionDto> expressions;
    /**
     * Null both when background_note is absent and when it is present with a null value; the two
     * cases cannot be told apart afterwards.
     */
    public final String backgroundNote;

    /**
     * Arguments whose mask bit is clear are ignored even if non-null. Example: mask 5 (binary
     * 0101) keeps the given sentenceStructure and expressions, while keyTerms becomes EmptyList
     * and backgroundNote null. Bits line up with descriptor indexes 0 to 3.
     */
    public SentenceAnalysisDto(int mask, List sentenceStructure, List keyTerms, List expressions, String backgroundNote) {
        // Each bit of the mask marks a field read from the input; missing lists default to empty
        if ((mask & 1) == 0) {
            // The EmptyList singleton is also the value serialize compares against to decide
            // whether a list may be omitted.
            EmptyList emptyList = EmptyList.INSTANCE;
            this.sentenceStructure = emptyList;
        } else {
            this.sentenceStructure = sentenceStructure;
        }
        if ((mask & 2) == 0) {
            EmptyList emptyList = EmptyList.INSTANCE;
            this.keyTerms = emptyList;
        } else {
            this.keyTerms = keyTerms;
        }
        if ((mask & 4) == 0) {
            EmptyList emptyList = EmptyList.INSTANCE;
            this.expressions = emptyList;
        } else {
            this.expressions = expressions;
        }
        if ((mask & 8) == 0) {
            this.backgroundNote = null;
        } else {
            this.backgroundNote = backgroundNote;
        }
    }

    static {
        // Slot order must match the addElement order in $serializer, since deserialize and
        // serialize fetch serializers by element index.
        KSerializer[] elementSerializers = new KSerializer[4];
        elementSerializers[0] = new ArrayListSerializer(SentenceStructureItemDto.$serializer.INSTANCE);
        elementSerializers[1] = new ArrayListSerializer(SentenceAnalysisKeyTermDto.$serializer.INSTANCE);
        elementSerializers[2] = new ArrayListSerializer(SentenceAnalysisExpressionDto.$serializer.INSTANCE);
        elementSerializers[3] = null;
        serializers = elementSerializers;
    }

    @Override
    public final boolean equals(Object obj) {
        Object otherStructure;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceAnalysisDto)) {
            return false;
        }
        SentenceAnalysisDto other = (SentenceAnalysisDto) obj;
        otherStructure = other.sentenceStructure;
        // All four fields take part, and the lists compare by contents, so two DTOs built from
        // equal element lists are equal even if the list classes differ.
        if (!Intrinsics.areEqual(this.sentenceStructure, otherStructure) || !Intrinsics.areEqual(this.keyTerms, other.keyTerms) || !Intrinsics.areEqual(this.expressions, other.expressions) || !Intrinsics.areEqual(this.backgroundNote, other.backgroundNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with sentenceStructure's hash times 31, then hands keyTerms and expressions with
        // the multiplier 31 to a shared helper in the same order equals checks them. A null
        // backgroundNote adds 0, matching equals' null-aware note comparison.
        int hash = androidx.compose.animation.OooO00o_2.OooOO0(this.keyTerms, this.sentenceStructure.hashCode() * 31, 31);
        return androidx.compose.animation.OooO00o_2.OooOO0(this.expressions, hash, 31) + (this.backgroundNote == null ? 0 : this.backgroundNote.hashCode());
    }

    @Override
    public final String toString() {
        // Produces e.g. SentenceAnalysisDto(sentenceStructure=[], keyTerms=[], expressions=[],
        // backgroundNote=null) for an all-default value, relying on each list's own toString.
        List structure = this.sentenceStructure;
        List terms = this.keyTerms;
        List expressionList = this.expressions;
        String note = this.backgroundNote;
        StringBuilder sb = new StringBuilder();
        sb.append("SentenceAnalysisDto(sentenceStructure=");
        sb.append(structure);
        sb.append(", keyTerms=");
        sb.append(terms);
        sb.append(", expressions=");
        sb.append(expressionList);
        sb.append(", backgroundNote=");
        sb.append(note);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All four elements are added with optional set to true, so deserialize never fails
            // for a missing key. The names given are the keys read and written, and their order
            // fixes the indexes 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisDto", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("sentence_structure", true);
            pluginGeneratedSerialDescriptor.addElement("key_terms", true);
            pluginGeneratedSerialDescriptor.addElement("expressions", true);
            pluginGeneratedSerialDescriptor.addElement("background_note", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = SentenceAnalysisDto.serializers;
            // The first three reuse the shared list serializers; the note is exposed as a nullable
            // string so a null value is a legal element.
            return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SentenceAnalysisDto deserialize(Decoder decoder) {
            int flags;
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = SentenceAnalysisDto.serializers;
            // Its result is not used, so decoding always goes through the index loop below, which
            // accepts keys in any order.
            structureDecoder.decodeSequentially();
            int mask = 0;
            List sentenceStructure = null;
            List keyTerms = null;
            List expressions = null;
            String backgroundNote = null;
            boolean reading = true;
            // Runs until decodeElementIndex returns -1; any index outside 0 to 3 ends decoding
            // with UnknownFieldException.
            while (reading) {
                index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed back in, leaving a repeated key to
                        // the decoder's own handling; the bit records presence only.
                        sentenceStructure = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], sentenceStructure);
                        mask |= 1;
                        break;
                    case 1:
                        keyTerms = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], keyTerms);
                        mask |= 2;
                        break;
                    case 2:
                        expressions = (List) structureDecoder.decodeSerializableElement(serialDescriptor, 2, elementSerializers[2], expressions);
                        mask |= 4;
                        break;
                    case 3:
                        backgroundNote = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backgroundNote);
                        // Bit 8 marks the note as present even when its decoded value is null, and
                        // the constructor then keeps that null.
                        flags = mask | 8;
                        mask = flags;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Example: input containing only key_terms gives mask 2, so the constructor keeps
            // keyTerms and defaults the other three.
            return new SentenceAnalysisDto(mask, sentenceStructure, keyTerms, expressions, backgroundNote);
        }

        public final void serialize(Encoder encoder, SentenceAnalysisDto sentenceAnalysisDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentenceAnalysisDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // Asked separately for each element so a format that always encodes defaults still
            // gets every key.
            boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            KSerializer[] elementSerializers = SentenceAnalysisDto.serializers;
            List sentenceStructure = sentenceAnalysisDto.sentenceStructure;
            // areEqual relies on List equality, so any empty list, not only the EmptyList
            // singleton, counts as the default and is skipped.
            if (encodeDefaults || !Intrinsics.areEqual(sentenceStructure, EmptyList.INSTANCE)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 0, elementSerializers[0], sentenceStructure);
            }
            boolean encodeDefaults2 = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            List keyTerms = sentenceAnalysisDto.keyTerms;
            if (encodeDefaults2 || !Intrinsics.areEqual(keyTerms, EmptyList.INSTANCE)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 1, elementSerializers[1], keyTerms);
            }
            boolean encodeDefaults3 = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            List expressions = sentenceAnalysisDto.expressions;
            if (encodeDefaults3 || !Intrinsics.areEqual(expressions, EmptyList.INSTANCE)) {
                structureEncoder.encodeSerializableElement(serialDescriptor, 2, elementSerializers[2], expressions);
            }
            boolean encodeDefaults4 = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            String backgroundNote = sentenceAnalysisDto.backgroundNote;
            // A null note is skipped unless defaults are requested, which matches the null the
            // constructor assigns when the key is missing.
            if (encodeDefaults4 || backgroundNote != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backgroundNote);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Entry point for callers holding only an untyped value; a value of another type fails
            // at the cast with ClassCastException.
            serialize(encoder, (SentenceAnalysisDto) value);
        }
    }
}
