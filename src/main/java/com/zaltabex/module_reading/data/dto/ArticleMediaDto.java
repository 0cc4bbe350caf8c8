/*
 * Describes an article's media, a required cover URL and four optional audio tracks of type
 * FullAudioDto, and maps it to and from a serialized form through kotlinx.serialization. The
 * nested $serializer decodes the five elements by index, sets one bit per element seen, and passes
 * that mask to the mask-taking constructor. That constructor throws if cover_url never appeared
 * and leaves each missing audio track null. Encoding always writes cover_url and writes an audio
 * track only when it is non-null or the encoder asks for default values, so an absent track is
 * written back as absent. Element indices 0 to 4 follow the order of the addElement calls in the
 * descriptor.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ArticleMediaDto {

    public static final ArticleMediaDtoCompanion Companion = new ArticleMediaDtoCompanion();

    /**
     * Required element: decoding fails with a missing-field error when cover_url is not in the
     * input.
     */
    public final String coverUrl;
    /**
     * The four audio fields are independent of each other. Each is null when its element is absent
     * or an explicit null.
     */
    public final FullAudioDto fullAudio;
    public final FullAudioDto fullAudioUk;
    public final FullAudioDto fullAudioMale;
    public final FullAudioDto fullAudioUkMale;


    public final String toString() {
        return "ArticleMediaDto(coverUrl=" + this.coverUrl + ", fullAudio=" + this.fullAudio + ", fullAudioUk=" + this.fullAudioUk + ", fullAudioMale=" + this.fullAudioMale + ", fullAudioUkMale=" + this.fullAudioUkMale + ")";
    }

    public final int hashCode() {
        // Starts from the cover URL hash and folds in each audio field with a factor of 31, where
        // a null track contributes 0. With all four tracks null the result is coverUrl.hashCode()
        // times 31 to the fourth power. coverUrl is dereferenced directly and must be non-null.
        int i = this.coverUrl.hashCode() * 31;
        FullAudioDto fullAudioDto = this.fullAudio;
        int result = (i + (fullAudioDto == null ? 0 : fullAudioDto.hashCode())) * 31;
        FullAudioDto fullAudioDto2 = this.fullAudioUk;
        int result2 = (result + (fullAudioDto2 == null ? 0 : fullAudioDto2.hashCode())) * 31;
        FullAudioDto fullAudioDto3 = this.fullAudioMale;
        int result3 = (result2 + (fullAudioDto3 == null ? 0 : fullAudioDto3.hashCode())) * 31;
        FullAudioDto fullAudioDto4 = this.fullAudioUkMale;
        return result3 + (fullAudioDto4 != null ? fullAudioDto4.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleMediaDto)) {
            return false;
        }
        ArticleMediaDto it = (ArticleMediaDto) other;
        return Intrinsics.areEqual(this.coverUrl, it.coverUrl) && Intrinsics.areEqual(this.fullAudio, it.fullAudio) && Intrinsics.areEqual(this.fullAudioUk, it.fullAudioUk) && Intrinsics.areEqual(this.fullAudioMale, it.fullAudioMale) && Intrinsics.areEqual(this.fullAudioUkMale, it.fullAudioUkMale);
    }

    // Used by the serializer; each bit of seen1 marks a field that was present, cover_url is required.
    public ArticleMediaDto(int seen1, String coverUrl, FullAudioDto fullAudio, FullAudioDto fullAudioUk, FullAudioDto fullAudioMale, FullAudioDto fullAudioUkMale) {
        // Bit values are 1 cover_url, 2 full_audio, 4 full_audio_uk, 8 full_audio_male and 16
        // full_audio_uk_male. For seen1 = 3 the cover and fullAudio are kept and the other three
        // tracks are null. For seen1 = 2 the missing-field error is thrown before any field is
        // assigned.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.coverUrl = coverUrl;
        if ((seen1 & 2) == 0) {
            this.fullAudio = null;
        } else {
            this.fullAudio = fullAudio;
        }
        if ((seen1 & 4) == 0) {
            this.fullAudioUk = null;
        } else {
            this.fullAudioUk = fullAudioUk;
        }
        if ((seen1 & 8) == 0) {
            this.fullAudioMale = null;
        } else {
            this.fullAudioMale = fullAudioMale;
        }
        if ((seen1 & 16) == 0) {
            this.fullAudioUkMale = null;
        } else {
            this.fullAudioUkMale = fullAudioUkMale;
        }
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Five elements; only cover_url is non-optional, matching the single required bit
            // checked in the mask constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleMediaDto", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("cover_url", false);
            pluginGeneratedSerialDescriptor.addElement("full_audio", true);
            pluginGeneratedSerialDescriptor.addElement("full_audio_uk", true);
            pluginGeneratedSerialDescriptor.addElement("full_audio_male", true);
            pluginGeneratedSerialDescriptor.addElement("full_audio_uk_male", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            FullAudioDto.$serializer serializer = FullAudioDto.$serializer.INSTANCE;
            // One FullAudioDto serializer is wrapped as nullable for each of the four audio slots,
            // in index order 1 to 4.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
        }

        @Override
        public ArticleMediaDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The returned flag is ignored, so every element goes through the index loop.
            beginStructure.decodeSequentially();
            // This slot is held as Object and cast when the result is built. Every local starts
            // null, so any element the loop never reads stays null.
            Object fullAudioUkMale = null;
            boolean reading = true;
            int i = 0;
            String coverUrl = null;
            FullAudioDto fullAudio = null;
            FullAudioDto fullAudioUk = null;
            FullAudioDto fullAudioMale = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Reading cover_url sets bit 1, which is what satisfies the required-field
                        // check in the constructor.
                        coverUrl = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        fullAudio = (FullAudioDto) beginStructure.decodeNullableSerializableElement(descriptor2, 1, FullAudioDto.$serializer.INSTANCE, fullAudio);
                        i |= 2;
                        break;
                    case 2:
                        fullAudioUk = (FullAudioDto) beginStructure.decodeNullableSerializableElement(descriptor2, 2, FullAudioDto.$serializer.INSTANCE, fullAudioUk);
                        i |= 4;
                        break;
                    case 3:
                        fullAudioMale = (FullAudioDto) beginStructure.decodeNullableSerializableElement(descriptor2, 3, FullAudioDto.$serializer.INSTANCE, fullAudioMale);
                        i |= 8;
                        break;
                    case 4:
                        fullAudioUkMale = beginStructure.decodeNullableSerializableElement(descriptor2, 4, FullAudioDto.$serializer.INSTANCE, fullAudioUkMale);
                        i |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Case 4 stores only results of the FullAudioDto serializer or null in this slot, so
            // the cast matches what was decoded.
            return new ArticleMediaDto(i, coverUrl, fullAudio, fullAudioUk, fullAudioMale, (FullAudioDto) fullAudioUkMale);
        }

        public final void serialize(Encoder encoder, ArticleMediaDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // cover_url has no default, so it is written every time without consulting
            // shouldEncodeElementDefault.
            output.encodeStringElement(descriptor2, 0, value.coverUrl);
            // Each audio track is skipped when null unless the encoder asks for defaults, in which
            // case an explicit null is written.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.fullAudio != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, FullAudioDto.$serializer.INSTANCE, value.fullAudio);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.fullAudioUk != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, FullAudioDto.$serializer.INSTANCE, value.fullAudioUk);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.fullAudioMale != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, FullAudioDto.$serializer.INSTANCE, value.fullAudioMale);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.fullAudioUkMale != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, FullAudioDto.$serializer.INSTANCE, value.fullAudioUkMale);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (ArticleMediaDto) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
