/*
 * Holds one article sentence as an immutable value and converts it to and from a keyed format
 * through kotlinx.serialization. The nested $serializer reads elements in any order into locals
 * and records which ones arrived in a bit mask. It then passes the locals and the mask to the
 * mask-taking constructor. That constructor rejects input lacking id, order, text_en or text_zh,
 * and fills absent optional fields with null or EmptyList. Writing always emits the four required
 * elements and skips optional ones still at those defaults, unless the encoder asks for defaults.
 * equals, hashCode and toString cover all seventeen fields in declaration order.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * 句子 DTO
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleSentenceDto {
    public static final ArticleSentenceDtoSerializer Companion = new ArticleSentenceDtoSerializer();
    /**
     * Per-element serializers, indexed like the descriptor. Only the word-list elements at 6, 9,
     * 12 and 15 need a stored instance, an ArrayListSerializer over SentenceWordDto. Every other
     * slot is null because deserialize, serialize and childSerializers name those serializers
     * directly. Keep these indices in step with the addElement order if elements are added or
     * moved.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(SentenceWordDto.$serializer.INSTANCE), null, null, new ArrayListSerializer(SentenceWordDto.$serializer.INSTANCE), null, null, new ArrayListSerializer(SentenceWordDto.$serializer.INSTANCE), null, null, new ArrayListSerializer(SentenceWordDto.$serializer.INSTANCE), null};

    /**
     * Nullable; stays null when the analysis element is absent from the input.
     */
    public final SentenceAnalysisDto analysis;
    /**
     * Timing fields come in four groups, with no prefix, uk, male and ukMale, each a start, an end
     * and a word list. Any Long here is null when its element was not in the input, and the word
     * lists fall back to EmptyList instead.
     */
    public final Long audioEndMs;
    public final Long audioStartMs;
    public final String id;
    public final Long maleAudioEndMs;
    public final Long maleAudioStartMs;
    public final List<SentenceWordDto> maleWords;
    /**
     * Required like id, textEn and textZh; if the element never arrives, the mask check throws
     * before the 0 placeholder in deserialize can reach this field.
     */
    public final int order;
    public final String textEn;
    public final String textZh;
    public final Long ukAudioEndMs;
    public final Long ukAudioStartMs;
    public final Long ukMaleAudioEndMs;
    public final Long ukMaleAudioStartMs;
    public final List<SentenceWordDto> ukMaleWords;
    public final List<SentenceWordDto> ukWords;
    public final List<SentenceWordDto> words;

    /**
     * Takes every value exactly as given, with no defaults and no checks; the null and EmptyList
     * fallbacks live only in the mask-taking constructor that deserialize calls.
     */
    public ArticleSentenceDto(String id, int order, String textEn, String textZh, Long audioStartMs, Long audioEndMs, List words, Long ukAudioStartMs, Long ukAudioEndMs, List ukWords, Long maleAudioStartMs, Long maleAudioEndMs, List maleWords, Long ukMaleAudioStartMs, Long ukMaleAudioEndMs, List ukMaleWords, SentenceAnalysisDto sentenceAnalysisDto) {
        this.id = id;
        this.order = order;
        this.textEn = textEn;
        this.textZh = textZh;
        this.audioStartMs = audioStartMs;
        this.audioEndMs = audioEndMs;
        this.words = words;
        this.ukAudioStartMs = ukAudioStartMs;
        this.ukAudioEndMs = ukAudioEndMs;
        this.ukWords = ukWords;
        this.maleAudioStartMs = maleAudioStartMs;
        this.maleAudioEndMs = maleAudioEndMs;
        this.maleWords = maleWords;
        this.ukMaleAudioStartMs = ukMaleAudioStartMs;
        this.ukMaleAudioEndMs = ukMaleAudioEndMs;
        this.ukMaleWords = ukMaleWords;
        this.analysis = sentenceAnalysisDto;
    }

    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already set when the block passes it to the
         * descriptor as its owner; the private constructor keeps it the only instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            $stable = 8;
            // Seventeen elements in constructor-parameter order. An element's position here is its
            // index, and that index drives the switch case in deserialize, the bit 1 << index in
            // the mask and the slot in serializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleSentenceDto", $serializer.INSTANCE, 17);
            // The boolean is the isOptional flag: the first four elements are required and all
            // later ones optional. Serial names are snake_case, so the key text_en lands in field
            // textEn.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("order", false);
            pluginGeneratedSerialDescriptor.addElement("text_en", false);
            pluginGeneratedSerialDescriptor.addElement("text_zh", false);
            pluginGeneratedSerialDescriptor.addElement("audio_start_ms", true);
            pluginGeneratedSerialDescriptor.addElement("audio_end_ms", true);
            pluginGeneratedSerialDescriptor.addElement("words", true);
            pluginGeneratedSerialDescriptor.addElement("uk_audio_start_ms", true);
            pluginGeneratedSerialDescriptor.addElement("uk_audio_end_ms", true);
            pluginGeneratedSerialDescriptor.addElement("uk_words", true);
            pluginGeneratedSerialDescriptor.addElement("male_audio_start_ms", true);
            pluginGeneratedSerialDescriptor.addElement("male_audio_end_ms", true);
            pluginGeneratedSerialDescriptor.addElement("male_words", true);
            pluginGeneratedSerialDescriptor.addElement("uk_male_audio_start_ms", true);
            pluginGeneratedSerialDescriptor.addElement("uk_male_audio_end_ms", true);
            pluginGeneratedSerialDescriptor.addElement("uk_male_words", true);
            pluginGeneratedSerialDescriptor.addElement("analysis", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final ArticleSentenceDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Every read goes through this composite decoder; endStructure after the loop lets the
            // format finish the object.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ArticleSentenceDto.serializers;
            beginStructure.decodeSequentially();
            // Placeholders only: for optional fields, the constructor decides by the mask bit and
            // ignores these values when the bit is clear.
            String id = null;
            int order = 0;
            String textEn = null;
            String textZh = null;
            Long audioStartMs = null;
            Long audioEndMs = null;
            List words = null;
            Long ukAudioStartMs = null;
            Long ukAudioEndMs = null;
            List ukWords = null;
            Long maleAudioStartMs = null;
            Long maleAudioEndMs = null;
            List maleWords = null;
            Long ukMaleAudioStartMs = null;
            Long ukMaleAudioEndMs = null;
            List ukMaleWords = null;
            SentenceAnalysisDto analysis = null;
            // one bit per element that was present in the input
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices come back in input order, so elements can arrive in any order; -1 marks
                // the end of the structure and stops the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // The bit for index i is 1 << i: id sets 1, text_zh at index 3 sets 8, and
                        // analysis at index 16 sets 65536.
                        seen |= 1;
                        break;
                    case 1:
                        order = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        textEn = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        textZh = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current local is passed as the previous value. A repeated key sets
                        // the same bit again, which the OR leaves unchanged.
                        audioStartMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, audioStartMs);
                        seen |= 16;
                        break;
                    case 5:
                        audioEndMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, audioEndMs);
                        seen |= 32;
                        break;
                    case 6:
                        // Unlike the Long and analysis elements, the word lists are read with a
                        // non-nullable serializer taken from the serializers array.
                        words = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], words);
                        seen |= 64;
                        break;
                    case 7:
                        ukAudioStartMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, ukAudioStartMs);
                        seen |= 128;
                        break;
                    case 8:
                        ukAudioEndMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, ukAudioEndMs);
                        seen |= 256;
                        break;
                    case 9:
                        ukWords = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, kSerializerArr[9], ukWords);
                        seen |= 512;
                        break;
                    case 10:
                        maleAudioStartMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, maleAudioStartMs);
                        seen |= 1024;
                        break;
                    case 11:
                        maleAudioEndMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, maleAudioEndMs);
                        seen |= 2048;
                        break;
                    case 12:
                        maleWords = (List) beginStructure.decodeSerializableElement(serialDescriptor, 12, kSerializerArr[12], maleWords);
                        seen |= 4096;
                        break;
                    case 13:
                        ukMaleAudioStartMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, ukMaleAudioStartMs);
                        seen |= 8192;
                        break;
                    case 14:
                        ukMaleAudioEndMs = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, ukMaleAudioEndMs);
                        seen |= 16384;
                        break;
                    case 15:
                        ukMaleWords = (List) beginStructure.decodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], ukMaleWords);
                        seen |= 32768;
                        break;
                    case 16:
                        analysis = (SentenceAnalysisDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, SentenceAnalysisDto.$serializer.INSTANCE, analysis);
                        seen |= 65536;
                        break;
                    default:
                        // An index outside 0 to 16 means the format and this descriptor disagree,
                        // and it is reported instead of skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding id, order, text_en, text_zh and words gives seen = 1+2+4+8+64
            // = 79. Then 79 & 15 = 15 passes the check, bit 64 keeps the decoded words, and every
            // other optional field takes its default.
            return new ArticleSentenceDto(seen, id, order, textEn, textZh, audioStartMs, audioEndMs, words, ukAudioStartMs, ukAudioEndMs, ukWords, maleAudioStartMs, maleAudioEndMs, maleWords, ukMaleAudioStartMs, ukMaleAudioEndMs, ukMaleWords, analysis);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor order. The Long and analysis slots are
            // wrapped with getNullable to match their nullable decode calls, and the list slots
            // reuse the shared entries from serializers.
            KSerializer[] kSerializerArr = ArticleSentenceDto.serializers;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), kSerializerArr[6], BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), kSerializerArr[9], BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), kSerializerArr[12], BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), kSerializerArr[15], BuiltinSerializersKt.getNullable(SentenceAnalysisDto.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the single descriptor built once in the static block.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ArticleSentenceDto articleSentenceDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally and in index order, ahead of the
            // optional ones.
            beginStructure.encodeStringElement(serialDescriptor, 0, articleSentenceDto.id);
            beginStructure.encodeIntElement(serialDescriptor, 1, articleSentenceDto.order);
            beginStructure.encodeStringElement(serialDescriptor, 2, articleSentenceDto.textEn);
            beginStructure.encodeStringElement(serialDescriptor, 3, articleSentenceDto.textZh);
            // An optional element is written when the format asks for defaults or the value
            // differs from its null default. Skipped nulls keep the output short, and reading
            // restores them through the clear mask bit.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || articleSentenceDto.audioStartMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, articleSentenceDto.audioStartMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || articleSentenceDto.audioEndMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, articleSentenceDto.audioEndMs);
            }
            // Lists are compared with EmptyList through equals. Under the List contract any empty
            // list is equal to it, so an empty ArrayList is skipped as well and reads back as
            // EmptyList, which still compares equal.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(articleSentenceDto.words, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, ArticleSentenceDto.serializers[6], articleSentenceDto.words);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || articleSentenceDto.ukAudioStartMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, articleSentenceDto.ukAudioStartMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || articleSentenceDto.ukAudioEndMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, articleSentenceDto.ukAudioEndMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(articleSentenceDto.ukWords, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 9, ArticleSentenceDto.serializers[9], articleSentenceDto.ukWords);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || articleSentenceDto.maleAudioStartMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, articleSentenceDto.maleAudioStartMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || articleSentenceDto.maleAudioEndMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, articleSentenceDto.maleAudioEndMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(articleSentenceDto.maleWords, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 12, ArticleSentenceDto.serializers[12], articleSentenceDto.maleWords);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || articleSentenceDto.ukMaleAudioStartMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, articleSentenceDto.ukMaleAudioStartMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || articleSentenceDto.ukMaleAudioEndMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, articleSentenceDto.ukMaleAudioEndMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(articleSentenceDto.ukMaleWords, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 15, ArticleSentenceDto.serializers[15], articleSentenceDto.ukMaleWords);
            }
            // analysis follows the same null-default rule as the timing fields.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || articleSentenceDto.analysis != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, SentenceAnalysisDto.$serializer.INSTANCE, articleSentenceDto.analysis);
            }
            // Pairs with the beginStructure above so the format can close the object.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped GeneratedSerializer method; a value of any other type fails
            // at this cast with ClassCastException.
            serialize(encoder, (ArticleSentenceDto) value);
        }
    }

    // bits 0-3 of seen mark the required elements; missing optional elements get their defaults
    public ArticleSentenceDto(int seen, String id, int order, String textEn, String textZh, Long audioStartMs, Long audioEndMs, List words, Long ukAudioStartMs, Long ukAudioEndMs, List ukWords, Long maleAudioStartMs, Long maleAudioEndMs, List maleWords, Long ukMaleAudioStartMs, Long ukMaleAudioEndMs, List ukMaleWords, SentenceAnalysisDto sentenceAnalysisDto) {
        // 15 covers bits 0 to 3, the four required elements. With seen = 11 (binary 1011), the AND
        // gives 11 and bit 8 is missing, so text_zh is reported as a missing field and
        // construction stops.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ArticleSentenceDto.$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.order = order;
        this.textEn = textEn;
        this.textZh = textZh;
        // An optional field takes its argument only when its bit is set; otherwise it gets the
        // same default that serialize treats as omittable. Writing then reading therefore gives a
        // value that compares equal.
        if ((seen & 16) == 0) {
            this.audioStartMs = null;
        } else {
            this.audioStartMs = audioStartMs;
        }
        if ((seen & 32) == 0) {
            this.audioEndMs = null;
        } else {
            this.audioEndMs = audioEndMs;
        }
        // Word lists default to the shared EmptyList, not null, so readers can iterate them
        // without a null check.
        if ((seen & 64) == 0) {
            this.words = EmptyList.INSTANCE;
        } else {
            this.words = words;
        }
        if ((seen & 128) == 0) {
            this.ukAudioStartMs = null;
        } else {
            this.ukAudioStartMs = ukAudioStartMs;
        }
        if ((seen & 256) == 0) {
            this.ukAudioEndMs = null;
        } else {
            this.ukAudioEndMs = ukAudioEndMs;
        }
        if ((seen & 512) == 0) {
            this.ukWords = EmptyList.INSTANCE;
        } else {
            this.ukWords = ukWords;
        }
        if ((seen & 1024) == 0) {
            this.maleAudioStartMs = null;
        } else {
            this.maleAudioStartMs = maleAudioStartMs;
        }
        if ((seen & 2048) == 0) {
            this.maleAudioEndMs = null;
        } else {
            this.maleAudioEndMs = maleAudioEndMs;
        }
        if ((seen & 4096) == 0) {
            this.maleWords = EmptyList.INSTANCE;
        } else {
            this.maleWords = maleWords;
        }
        if ((seen & 8192) == 0) {
            this.ukMaleAudioStartMs = null;
        } else {
            this.ukMaleAudioStartMs = ukMaleAudioStartMs;
        }
        if ((seen & 16384) == 0) {
            this.ukMaleAudioEndMs = null;
        } else {
            this.ukMaleAudioEndMs = ukMaleAudioEndMs;
        }
        if ((32768 & seen) == 0) {
            this.ukMaleWords = EmptyList.INSTANCE;
        } else {
            this.ukMaleWords = ukMaleWords;
        }
        // 65536 is 1 << 16, the bit of the analysis element.
        if ((65536 & seen) == 0) {
            this.analysis = null;
        } else {
            this.analysis = sentenceAnalysisDto;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns at once, skipping all seventeen field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof ArticleSentenceDto)) {
            return false;
        }
        ArticleSentenceDto articleSentenceDto = (ArticleSentenceDto) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, which matters for the timing fields and
        // analysis.
        if (!Intrinsics.areEqual(this.id, articleSentenceDto.id)) {
            return false;
        }
        if (this.order != articleSentenceDto.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textEn, articleSentenceDto.textEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textZh, articleSentenceDto.textZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioStartMs, articleSentenceDto.audioStartMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioEndMs, articleSentenceDto.audioEndMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, articleSentenceDto.words)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukAudioStartMs, articleSentenceDto.ukAudioStartMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukAudioEndMs, articleSentenceDto.ukAudioEndMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukWords, articleSentenceDto.ukWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maleAudioStartMs, articleSentenceDto.maleAudioStartMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maleAudioEndMs, articleSentenceDto.maleAudioEndMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maleWords, articleSentenceDto.maleWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukMaleAudioStartMs, articleSentenceDto.ukMaleAudioStartMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ukMaleAudioEndMs, articleSentenceDto.ukMaleAudioEndMs)) {
            return false;
        }
        // The last two fields are folded into one expression, so analysis is compared only when
        // ukMaleWords matched.
        return Intrinsics.areEqual(this.ukMaleWords, articleSentenceDto.ukMaleWords) && Intrinsics.areEqual(this.analysis, articleSentenceDto.analysis);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, with the running value multiplied by 31 between
        // fields. Each OooO00o_2 call receives a field, the running value and 31. id, order,
        // textEn, textZh and the four lists are passed without a null branch.
        int hashId = this.id.hashCode() * 31;
        int hashInt = OooO00o_2.OooO0OO(this.order, hashId, 31);
        int hashString = OooO00o_2.OooO(this.textZh, OooO00o_2.OooO(this.textEn, hashInt, 31), 31);
        Long l = this.audioStartMs;
        // A null Long adds 0, so two values with the same absent timings hash alike, matching
        // equals.
        int hashCode = (hashString + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.audioEndMs;
        int hashList = OooO00o_2.OooOO0(this.words, (hashCode + (l2 != null ? l2.hashCode() : 0)) * 31, 31);
        Long l3 = this.ukAudioStartMs;
        int hashCode2 = (hashList + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = this.ukAudioEndMs;
        int hashList2 = OooO00o_2.OooOO0(this.ukWords, (hashCode2 + (l4 != null ? l4.hashCode() : 0)) * 31, 31);
        Long l5 = this.maleAudioStartMs;
        int hashCode3 = (hashList2 + (l5 != null ? l5.hashCode() : 0)) * 31;
        Long l6 = this.maleAudioEndMs;
        int hashList3 = OooO00o_2.OooOO0(this.maleWords, (hashCode3 + (l6 != null ? l6.hashCode() : 0)) * 31, 31);
        Long l7 = this.ukMaleAudioStartMs;
        int hashCode4 = (hashList3 + (l7 != null ? l7.hashCode() : 0)) * 31;
        Long l8 = this.ukMaleAudioEndMs;
        int hashList4 = OooO00o_2.OooOO0(this.ukMaleWords, (hashCode4 + (l8 != null ? l8.hashCode() : 0)) * 31, 31);
        SentenceAnalysisDto sentenceAnalysisDto = this.analysis;
        // The last field is added without a further multiply by 31.
        return hashList4 + (sentenceAnalysisDto != null ? sentenceAnalysisDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Shows every field under its Java name, not its serial name, so the output reads textEn
        // where the keyed input had text_en.
        return "ArticleSentenceDto(id=" + this.id + ", order=" + this.order + ", textEn=" + this.textEn + ", textZh=" + this.textZh + ", audioStartMs=" + this.audioStartMs + ", audioEndMs=" + this.audioEndMs + ", words=" + this.words + ", ukAudioStartMs=" + this.ukAudioStartMs + ", ukAudioEndMs=" + this.ukAudioEndMs + ", ukWords=" + this.ukWords + ", maleAudioStartMs=" + this.maleAudioStartMs + ", maleAudioEndMs=" + this.maleAudioEndMs + ", maleWords=" + this.maleWords + ", ukMaleAudioStartMs=" + this.ukMaleAudioStartMs + ", ukMaleAudioEndMs=" + this.ukMaleAudioEndMs + ", ukMaleWords=" + this.ukMaleWords + ", analysis=" + this.analysis + ")";
    }
}
