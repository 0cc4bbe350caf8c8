package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo000o0;
import o00ooOoo.oOo00o0o;

/**
 * The three counts of an article, all required. No range check is made here, so any int, including
 * a negative one, is accepted.
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class ArticleStatsDto {
    public static final ArticleStatsDtoSerializer Companion = new ArticleStatsDtoSerializer();
    public final int sentenceCount;
    public final int wordCount;
    public final int keyWordCount;


    // All three fields are required; seenMask must have bits 0..2 set.
    public ArticleStatsDto(int seenMask, int sentenceCount, int wordCount, int keyWordCount) {
        // A missing field fails here: o0ooOO0 receives the actual mask and the required mask 7.
        // Example: mask 3 (no key_word_count) gives 3 & 7 = 3, which is not 7. If that call
        // returns, throw null still raises NullPointerException, so no partial instance is ever
        // built.
        if (7 != (seenMask & 7)) {
            OoooO.o00oO0o_2.o0ooOO0(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.sentenceCount = sentenceCount;
            this.wordCount = wordCount;
            this.keyWordCount = keyWordCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleStatsDto)) {
            return false;
        } else {
            ArticleStatsDto dto = (ArticleStatsDto)other;
            if (this.sentenceCount != dto.sentenceCount) {
                return false;
            } else if (this.wordCount != dto.wordCount) {
                return false;
            } else {
                return this.keyWordCount == dto.keyWordCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The counts are combined in field order, so objects that equals finds equal field by
        // field also hash equally.
        return Integer.hashCode(this.keyWordCount) + (androidx.compose.animation.OooO00o_2.OooO0OO(this.wordCount, Integer.hashCode(this.sentenceCount) * 31, 31));
    }


    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("ArticleStatsDto(sentenceCount=").append(this.sentenceCount).append(", wordCount=").append(this.wordCount).append(", keyWordCount="), this.keyWordCount, ")");
    }

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            oOo000o0 intSerializer = oOo000o0.OooO00o;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final ArticleStatsDto deserialize(Decoder decoder) {
            OoooO.o0OOO0o_2.OooOOo(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            oO000O0O compositeDecoder = decoder.OooO00o(descriptor);
            compositeDecoder.OooOOOO();
            int seenMask = 0;
            // These zero defaults never reach a finished object, because a missing field fails the
            // mask check in the constructor.
            int sentenceCount = 0;
            int wordCount = 0;
            int keyWordCount = 0;

            for(int reading = 1; reading != 0; ) {
                int index = compositeDecoder.OooOOO(descriptor);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        sentenceCount = compositeDecoder.OooOO0(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        wordCount = compositeDecoder.OooOO0(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        keyWordCount = compositeDecoder.OooOO0(descriptor, 2);
                        seenMask |= 4;
                        break;
                    default:
                        throw new o0O00OO_2(index);
                }
            }

            compositeDecoder.OooO0O0(descriptor);
            return new ArticleStatsDto(seenMask, sentenceCount, wordCount, keyWordCount);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        static {
            $serializer instance = new $serializer();

            INSTANCE = instance;
            $stable = 8;
            oO0Oo0o0 serialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.ArticleStatsDto", instance, 3);
            // These are flagged false, unlike the source fields, and the constructor's mask check
            // requires all three keys to be present.
            serialDescriptor.OooOO0("sentence_count", false);
            serialDescriptor.OooOO0("word_count", false);
            serialDescriptor.OooOO0("key_word_count", false);
            descriptor = serialDescriptor;
        }

        public final void serialize(Encoder encoder, ArticleStatsDto value) {
            OoooO.o0OOO0o_2.OooOOo(encoder, "encoder");
            OoooO.o0OOO0o_2.OooOOo(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            oO0Ooooo compositeEncoder = encoder.OooO00o(descriptor);
            // All three counts are always written, so encoded output always passes the
            // required-mask check when decoded.
            compositeEncoder.OooOOoo(0, value.sentenceCount, descriptor);
            compositeEncoder.OooOOoo(1, value.wordCount, descriptor);
            compositeEncoder.OooOOoo(2, value.keyWordCount, descriptor);
            compositeEncoder.OooO0O0(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleStatsDto) value);
        }
    }
}
