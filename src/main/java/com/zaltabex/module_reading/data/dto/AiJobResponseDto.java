/*
 * Holds a decoded AI job response: a required status string, a retry delay that defaults to 800
 * when absent, three optional result payloads, and an optional error code and message. $serializer
 * reads the serialized elements by index into locals and marks each one found in the seen1
 * bitmask. It passes that mask to the constructor, which rejects a missing status and fills absent
 * fields with their defaults. serialize goes the other way: it always writes status, and writes
 * each optional field only when it differs from the constructor's default or the format asks for
 * defaults. equals, hashCode and toString cover all seven fields in the same order.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


@Serializable
@StabilityInferred(parameters = 0)
public final class AiJobResponseDto {    public static final AiJobResponseDtoSerializer Companion = new AiJobResponseDtoSerializer();

    /**
     * status is set only when bit 1 of seen1 is present, and hashCode calls status.hashCode() with
     * no null check, so status must not be null; every other reference field may be null.
     */
    public final String errorMessage;    public final String errorCode;    public final SentenceAnalysisResponseDto sentenceAnalysis;    public final VocabularyDetailDto vocabularyDetail;    public final SelectionExplainResponseDto result;    public final long retryAfterMs;    public final String status;

    /**
     * seen1 carries one bit per descriptor element, bit i for element index i: 1 status, 2
     * retry_after_ms, 4 result, 8 vocabulary_detail, 16 sentence_analysis, 32 error_code, 64
     * error_message. Input with only status and result gives 5, so retryAfterMs becomes 800 and
     * the other four fields null.
     */
    public AiJobResponseDto(int seen1, String status, long retryAfterMs, SelectionExplainResponseDto result, VocabularyDetailDto vocabularyDetail, SentenceAnalysisResponseDto sentenceAnalysis, String errorCode, String error_message) {
        // Only status is required (mask 1); when its bit is clear, throwMissingFieldException
        // throws with the descriptor, so the throw null after it is never reached.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen1 & 2) == 0) {
            // Default used when the element is absent; serialize compares against the same 800, so
            // the two values must change together.
            this.retryAfterMs = 800;
        } else {
            this.retryAfterMs = retryAfterMs;
        }
        if ((seen1 & 4) == 0) {
            this.result = null;
        } else {
            this.result = result;
        }
        if ((seen1 & 8) == 0) {
            this.vocabularyDetail = null;
        } else {
            this.vocabularyDetail = vocabularyDetail;
        }
        if ((seen1 & 16) == 0) {
            this.sentenceAnalysis = null;
        } else {
            this.sentenceAnalysis = sentenceAnalysis;
        }
        if ((seen1 & 32) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen1 & 64) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = error_message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiJobResponseDto)) {
            return false;
        }
        AiJobResponseDto other = (AiJobResponseDto) obj;
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        // retryAfterMs is compared as a primitive, while the reference fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.retryAfterMs != other.retryAfterMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vocabularyDetail, other.vocabularyDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceAnalysis, other.sentenceAnalysis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. status is dereferenced
        // directly, the nullable fields count as 0 when null, and each later step multiplies the
        // running total by 31. The first two fields are combined by
        // androidx.compose.material3.OooO0OO_2.OooO0Oo.
        int statusHash = this.status.hashCode();
        int partialHash = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.retryAfterMs, statusHash * 31, 31);
        SelectionExplainResponseDto selectionExplainResponseDto = this.result;
        return ((((((((partialHash + (selectionExplainResponseDto == null ? 0 : selectionExplainResponseDto.hashCode())) * 31) + (((VocabularyDetailDto) this.vocabularyDetail) == null ? 0 : ((VocabularyDetailDto) this.vocabularyDetail).hashCode())) * 31) + (((SentenceAnalysisResponseDto) this.sentenceAnalysis) == null ? 0 : ((SentenceAnalysisResponseDto) this.sentenceAnalysis).hashCode())) * 31) + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31) + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AiJobResponseDto(status=");
        sb.append(this.status);
        sb.append(", retryAfterMs=");
        sb.append(this.retryAfterMs);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", vocabularyDetail=");
        sb.append(this.vocabularyDetail);
        sb.append(", sentenceAnalysis=");
        sb.append(this.sentenceAnalysis);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        // The builder, the last field and the closing parenthesis are handed to
        // android.support.v4.media.OooO00o_2.OooOOo, whose result is returned.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.errorMessage, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, created in the static block together with the descriptor.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element order here fixes the indexes that deserialize, serialize,
            // childSerializers and the seen1 bits use. The boolean marks an element optional, so
            // only status is required. Serial names are snake_case, so retry_after_ms maps to
            // retryAfterMs.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.AiJobResponseDto", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("retry_after_ms", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("vocabulary_detail", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_analysis", true);
            pluginGeneratedSerialDescriptor.addElement("error_code", true);
            pluginGeneratedSerialDescriptor.addElement("error_message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element in descriptor order; the object and error fields are
            // wrapped with getNullable, so an explicit null is accepted for them.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SelectionExplainResponseDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(VocabularyDetailDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SentenceAnalysisResponseDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AiJobResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop below, which accepts elements in any order.
            beginStructure.decodeSequentially();
            String status = null;
            SelectionExplainResponseDto selectionExplainResponseDto = null;
            VocabularyDetailDto vocabularyDetailDto = null;
            SentenceAnalysisResponseDto sentenceAnalysisResponseDto = null;
            String errorCode = null;
            String errorMessage = null;
            // Locals start at null or 0; the 0 for retryAfterMs never reaches the object unless
            // bit 2 is set, because the constructor substitutes 800.
            int seen1 = 0;
            long retryAfterMs = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = beginStructure.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        continue;
                    case 1:
                        retryAfterMs = beginStructure.decodeLongElement(desc, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        // The current value is passed as the previous value, so a repeated key
                        // decodes again and its bit is simply set once more.
                        selectionExplainResponseDto = (SelectionExplainResponseDto) beginStructure.decodeNullableSerializableElement(desc, 2, SelectionExplainResponseDto.$serializer.INSTANCE, selectionExplainResponseDto);
                        seen1 |= 4;
                        break;
                    case 3:
                        vocabularyDetailDto = (VocabularyDetailDto) beginStructure.decodeNullableSerializableElement(desc, 3, VocabularyDetailDto.$serializer.INSTANCE, vocabularyDetailDto);
                        seen1 |= 8;
                        break;
                    case 4:
                        sentenceAnalysisResponseDto = (SentenceAnalysisResponseDto) beginStructure.decodeNullableSerializableElement(desc, 4, SentenceAnalysisResponseDto.$serializer.INSTANCE, sentenceAnalysisResponseDto);
                        seen1 |= 16;
                        break;
                    case 5:
                        errorCode = (String) beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, errorCode);
                        seen1 |= 32;
                        break;
                    case 6:
                        errorMessage = (String) beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, errorMessage);
                        seen1 |= 64;
                        break;
                    default:
                        // Any index outside 0–6 fails the whole decode with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed first; the constructor then applies the defaults and the
            // status check.
            beginStructure.endStructure(desc);
            return new AiJobResponseDto(seen1, status, retryAfterMs, selectionExplainResponseDto, vocabularyDetailDto, sentenceAnalysisResponseDto, errorCode, errorMessage);
        }

        public void serialize(Encoder encoder, AiJobResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // status is required, so it is written unconditionally. A value with retryAfterMs 800
            // and every optional field null encodes to status alone under a format that skips
            // defaults, and decodes back to an equal object.
            beginStructure.encodeStringElement(desc, 0, value.status);
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults
            boolean encodeRetryAfterMs = beginStructure.shouldEncodeElementDefault(desc, 1);
            long retryAfterMs = value.retryAfterMs;
            if (encodeRetryAfterMs || retryAfterMs != 800L) {
                beginStructure.encodeLongElement(desc, 1, retryAfterMs);
            }
            boolean encodeResult = beginStructure.shouldEncodeElementDefault(desc, 2);
            SelectionExplainResponseDto result = value.result;
            // Null is the default for this field and every later one, so null fields are skipped
            // unless defaults are requested.
            if (encodeResult || result != null) {
                beginStructure.encodeNullableSerializableElement(desc, 2, SelectionExplainResponseDto.$serializer.INSTANCE, result);
            }
            boolean encodeVocabularyDetail = beginStructure.shouldEncodeElementDefault(desc, 3);
            VocabularyDetailDto vocabularyDetail = value.vocabularyDetail;
            if (encodeVocabularyDetail || vocabularyDetail != null) {
                beginStructure.encodeNullableSerializableElement(desc, 3, VocabularyDetailDto.$serializer.INSTANCE, vocabularyDetail);
            }
            boolean encodeSentenceAnalysis = beginStructure.shouldEncodeElementDefault(desc, 4);
            SentenceAnalysisResponseDto sentenceAnalysis = value.sentenceAnalysis;
            if (encodeSentenceAnalysis || sentenceAnalysis != null) {
                beginStructure.encodeNullableSerializableElement(desc, 4, SentenceAnalysisResponseDto.$serializer.INSTANCE, sentenceAnalysis);
            }
            boolean encodeErrorCode = beginStructure.shouldEncodeElementDefault(desc, 5);
            String errorCode = value.errorCode;
            if (encodeErrorCode || errorCode != null) {
                beginStructure.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, errorCode);
            }
            boolean encodeErrorMessage = beginStructure.shouldEncodeElementDefault(desc, 6);
            String errorMessage = value.errorMessage;
            if (encodeErrorMessage || errorMessage != null) {
                beginStructure.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, errorMessage);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer interface; a value of another type fails
            // the cast with ClassCastException.
            serialize(encoder, (AiJobResponseDto) value);
        }
    }
}
