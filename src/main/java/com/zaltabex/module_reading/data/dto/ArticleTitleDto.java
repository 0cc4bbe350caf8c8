/*
 * Holds a pair of title strings, written under the wire keys en and zh, and converts it through
 * the nested $serializer. Decoding reads both strings in either order into a two-bit mask, and the
 * constructor throws unless both bits are set. Neither element has a default, so encoding always
 * writes both, and a decode after an encode gives an equal object.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleTitleDto {
    public static final ArticleTitleDtoSerializer Companion = new ArticleTitleDtoSerializer();
    public final String enTitle;
    public final String zhTitle;

    /** Bit n of seen0 marks element n as present; both elements are required. */
    public ArticleTitleDto(int seen0, String enTitle2, String zhTitle2) {
        // Example: input with only en gives seen0 = 1; 1 & 3 = 1 ≠ 3, so the helper throws
        // MissingFieldException. The throw null after it only ends the branch for Java.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enTitle = enTitle2;
        this.zhTitle = zhTitle2;
    }

    /**
     * Compares both titles through Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleTitleDto)) {
            return false;
        }
        ArticleTitleDto articleTitleDto = (ArticleTitleDto) o;
        if (!Intrinsics.areEqual(this.enTitle, articleTitleDto.enTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zhTitle, articleTitleDto.zhTitle)) {
            return false;
        }
        return true;
    }

    /**
     * Same fields as equals: enTitle's hash times 31, plus zhTitle's hash.
     */
    public int hashCode() {
        return this.zhTitle.hashCode() + (this.enTitle.hashCode() * 31);
    }

    /**
     * Labels the fields en and zh, matching the wire keys.
     */
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ArticleTitleDto(en=").append(this.enTitle)
                .append(", zh="), this.zhTitle, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Both elements are added as required, which matches the mask 3 the constructor
            // checks.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.ArticleTitleDto", INSTANCE, 2);
            desc.addElement("en", false);
            desc.addElement("zh", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ArticleTitleDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);
            dec.decodeSequentially();
            String en$iv = null;
            String zh$iv = null;
            int bitMask0$iv = 0;
            boolean READ_ALL$iv = true;
            // Loops until index -1 ends the structure; a repeated key overwrites the earlier
            // string, so the last occurrence wins.
            while (READ_ALL$iv) {
                int index$iv = dec.decodeElementIndex(desc);
                if (index$iv == -1) {
                    READ_ALL$iv = false;
                } else if (index$iv == 0) {
                    en$iv = dec.decodeStringElement(desc, 0);
                    bitMask0$iv = bitMask0$iv | 1;
                } else if (index$iv == 1) {
                    zh$iv = dec.decodeStringElement(desc, 1);
                    bitMask0$iv = bitMask0$iv | 2;
                } else {
                    // Any index other than 0 or 1 is rejected.
                    throw new UnknownFieldException(index$iv);
                }
            }
            dec.endStructure(desc);
            // Missing elements leave their bit clear and their local null, and the constructor
            // rejects that mask.
            return new ArticleTitleDto(bitMask0$iv, en$iv, zh$iv);
        }

        /**
         * Both elements are required, so no shouldEncodeElementDefault check is made and both are
         * written in index order.
         */
        public final void serialize(Encoder encoder, ArticleTitleDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc$iv = $serializer.descriptor;
            CompositeEncoder composite$iv = encoder.beginStructure(serialDesc$iv);
            composite$iv.encodeStringElement(serialDesc$iv, 0, value.enTitle);
            composite$iv.encodeStringElement(serialDesc$iv, 1, value.zhTitle);
            composite$iv.endStructure(serialDesc$iv);
        }

        /**
         * Untyped bridge for the KSerializer interface; any other object type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ArticleTitleDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The type has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
