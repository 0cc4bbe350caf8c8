/*
 * Holds one paragraph's analysis and converts it to and from a structured format through the
 * nested $serializer. Decoding reads elements by index into locals and records each index it sees
 * as a bit in seen0, where index i sets bit 1 << i. It then hands both to the mask constructor,
 * which enforces the two required fields and fills defaults for the rest. Encoding walks the same
 * index order and skips optional fields that are still at their defaults. The static serializers
 * array, the descriptor's addElement order and the seen0 bits must all keep the same index
 * numbering.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Instances are immutable: every field is final and set only in the constructor, and equals
 * compares all six of them.
 */
@StabilityInferred(parameters = 0)
@Serializable
public final class ParagraphAnalysisDto {
    public static final ParagraphAnalysisDtoCompanion Companion = new ParagraphAnalysisDtoCompanion();
    public final String paragraphId;
    /**
     * version becomes 1 when the input lacks it, and encoding leaves it out while it equals 1.
     */
    public final int version;
    public final String reviewStatus;
    /**
     * When absent, the three lists are EmptyList.INSTANCE rather than null.
     */
    public final List<AnalysisSentenceDto> sentenceStructure;
    public final List<AnalysisKeyTermDto> keyTerms;
    public final List<AnalysisExpressionDto> expressions;

    /**
     * Per-element serializers indexed like the descriptor. Slots 0 to 2 are null because the
     * string and int elements use the primitive encode and decode calls, and slots 3 to 5 hold
     * list serializers for the element DTOs. deserialize, serialize and childSerializers all read
     * from this one array.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(AnalysisSentenceDto.$serializer.INSTANCE), new ArrayListSerializer(AnalysisKeyTermDto.$serializer.INSTANCE), new ArrayListSerializer(AnalysisExpressionDto.$serializer.INSTANCE)};

    // Each bit of seen0 marks a field present in the decoded input; absent optional fields take their defaults.
    public ParagraphAnalysisDto(int seen0, String paragraphId, int version, String reviewStatus, List list, List list2, List list3) {
        // Mask 5 is bits 0 and 2, paragraph_id and review_status, the only non-optional elements.
        // For example, seen0 = 7 passes, while seen0 = 1 (review_status missing) gives 1 & 5 = 1
        // and throws a missing-field exception.
        if (5 != (seen0 & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 5, ParagraphAnalysisDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paragraphId = paragraphId;
        // Bit 2 is index 1, version. When it is unset, the passed version (0 from deserialize's
        // local) is ignored and 1 is used, so an absent version decodes as 1, not 0.
        if ((seen0 & 2) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        // reviewStatus needs no default branch because the mask check above has already required
        // its bit 4.
        this.reviewStatus = reviewStatus;
        // Bits 8, 16 and 32 belong to list indices 3, 4 and 5.
        if ((seen0 & 8) == 0) {
            // Absent lists share the EmptyList.INSTANCE default, which serialize compares
            // against to decide whether to omit them.
            this.sentenceStructure = EmptyList.INSTANCE;
        } else {
            this.sentenceStructure = list;
        }
        if ((seen0 & 16) == 0) {
            this.keyTerms = EmptyList.INSTANCE;
        } else {
            this.keyTerms = list2;
        }
        if ((seen0 & 32) == 0) {
            this.expressions = EmptyList.INSTANCE;
        } else {
            this.expressions = list3;
        }
    }

    /**
     * Compares the fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual is a null-tolerant equals, and lists compare by List.equals, so element
     * order matters and an empty decoded list equals the EmptyList default.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphAnalysisDto)) {
            return false;
        }
        ParagraphAnalysisDto paragraphAnalysisDto = (ParagraphAnalysisDto) other;
        String otherValue = paragraphAnalysisDto.paragraphId;
        if (!Intrinsics.areEqual(this.paragraphId, otherValue) || this.version != paragraphAnalysisDto.version) {
            return false;
        }
        String otherValue2 = paragraphAnalysisDto.reviewStatus;
        if (!Intrinsics.areEqual(this.reviewStatus, otherValue2)) {
            return false;
        }
        List otherValue3 = paragraphAnalysisDto.sentenceStructure;
        if (!Intrinsics.areEqual(this.sentenceStructure, otherValue3)) {
            return false;
        }
        List otherValue4 = paragraphAnalysisDto.keyTerms;
        if (!Intrinsics.areEqual(this.keyTerms, otherValue4)) {
            return false;
        }
        List otherValue5 = paragraphAnalysisDto.expressions;
        if (!Intrinsics.areEqual(this.expressions, otherValue5)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from paragraphId's hash, which is never null for a decoded instance because
     * decodeStringElement returns a String. It then passes each following field with the running
     * result and 31 to helper calls, and adds the hash of expressions last.
     */
    @Override
    public final int hashCode() {
        int result = this.paragraphId.hashCode();
        int result2 = androidx.compose.animation.OooO00o_2.OooO0OO(this.version, result * 31, 31);
        int result3 = androidx.compose.animation.OooO00o_2.OooO(this.reviewStatus, result2, 31);
        int result4 = androidx.compose.animation.OooO00o_2.OooOO0(this.sentenceStructure, result3, 31);
        int result5 = androidx.compose.animation.OooO00o_2.OooOO0(this.keyTerms, result4, 31);
        return result5 + this.expressions.hashCode();
    }

    /**
     * Renders all six fields in declaration order in ClassName(field=value, ...) form, with lists
     * shown by their own toString.
     */
    @Override
    public final String toString() {
        return "ParagraphAnalysisDto(paragraphId=" + this.paragraphId + ", version=" + this.version + ", reviewStatus=" + this.reviewStatus + ", sentenceStructure=" + this.sentenceStructure + ", keyTerms=" + this.keyTerms + ", expressions=" + this.expressions + ')';
    }

    /**
     * $serializer is the KSerializer that converts between ParagraphAnalysisDto and any
     * kotlinx.serialization format; INSTANCE is its one shared instance, created in the static
     * block.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            ParagraphAnalysisDto.$serializer serializer = new ParagraphAnalysisDto.$serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, with six elements. Each
            // addElement call fixes that element's index by call order, and its boolean marks
            // whether the element may be absent.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ParagraphAnalysisDto", serializer, 6);
            // Input keys are snake_case, so paragraph_id maps to paragraphId. Only paragraph_id
            // and review_status are added as non-optional, which matches mask 5 in the
            // constructor.
            serialDesc.addElement("paragraph_id", false);
            serialDesc.addElement("version", true);
            serialDesc.addElement("review_status", false);
            serialDesc.addElement("sentence_structure", true);
            serialDesc.addElement("key_terms", true);
            serialDesc.addElement("expressions", true);
            descriptor = serialDesc;
        }

        @Override
        public final ParagraphAnalysisDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // beginStructure and endStructure bracket the whole read. The constructor's field
            // check runs only after endStructure, so a missing field fails after the input object
            // has been fully consumed.
            CompositeDecoder input_dec = decoder.beginStructure(desc);
            KSerializer[] typeParams = ParagraphAnalysisDto.serializers;
            int seen0 = 0;
            input_dec.decodeSequentially();
            // Locals start at 0 or null. These placeholders reach the constructor when an element
            // is absent; there, optional ones are replaced by defaults and missing required ones
            // cause a throw.
            int version = 0;
            String reviewStatus = null;
            List expressions = null;
            List keyTerms = null;
            List sentenceStructure = null;
            String paragraphId = null;
            boolean cont = true;
            while (cont) {
                // decodeElementIndex yields the descriptor index of the next element in input
                // order, or -1 once the structure is exhausted. Elements may arrive in any order
                // because each case sets only its own bit.
                int index = input_dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        // If a key appears twice, the later value overwrites the earlier one for
                        // the string and int elements, since each case simply reassigns.
                        paragraphId = input_dec.decodeStringElement(desc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        version = input_dec.decodeIntElement(desc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        reviewStatus = input_dec.decodeStringElement(desc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        // The list decoded so far, null at first, is passed as
                        // decodeSerializableElement's previous value.
                        sentenceStructure = (List) input_dec.decodeSerializableElement(desc, 3, typeParams[3], sentenceStructure);
                        seen0 |= 8;
                        break;
                    case 4:
                        keyTerms = (List) input_dec.decodeSerializableElement(desc, 4, typeParams[4], keyTerms);
                        seen0 |= 16;
                        break;
                    case 5:
                        expressions = (List) input_dec.decodeSerializableElement(desc, 5, typeParams[5], expressions);
                        seen0 |= 32;
                        break;
                    // Any index other than -1 and 0 to 5 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input_dec.endStructure(desc);
            // Arguments follow the constructor's parameter order, with the three lists in index
            // order 3, 4, 5.
            return new ParagraphAnalysisDto(seen0, paragraphId, version, reviewStatus, sentenceStructure, keyTerms, expressions);
        }

        private $serializer() {
        }

        /**
         * Writes elements in descriptor index order. paragraph_id and review_status are always
         * written because they have no defaults.
         */
        public final void serialize(Encoder encoder, ParagraphAnalysisDto obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output_enc = encoder.beginStructure(desc);
            output_enc.encodeStringElement(desc, 0, obj.paragraphId);
            // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
            if (output_enc.shouldEncodeElementDefault(desc, 1) || obj.version != 1) {
                output_enc.encodeIntElement(desc, 1, obj.version);
            }
            output_enc.encodeStringElement(desc, 2, obj.reviewStatus);
            // Under default settings, an instance decoded from
            // {"paragraph_id":"p","review_status":"s","key_terms":[]} re-encodes without
            // key_terms, because the empty decoded list equals EmptyList.
            boolean present = output_enc.shouldEncodeElementDefault(desc, 3);
            // One EmptyList reference serves as the default for all three list comparisons below.
            List list = EmptyList.INSTANCE;
            if (present || !Intrinsics.areEqual(obj.sentenceStructure, list)) {
                output_enc.encodeSerializableElement(desc, 3, ParagraphAnalysisDto.serializers[3], obj.sentenceStructure);
            }
            if (output_enc.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(obj.keyTerms, list)) {
                output_enc.encodeSerializableElement(desc, 4, ParagraphAnalysisDto.serializers[4], obj.keyTerms);
            }
            if (output_enc.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(obj.expressions, list)) {
                output_enc.encodeSerializableElement(desc, 5, ParagraphAnalysisDto.serializers[5], obj.expressions);
            }
            output_enc.endStructure(desc);
        }

        /**
         * Untyped entry point from the serializer interface. It casts and delegates, so a
         * non-ParagraphAnalysisDto argument throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ParagraphAnalysisDto) obj);
        }

        /**
         * Returns an empty array because ParagraphAnalysisDto has no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Holds one serializer per element in descriptor order; the list entries are the same
         * instances held in the serializers array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] typeParams = ParagraphAnalysisDto.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, typeParams[3], typeParams[4], typeParams[5]};
        }
    }
}
