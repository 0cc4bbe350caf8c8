/*
 * Holds three required integer counts for an article (sentences, words, key words) and converts
 * them to and from kotlinx.serialization formats under snake_case names. The nested $serializer
 * decodes elements by index in any order and sets one mask bit per field seen. It passes that mask
 * to the constructor, which rejects the object unless all three bits are set. Encoding always
 * writes all three values in index order.
 */
package com.zaltabex.module_reading.data.dto;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleStatsDto {
    public static final ArticleStatsDtoSerializer Companion = new ArticleStatsDtoSerializer();
    public final int sentenceCount;
    public final int wordCount;
    public final int keyWordCount;


    // All three fields are required; seenMask must have bits 0..2 set.
    public ArticleStatsDto(int seenMask, int sentenceCount, int wordCount, int keyWordCount) {
        // Only the low three bits are checked: seenMask 7 or 15 passes. A mask of 3
        // (key_word_count absent) goes to throwMissingFieldException together with the expected
        // mask and the descriptor, so the error can name the missing element.
        if (7 != (seenMask & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached when the call above throws; it ends the branch so Java accepts the final
            // fields being unassigned on this path.
            throw null;
        } else {
            this.sentenceCount = sentenceCount;
            this.wordCount = wordCount;
            this.keyWordCount = keyWordCount;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The three counts are compared by value in declaration order, and the first difference
        // returns false.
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
        // sentenceCount's hash is multiplied by 31 and passed with wordCount to a helper, and
        // keyWordCount's hash is added to that result.
        return Integer.hashCode(this.keyWordCount) + (androidx.compose.animation.OooO00o_2.OooO0OO(this.wordCount, Integer.hashCode(this.sentenceCount) * 31, 31));
    }


    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder("ArticleStatsDto(sentenceCount=").append(this.sentenceCount).append(", wordCount=").append(this.wordCount).append(", keyWordCount="), this.keyWordCount, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // A single int serializer is shared by indices 0..2, in descriptor order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final ArticleStatsDto deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            int seenMask = 0;
            // These 0 defaults never reach a built object when a field is missing, because the
            // constructor's mask check throws first. A field explicitly given as 0 sets its bit
            // and is kept.
            int sentenceCount = 0;
            int wordCount = 0;
            int keyWordCount = 0;

            // The loop reads until -1; any index above 2 throws UnknownFieldException carrying
            // that index.
            for(int reading = 1; reading != 0; ) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        sentenceCount = compositeDecoder.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        wordCount = compositeDecoder.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        keyWordCount = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(descriptor);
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();

            INSTANCE = instance;
            $stable = 8;
            // Elements are added as required (false), which matches the constructor's mask check.
            // Their order fixes indices 0..2 for the decode switch and for serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleStatsDto", instance, 3);
            serialDescriptor.addElement("sentence_count", false);
            serialDescriptor.addElement("word_count", false);
            serialDescriptor.addElement("key_word_count", false);
            descriptor = serialDescriptor;
        }

        public final void serialize(Encoder encoder, ArticleStatsDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // There is no default check here: each count is a required int, so all three are
            // always written, in index order.
            compositeEncoder.encodeIntElement(descriptor, 0, value.sentenceCount);
            compositeEncoder.encodeIntElement(descriptor, 1, value.wordCount);
            compositeEncoder.encodeIntElement(descriptor, 2, value.keyWordCount);
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface method: it casts and delegates, so a value of another
         * type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleStatsDto) value);
        }
    }
}
