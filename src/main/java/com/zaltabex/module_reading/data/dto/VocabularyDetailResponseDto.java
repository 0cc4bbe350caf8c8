/*
 * Holds the reply to a vocabulary-detail request: a required status string, an optional detail
 * object, an optional job id and a retry delay in milliseconds that defaults to 1000. The nested
 * $serializer decodes into locals and a presence bitmask. The mask constructor then insists on
 * status and fills absent fields with null or 1000. Encoding omits detail and jobId when null, and
 * retryAfterMs when 1000, unless the format requests defaults. copyWithStatus builds a fresh
 * instance with a new status and delay while carrying over the detail and job id.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class VocabularyDetailResponseDto {

    public static final VocabularyDetailResponseDtoSerializer Companion = new VocabularyDetailResponseDtoSerializer();

    /**
     * Required in input (mask bit 1); it is the first value folded into hashCode.
     */
    public final String status;

    public final VocabularyDetailDto detail;

    public final String jobId;

    /**
     * Defaults to 1000 only through the mask constructor; the four-argument constructor stores
     * whatever it is given.
     */
    public final long retryAfterMs;

    /* Used by the serializer: each bit of i marks a field present in the input; absent ones take their defaults. */
    public VocabularyDetailResponseDto(int i, String str, VocabularyDetailDto vocabularyDetailDto,
                                       String str2, long j) {
        // Example: i = 9 (bits 1 and 8) takes status and retryAfterMs from the input and leaves
        // detail and jobId null.
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = str;
        if ((i & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = vocabularyDetailDto;
        }
        if ((i & 4) == 0) {
            this.jobId = null;
        } else {
            this.jobId = str2;
        }
        if ((i & 8) == 0) {
            // Must match the 1000 compared against in serialize so that an omitted delay decodes
            // back to the same value.
            this.retryAfterMs = 1000;
        } else {
            this.retryAfterMs = j;
        }
    }

    /**
     * Assigns all four values as given, with no defaults and no null checks.
     */
    public VocabularyDetailResponseDto(String status, VocabularyDetailDto vocabularyDetailDto, String str, long j) {
        this.status = status;
        this.detail = vocabularyDetailDto;
        this.jobId = str;
        this.retryAfterMs = j;
    }

    /* Copies the response with a new status and retry delay, keeping its detail and job id. */
    public static VocabularyDetailResponseDto copyWithStatus(VocabularyDetailResponseDto vocabularyDetailResponseDto, String status, long retryAfterMs) {
        VocabularyDetailDto detail = vocabularyDetailResponseDto.detail;
        String jobId = vocabularyDetailResponseDto.jobId;
        Intrinsics.checkNotNullParameter(status, "status");
        return new VocabularyDetailResponseDto(status, detail, jobId, retryAfterMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularyDetailResponseDto)) {
            return false;
        }
        VocabularyDetailResponseDto vocabularyDetailResponseDto = (VocabularyDetailResponseDto) obj;
        // detail and jobId may be null, which Intrinsics.areEqual handles; the long delay is
        // compared by value.
        if (!Intrinsics.areEqual(this.status, vocabularyDetailResponseDto.status) || !Intrinsics.areEqual(this.detail, vocabularyDetailResponseDto.detail) || !Intrinsics.areEqual(this.jobId, vocabularyDetailResponseDto.jobId) || this.retryAfterMs != vocabularyDetailResponseDto.retryAfterMs) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(status) * 31 + h(detail)) * 31 + h(jobId)) * 31 + Long.hashCode(retryAfterMs),
     * where a null detail or jobId contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode();
        int i = 31;
        int hashCode2 = hashCode * 31;
        VocabularyDetailDto vocabularyDetailDto = this.detail;
        int i2 = 0;
        int hashCode3 = (hashCode2 + (vocabularyDetailDto != null ? vocabularyDetailDto.hashCode() : 0)) * 31;
        String str = this.jobId;
        if (str != null) {
            i2 = str.hashCode();
        }
        return Long.hashCode(this.retryAfterMs) + ((hashCode3 + i2) * i);
    }

    @Override
    public final String toString() {
        // Null detail or jobId print as "null".
        return "VocabularyDetailResponseDto(status=" + this.status + ", detail=" + this.detail + ", jobId=" + this.jobId + ", retryAfterMs=" + this.retryAfterMs + ')';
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
            // Four elements, with only status marked non-optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.VocabularyDetailResponseDto",
                    serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("detail", true);
            pluginGeneratedSerialDescriptor.addElement("job_id", true);
            pluginGeneratedSerialDescriptor.addElement("retry_after_ms", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * detail and jobId are wrapped as nullable, so an explicit null in the input decodes;
         * retryAfterMs uses the long serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[4];
            serializerArr[0] = StringSerializer.INSTANCE;
            serializerArr[1] = BuiltinSerializersKt.getNullable(VocabularyDetailDto.$serializer.INSTANCE);
            serializerArr[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializerArr[3] = LongSerializer.INSTANCE;
            return serializerArr;
        }

        @Override
        public final VocabularyDetailResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            structureDecoder.decodeSequentially();
            // retryAfterMs starts at 0 but is used only when bit 8 is set; otherwise the
            // constructor supplies 1000.
            int seen = 0;
            String status = null;
            VocabularyDetailDto detail = null;
            String jobId = null;
            long retryAfterMs = 0L;
            boolean reading = true;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one. An explicit null sets
                        // bit 2 yet leaves detail null, the same result as an absent field.
                        detail = (VocabularyDetailDto) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, VocabularyDetailDto.$serializer.INSTANCE, detail);
                        seen |= 2;
                        break;
                    case 2:
                        jobId = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, jobId);
                        seen |= 4;
                        break;
                    case 3:
                        retryAfterMs = structureDecoder.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // The mask decides which locals the constructor keeps and which it replaces with
            // defaults.
            return new VocabularyDetailResponseDto(seen, status, detail, jobId, retryAfterMs);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VocabularyDetailResponseDto) obj);
        }

        public final void serialize(Encoder encoder, VocabularyDetailResponseDto vocabularyDetailResponseDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vocabularyDetailResponseDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            structureEncoder.encodeStringElement(serialDescriptor, 0, vocabularyDetailResponseDto.status);
            // Fields equal to their defaults are written only when the format asks for defaults.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || vocabularyDetailResponseDto.detail != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, VocabularyDetailDto.$serializer.INSTANCE, vocabularyDetailResponseDto.detail);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || vocabularyDetailResponseDto.jobId != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, vocabularyDetailResponseDto.jobId);
            }
            // 1000 is the default delay, matching the mask constructor.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || vocabularyDetailResponseDto.retryAfterMs != 1000) {
                structureEncoder.encodeLongElement(serialDescriptor, 3, vocabularyDetailResponseDto.retryAfterMs);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
