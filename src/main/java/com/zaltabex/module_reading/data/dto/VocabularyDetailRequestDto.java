/*
 * Holds the request body for fetching one word's vocabulary detail: the word, the article,
 * paragraph and sentence ids where it appears, that sentence in English and Chinese, the article
 * title and a learner level. The seven-argument constructor always sets userLevel to "B1". The
 * nested $serializer reads and writes the snake_case names such as article_id through
 * kotlinx.serialization. Decoding collects values into locals plus a presence bitmask and passes
 * both to the mask constructor, which rejects input without word and gives every other absent
 * field its default. Encoding always writes word and skips any other field equal to its default
 * unless the format asks for defaults.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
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
public final class VocabularyDetailRequestDto {

    public static final VocabularyDetailRequestDtoSerializer Companion = new VocabularyDetailRequestDtoSerializer();

    /**
     * The only element that must be present when decoding; it is bit 1 in the presence mask and is
     * written unconditionally when encoding.
     */
    public final String word;

    public final String articleId;

    public final String paragraphId;

    public final String sentenceId;

    public final String sourceSentenceEn;

    public final String sourceSentenceZh;

    public final String articleTitle;

    /**
     * The seven-argument constructor never sets this from a caller, so only decoding can produce a
     * level other than "B1".
     */
    public final String userLevel;

    /**
     * Each of the seven arguments goes through Intrinsics.checkNotNullParameter, so a null
     * argument fails here rather than later in equals, hashCode or encoding.
     */
    public VocabularyDetailRequestDto(String word, String articleId, String paragraphId, String sentenceId, String sourceSentenceEn, String sourceSentenceZh, String articleTitle) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(sourceSentenceEn, "sourceSentenceEn");
        Intrinsics.checkNotNullParameter(sourceSentenceZh, "sourceSentenceZh");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        this.word = word;
        this.articleId = articleId;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.sourceSentenceEn = sourceSentenceEn;
        this.sourceSentenceZh = sourceSentenceZh;
        this.articleTitle = articleTitle;
        // The same "B1" literal appears in the mask constructor and in the skip check in
        // serialize, so changing the default means changing all three or round trips will differ.
        this.userLevel = "B1";
    }

    /* Used by the serializer: each bit of seen marks a field present in the input; absent ones take their defaults. */
    public VocabularyDetailRequestDto(int seen, String word, String articleId, String paragraphId, String sentenceId,
                                      String sourceSentenceEn, String sourceSentenceZh, String articleTitle, String userLevel) {
        // Only bit 1 (word) is required, and throwMissingFieldException is given that required
        // mask of 1 and throws, so the throw after it is never reached. Example: seen = 131 (bits
        // 1, 2 and 128) keeps word, articleId and userLevel from the input and sets paragraphId,
        // sentenceId, both sentences and articleTitle to "".
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Stored without a check, because the bit test above guarantees the decoder read a string
        // for index 0.
        this.word = word;
        if ((seen & 2) == 0) {
            // Absent optional strings become "", the same value serialize omits, so a field
            // dropped on encoding comes back unchanged after decoding.
            this.articleId = "";
        } else {
            this.articleId = articleId;
        }
        if ((seen & 4) == 0) {
            this.paragraphId = "";
        } else {
            this.paragraphId = paragraphId;
        }
        if ((seen & 8) == 0) {
            this.sentenceId = "";
        } else {
            this.sentenceId = sentenceId;
        }
        if ((seen & 16) == 0) {
            this.sourceSentenceEn = "";
        } else {
            this.sourceSentenceEn = sourceSentenceEn;
        }
        if ((seen & 32) == 0) {
            this.sourceSentenceZh = "";
        } else {
            this.sourceSentenceZh = sourceSentenceZh;
        }
        if ((seen & 64) == 0) {
            this.articleTitle = "";
        } else {
            this.articleTitle = articleTitle;
        }
        // Bit 128 maps to index 7, user_level; when absent the level falls back to "B1", as in the
        // seven-argument constructor.
        if ((seen & 128) == 0) {
            this.userLevel = "B1";
        } else {
            this.userLevel = userLevel;
        }
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, so two requests that differ only in
     * userLevel are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularyDetailRequestDto)) {
            return false;
        }
        VocabularyDetailRequestDto vocabularyDetailRequestDto = (VocabularyDetailRequestDto) obj;
        if (!Intrinsics.areEqual(this.word, vocabularyDetailRequestDto.word) || !Intrinsics.areEqual(this.articleId, vocabularyDetailRequestDto.articleId) || !Intrinsics.areEqual(this.paragraphId, vocabularyDetailRequestDto.paragraphId) || !Intrinsics.areEqual(this.sentenceId, vocabularyDetailRequestDto.sentenceId) || !Intrinsics.areEqual(this.sourceSentenceEn, vocabularyDetailRequestDto.sourceSentenceEn) || !Intrinsics.areEqual(this.sourceSentenceZh, vocabularyDetailRequestDto.sourceSentenceZh) || !Intrinsics.areEqual(this.articleTitle, vocabularyDetailRequestDto.articleTitle) || !Intrinsics.areEqual(this.userLevel, vocabularyDetailRequestDto.userLevel)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from word's hash times 31 and threads the running value through nested calls for
     * articleId up to articleTitle, each given 31. userLevel's hash is added last without a
     * multiplier. Each of the eight fields compared in equals feeds into the result.
     */
    @Override
    public final int hashCode() {
        return this.userLevel.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.articleTitle,
                androidx.compose.animation.OooO00o_2.OooO(this.sourceSentenceZh,
                        androidx.compose.animation.OooO00o_2.OooO(this.sourceSentenceEn,
                                androidx.compose.animation.OooO00o_2.OooO(this.sentenceId,
                                        androidx.compose.animation.OooO00o_2.OooO(this.paragraphId,
                                                androidx.compose.animation.OooO00o_2.OooO(this.articleId, this.word.hashCode() * 31,
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }

    /**
     * Prints the fields in declaration order as VocabularyDetailRequestDto(word=..., ...,
     * userLevel=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VocabularyDetailRequestDto(word=");
        sb.append(this.word).append(", articleId=").append(this.articleId).append(", paragraphId=").append(this.paragraphId).append(", sentenceId=").append(this.sentenceId).append(", sourceSentenceEn=").append(this.sourceSentenceEn).append(", sourceSentenceZh=").append(this.sourceSentenceZh).append(", articleTitle=").append(this.articleTitle).append(", userLevel=");
        // Hands the builder, the level and the closing parenthesis to a helper that returns the
        // finished string.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.userLevel, ")");
    }

    /**
     * Stateless singleton that maps descriptor positions 0 to 7 to the eight fields. The element
     * order in the descriptor, childSerializers, the decode switch, the mask bits and the encode
     * indices must all stay aligned.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 8 must equal the number of addElement calls. The boolean marks an element
            // optional, and only word is false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.VocabularyDetailRequestDto",
                    serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("word", false);
            pluginGeneratedSerialDescriptor.addElement("article_id", true);
            pluginGeneratedSerialDescriptor.addElement("paragraph_id", true);
            pluginGeneratedSerialDescriptor.addElement("sentence_id", true);
            pluginGeneratedSerialDescriptor.addElement("source_sentence_en", true);
            pluginGeneratedSerialDescriptor.addElement("source_sentence_zh", true);
            pluginGeneratedSerialDescriptor.addElement("article_title", true);
            pluginGeneratedSerialDescriptor.addElement("user_level", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * The class has no type parameters, so there are no serializers to supply for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * One string serializer per element in descriptor order. None is wrapped as nullable, so a
         * null value for any field is not accepted.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializerArr[0] = stringSerializer;
            serializerArr[1] = stringSerializer;
            serializerArr[2] = stringSerializer;
            serializerArr[3] = stringSerializer;
            serializerArr[4] = stringSerializer;
            serializerArr[5] = stringSerializer;
            serializerArr[6] = stringSerializer;
            serializerArr[7] = stringSerializer;
            return serializerArr;
        }

        @Override
        public final VocabularyDetailRequestDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            structureDecoder.decodeSequentially();
            int seen = 0;
            // The locals start null and are read only when the matching mask bit is set, so a null
            // never reaches a field.
            String word = null;
            String articleId = null;
            String paragraphId = null;
            String sentenceId = null;
            String sourceSentenceEn = null;
            String sourceSentenceZh = null;
            String articleTitle = null;
            String userLevel = null;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns -1 when the object ends and otherwise the descriptor
                // position of the next element. Example: input holding only word and user_level
                // leaves seen = 1 | 128 = 129.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        word = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        articleId = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        paragraphId = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        sentenceId = structureDecoder.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        sourceSentenceEn = structureDecoder.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        sourceSentenceZh = structureDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        articleTitle = structureDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        userLevel = structureDecoder.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    // Any position outside 0 to 7 fails decoding rather than being skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the missing-word check runs only
            // after the whole object has been read.
            structureDecoder.endStructure(serialDescriptor);
            return new VocabularyDetailRequestDto(seen, word, articleId, paragraphId, sentenceId, sourceSentenceEn, sourceSentenceZh, articleTitle, userLevel);
        }

        /**
         * Untyped entry point: it casts and delegates, so a non-DTO argument fails with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VocabularyDetailRequestDto) obj);
        }

        public final void serialize(Encoder encoder, VocabularyDetailRequestDto vocabularyDetailRequestDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(vocabularyDetailRequestDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // word has no default, so it is written every time.
            structureEncoder.encodeStringElement(serialDescriptor, 0, vocabularyDetailRequestDto.word);
            // Fields equal to their defaults are written only when the format asks for defaults.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(vocabularyDetailRequestDto.articleId, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 1, vocabularyDetailRequestDto.articleId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(vocabularyDetailRequestDto.paragraphId, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 2, vocabularyDetailRequestDto.paragraphId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(vocabularyDetailRequestDto.sentenceId, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 3, vocabularyDetailRequestDto.sentenceId);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(vocabularyDetailRequestDto.sourceSentenceEn, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 4, vocabularyDetailRequestDto.sourceSentenceEn);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(vocabularyDetailRequestDto.sourceSentenceZh, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 5, vocabularyDetailRequestDto.sourceSentenceZh);
            }
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(vocabularyDetailRequestDto.articleTitle, "")) {
                structureEncoder.encodeStringElement(serialDescriptor, 6, vocabularyDetailRequestDto.articleTitle);
            }
            // The "B1" here must match the constructor defaults, or a default level would be
            // written or dropped inconsistently.
            if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(vocabularyDetailRequestDto.userLevel, "B1")) {
                structureEncoder.encodeStringElement(serialDescriptor, 7, vocabularyDetailRequestDto.userLevel);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
