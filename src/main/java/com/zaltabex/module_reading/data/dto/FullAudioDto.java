/*
 * Holds one audio track as an immutable serializable value: a url, an accent, a duration in
 * milliseconds and an optional title-audio duration. The nested $serializer.deserialize reads
 * elements in any order, sets one bit per element in a seen mask and passes everything to the
 * mask-taking constructor. That constructor rejects input missing any of the three required
 * elements and nulls the title duration when it was absent. serialize writes the required elements
 * every time and the title duration only when it is non-null or the format asks for defaults, so
 * decoding its output restores the same object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import androidx.compose.runtime.internal.StabilityInferred;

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

@Serializable
@StabilityInferred(parameters = 1)
public final class FullAudioDto {
    public static final FullAudioDtoCompanion Companion = new FullAudioDtoCompanion();
    public final String url;
    public final String accent;
    public final long durationMs;
    /**
     * Null both when title_audio_duration_ms was absent, because bit 8 stays clear, and when it
     * was present as an explicit null.
     */
    public final Long titleAudioDurationMs;

    /**
     * Called from deserialize, where bit n of seen means element n was read. Example: url, accent
     * and duration_ms read gives 1|2|4 = 7, which passes; url and duration_ms only gives 5, and 5
     * & 7 ≠ 7 reports a missing field with expected mask 7.
     */
    public FullAudioDto(int seen, String url, String accent, long durationMs, Long titleAudioDurationMs) {
        // url, accent and duration_ms (bits 0-2) are required
        if (7 != (seen & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.accent = accent;
        this.durationMs = durationMs;
        // Bit 8 (element 3) decides whether the decoded title duration is kept or replaced by the
        // null default.
        if ((seen & 8) == 0) {
            this.titleAudioDurationMs = null;
        } else {
            this.titleAudioDurationMs = titleAudioDurationMs;
        }
    }

    /**
     * Compares all four fields. The strings and the boxed Long go through areEqual, so two null
     * title durations match, while durationMs is compared as a primitive.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FullAudioDto)) {
            return false;
        }
        FullAudioDto other = (FullAudioDto) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(accent, other.accent)) {
            return false;
        }
        if (durationMs != other.durationMs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(titleAudioDurationMs, other.titleAudioDurationMs)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in declaration order with multiplier 31, covering exactly the fields equals
     * compares; a null title duration adds 0.
     */
    @Override
    public final int hashCode() {
        int result = url.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO(accent, result, 31);
        result = androidx.compose.material3.OooO0OO_2.OooO0Oo(durationMs, result, 31);
        Long titleDuration = titleAudioDurationMs;
        return result + (titleDuration == null ? 0 : titleDuration.hashCode());
    }

    @Override
    public final String toString() {
        return "FullAudioDto(url=" + url + ", accent=" + accent + ", durationMs=" + durationMs
                + ", titleAudioDurationMs=" + titleAudioDurationMs + ")";
    }

    /**
     * Singleton serializer that describes FullAudioDto as four snake_case elements whose positions
     * 0-3 are the indices used by deserialize, serialize and childSerializers.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The addElement order fixes the element indices. The boolean marks an element
            // optional, and only title_audio_duration_ms is optional, which matches the required
            // mask 7 in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.FullAudioDto", INSTANCE, 4);
            generated.addElement("url", false);
            generated.addElement("accent", false);
            generated.addElement("duration_ms", false);
            generated.addElement("title_audio_duration_ms", true);
            descriptor = generated;
        }

        @Override
        public final FullAudioDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            String url = null;
            String accent = null;
            Long titleDuration = null;
            // The 0L start value never reaches an object: if duration_ms is not read, bit 4 is
            // missing and the constructor throws.
            long duration = 0L;
            int keepReading = 1;
            while (keepReading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index above
                // 3 raises UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Decoded as nullable, so an explicit null still sets bit 8 and
                                // the constructor stores that null.
                                titleDuration = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, titleDuration);
                                seen |= 8;
                                continue;
                            }
                            duration = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        accent = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    url = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                keepReading = 0;
            }
            input.endStructure(descriptor);
            return new FullAudioDto(seen, url, accent, duration, titleDuration);
        }

        /**
         * Writes url, accent and duration_ms unconditionally. The title duration is written only
         * when it is non-null or when shouldEncodeElementDefault asks for defaults, so a null
         * title is normally omitted and decodes back to null.
         */
        public final void serialize(Encoder encoder, FullAudioDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.url);
            output.encodeStringElement(descriptor, 1, value.accent);
            output.encodeLongElement(descriptor, 2, value.durationMs);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
            Long titleDuration = value.titleAudioDurationMs;
            if (encodeDefaults || titleDuration != null) {
                output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, titleDuration);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FullAudioDto) o);
        }

        private $serializer() {}

        /**
         * Returns one serializer per element in descriptor order. Elements 0 and 1 share
         * StringSerializer, element 2 is LongSerializer, and element 3 wraps that same
         * LongSerializer as nullable for the optional title duration.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(serializers[2] = LongSerializer.INSTANCE);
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
