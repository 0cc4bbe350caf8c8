/*
 * Holds one server reply about a sentence analysis request and converts it to and from serialized
 * form through the nested $serializer. Decoding reads named elements in any order and records
 * which ones arrived in a bit mask. It then passes the mask and the values to the masked
 * constructor, which fills every absent field with its default: empty strings, a null job id, a
 * 1000 ms retry delay, and fresh analysis and source objects. Encoding walks the same nine
 * elements in index order and skips any value still equal to that default, unless the encoder asks
 * for defaults. copyWithStatus builds an updated reply that keeps the sentence content and changes
 * only the progress fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingSyncKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

@Serializable
@StabilityInferred(parameters = 0)
public final class SentenceAnalysisResponseDto {
    public static final SentenceAnalysisResponseDtoCompanion Companion = new SentenceAnalysisResponseDtoCompanion();
    public final SentenceAnalysisBodyDto analysis;
    public final String analysisStatus;
    public final String audioUrl;
    /**
     * The only nullable field of the nine. Null is also its default, so a missing job_id and an
     * explicit null both end up here as null.
     */
    public final String jobId;
    /**
     * Delay in milliseconds. It is 1000 when the input has no retry_after_ms.
     */
    public final long retryAfterMs;
    public final String sentence;
    public final SentenceAnalysisSourceDto source;
    public final String status;
    public final String translation;

    /**
     * Used by the serializer; a field whose bit in {@code mask} is not set takes its default value.
     */
    public SentenceAnalysisResponseDto(int mask, String status, String analysisStatus, String sentence, String translation, SentenceAnalysisBodyDto analysis, String audioUrl, String jobId, long retryAfterMs, SentenceAnalysisSourceDto source) {
        // Bit n of mask stands for descriptor element n, so status is bit 0 (value 1) and source
        // is bit 8 (value 256). For input carrying only status and job_id, mask is 1 | 64 = 65,
        // and the other seven fields take the defaults below.
        if ((mask & 1) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((mask & 2) == 0) {
            this.analysisStatus = "";
        } else {
            this.analysisStatus = analysisStatus;
        }
        if ((mask & 4) == 0) {
            this.sentence = "";
        } else {
            this.sentence = sentence;
        }
        if ((mask & 8) == 0) {
            this.translation = "";
        } else {
            this.translation = translation;
        }
        if ((mask & 16) == 0) {
            // Builds a fresh default body for each instance. serialize compares against a body
            // built the same way, so the two defaults must stay in step.
            this.analysis = new SentenceAnalysisBodyDto();
        } else {
            this.analysis = analysis;
        }
        if ((mask & 32) == 0) {
            this.audioUrl = "";
        } else {
            this.audioUrl = audioUrl;
        }
        if ((mask & 64) == 0) {
            this.jobId = null;
        } else {
            this.jobId = jobId;
        }
        if ((mask & 128) == 0) {
            // This 1000 must match the constant tested in serialize. Otherwise a value omitted on
            // encoding would decode back as a different delay.
            this.retryAfterMs = 1000L;
        } else {
            this.retryAfterMs = retryAfterMs;
        }
        if ((mask & 256) == 0) {
            this.source = new SentenceAnalysisSourceDto();
        } else {
            this.source = source;
        }
    }

    /**
     * Stores the arguments as given, with no null checks. copyWithStatus does its checking before
     * it calls this constructor.
     */
    public SentenceAnalysisResponseDto(String status, String analysisStatus, String sentence, String translation, SentenceAnalysisBodyDto analysis, String audioUrl, String jobId, long retryAfterMs, SentenceAnalysisSourceDto source) {
        this.status = status;
        this.analysisStatus = analysisStatus;
        this.sentence = sentence;
        this.translation = translation;
        this.analysis = analysis;
        this.audioUrl = audioUrl;
        this.jobId = jobId;
        this.retryAfterMs = retryAfterMs;
        this.source = source;
    }

    /**
     * Copies {@code dto} with a new status, analysis status and retry delay.
     */
    public static SentenceAnalysisResponseDto copyWithStatus(SentenceAnalysisResponseDto dto, String status, String analysisStatus, long retryAfterMs) {
        // The content fields and jobId are carried over by reference, so the new instance shares
        // the same analysis and source objects as dto.
        String sentence = dto.sentence;
        String translation = dto.translation;
        SentenceAnalysisBodyDto analysis = dto.analysis;
        String audioUrl = dto.audioUrl;
        String jobId = dto.jobId;
        SentenceAnalysisSourceDto source = dto.source;
        // Every argument except jobId is checked before construction. A null status, or a null
        // content field inside dto, fails here instead of producing an instance whose hashCode
        // would later throw.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(analysisStatus, "analysisStatus");
        Intrinsics.checkNotNullParameter(sentence, "sentence");
        Intrinsics.checkNotNullParameter(translation, "translation");
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        return new SentenceAnalysisResponseDto(status, analysisStatus, sentence, translation, analysis, audioUrl, jobId, retryAfterMs, source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceAnalysisResponseDto)) {
            return false;
        }
        SentenceAnalysisResponseDto other = (SentenceAnalysisResponseDto) obj;
        // Null-tolerant comparisons let jobId be null on either side. retryAfterMs is compared as
        // a primitive value.
        return Intrinsics.areEqual(this.status, (Object) other.status) && Intrinsics.areEqual(this.analysisStatus, (Object) other.analysisStatus) && Intrinsics.areEqual(this.sentence, (Object) other.sentence) && Intrinsics.areEqual(this.translation, (Object) other.translation) && Intrinsics.areEqual(this.analysis, (Object) other.analysis) && Intrinsics.areEqual(this.audioUrl, (Object) other.audioUrl) && Intrinsics.areEqual(this.jobId, (Object) other.jobId) && this.retryAfterMs == other.retryAfterMs && Intrinsics.areEqual(this.source, (Object) other.source);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31. status, analysis and
        // source are dereferenced directly, so a null in any of them, which only the plain
        // constructor allows, throws here.
        int result = this.status.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.analysisStatus, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.sentence, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.translation, result, 31);
        result = (this.analysis.hashCode() + result) * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(this.audioUrl, result, 31);
        String jobId = this.jobId;
        // A null jobId contributes 0, which matches equals treating two nulls as equal.
        result = (result + (jobId == null ? 0 : jobId.hashCode())) * 31;
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(this.retryAfterMs, result, 31);
        return this.source.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SentenceAnalysisResponseDto(status=" + this.status + ", analysisStatus=" + this.analysisStatus + ", sentence=" + this.sentence + ", translation=" + this.translation + ", analysis=" + this.analysis + ", audioUrl=" + this.audioUrl + ", jobId=" + this.jobId + ", retryAfterMs=" + this.retryAfterMs + ", source=" + this.source + ')';
    }

    /**
     * Singleton that maps this class to a nine-element structure. The element indices in the
     * descriptor, the deserialize switch, the mask bits and childSerializers must all agree.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The count 9 must equal the number of addElement calls below. Every element is marked
            // optional, which is why absent keys are accepted and filled from defaults. Serialized
            // names use underscores, so analysisStatus is written as analysis_status.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisResponseDto", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("analysis_status", true);
            pluginGeneratedSerialDescriptor.addElement("sentence", true);
            pluginGeneratedSerialDescriptor.addElement("translation", true);
            pluginGeneratedSerialDescriptor.addElement("analysis", true);
            pluginGeneratedSerialDescriptor.addElement("audio_url", true);
            pluginGeneratedSerialDescriptor.addElement("job_id", true);
            pluginGeneratedSerialDescriptor.addElement("retry_after_ms", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SentenceAnalysisResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // These placeholders reach the object only when their mask bit gets set; otherwise the
            // masked constructor ignores them.
            SentenceAnalysisSourceDto source = null;
            int mask = 0;
            String status = null;
            String analysisStatus = null;
            String sentence = null;
            String translation = null;
            SentenceAnalysisBodyDto analysis = null;
            String audioUrl = null;
            String jobId = null;
            long retryAfterMs = 0L;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure. Any other index outside 0..8 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        analysisStatus = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        sentence = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        translation = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        analysis = (SentenceAnalysisBodyDto) input.decodeSerializableElement(serialDescriptor, 4, SentenceAnalysisBodyDto.$serializer.INSTANCE, analysis);
                        mask |= 16;
                        break;
                    case 5:
                        audioUrl = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Read with a nullable serializer, so an explicit null sets bit 64 yet
                        // leaves jobId null, the same result as an absent key.
                        jobId = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, jobId);
                        mask |= 64;
                        break;
                    case 7:
                        retryAfterMs = input.decodeLongElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        source = (SentenceAnalysisSourceDto) input.decodeSerializableElement(serialDescriptor, 8, SentenceAnalysisSourceDto.$serializer.INSTANCE, source);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, after every element has been
            // consumed.
            input.endStructure(serialDescriptor);
            return new SentenceAnalysisResponseDto(mask, status, analysisStatus, sentence, translation, analysis, audioUrl, jobId, retryAfterMs, source);
        }

        public final void serialize(Encoder encoder, SentenceAnalysisResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Each element is written when the encoder wants defaults or when the value differs
            // from its constructor default. With defaults off, a reply with a non-empty status and
            // every other field at its default writes only element 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.status, (Object) "")) {
                output.encodeStringElement(serialDescriptor, 0, value.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.analysisStatus, (Object) "")) {
                output.encodeStringElement(serialDescriptor, 1, value.analysisStatus);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.sentence, (Object) "")) {
                output.encodeStringElement(serialDescriptor, 2, value.sentence);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.translation, (Object) "")) {
                output.encodeStringElement(serialDescriptor, 3, value.translation);
            }
            // Builds a new default body for each comparison and checks it with equals. If
            // SentenceAnalysisBodyDto's no-argument construction changes, the masked constructor's
            // default for bit 16 changes with it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual((Object) value.analysis, (Object) new SentenceAnalysisBodyDto())) {
                output.encodeSerializableElement(serialDescriptor, 4, SentenceAnalysisBodyDto.$serializer.INSTANCE, value.analysis);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.audioUrl, (Object) "")) {
                output.encodeStringElement(serialDescriptor, 5, value.audioUrl);
            }
            // jobId is omitted only when null, its default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.jobId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.jobId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.retryAfterMs != 1000L) {
                output.encodeLongElement(serialDescriptor, 7, value.retryAfterMs);
            }
            // A source whose four fields are all null equals a new SentenceAnalysisSourceDto, so
            // it is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual((Object) value.source, (Object) new SentenceAnalysisSourceDto())) {
                output.encodeSerializableElement(serialDescriptor, 8, SentenceAnalysisSourceDto.$serializer.INSTANCE, value.source);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point. A value of another class fails at this cast with
            // ClassCastException.
            serialize(encoder, (SentenceAnalysisResponseDto) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array is indexed like the descriptor. Index 6 (jobId) is the only one wrapped by
            // ReadingSyncKt.asNullable, because it is the only element that accepts null.
            KSerializer<?> nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, SentenceAnalysisBodyDto.$serializer.INSTANCE, stringSerializer, nullableString, LongSerializer.INSTANCE, SentenceAnalysisSourceDto.$serializer.INSTANCE};
        }
    }
}
