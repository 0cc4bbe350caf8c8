/*
 * Describes a highlighted stretch of text by its start and end positions plus the highlighted
 * text, as an immutable value with field-by-field equality. The nested $serializer writes elements
 * 0 (start), 1 (end) and 2 (text), and omits the text when it is empty unless the format asks for
 * defaults. On reading, it notes in a bit mask which elements arrived and passes that mask to a
 * constructor that requires both positions and falls back to an empty string for the text.
 */
package com.zaltabex.module_reading.data.local;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
@kotlinx.serialization.Serializable
public final class FavoriteHighlightRange {

    public static final FavoriteHighlightRangeCompanion Companion = new FavoriteHighlightRangeCompanion();

    /**
     * Both positions are required when decoding. No code here checks them against each other or
     * against the length of text.
     */
    public final int start;
    public final int end;
    public final String text;

    public FavoriteHighlightRange(int start, int end, String text) {
        super();
        this.start = start;
        this.end = end;
        this.text = text;
    }

    // Fields whose bit is set in mask are taken from source; otherwise start falls back to 0.
    public static FavoriteHighlightRange copy(FavoriteHighlightRange source, int end, String text, int mask) {
        int start;
        if ((mask & 1) != 0) {
            start = source.start;
        } else {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = source.end;
        }
        if ((mask & 4) != 0) {
            text = source.text;
        }
        return new FavoriteHighlightRange(start, end, text);
    }

    /**
     * Compares the two ints first and the text last, with the null-tolerant Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof com.zaltabex.module_reading.data.local.FavoriteHighlightRange)) {
                return false;
            } else {
                com.zaltabex.module_reading.data.local.FavoriteHighlightRange range = ((com.zaltabex.module_reading.data.local.FavoriteHighlightRange) other);
                if (this.start != range.start) {
                    return false;
                } else {
                    if (this.end != range.end) {
                        return false;
                    } else {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, range.text)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Adds text.hashCode() to the value OooO00o_2.OooO0OO returns for end, start's hash times
        // 31, and 31.
        return this.text.hashCode() + androidx.compose.animation.OooO00o_2.OooO0OO(this.end, java.lang.Integer.hashCode(this.start) * 31, 31);
    }

    public String toString() {
        java.lang.StringBuilder builder = new StringBuilder("FavoriteHighlightRange(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; each bit of seenMask marks a field that was present.
    public FavoriteHighlightRange(int seenMask, int start, int end, String text) {
        // Bits 1 and 2 must both be set. For example, seenMask 3 keeps both positions and makes
        // the text empty, while seenMask 5 lacks end and throws.
        if (3 == (seenMask & 3)) {
            this.start = start;
            this.end = end;
            if ((seenMask & 4) == 0) {
                this.text = "";
            } else {
                this.text = text;
            }
            return;
        }
        // Compares the required mask 3 with seenMask to report the absent positions. The call
        // throws, so throw null is never reached.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared instance that converts FavoriteHighlightRange by element index against a
         * descriptor built once in the static block.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.local.FavoriteHighlightRange", INSTANCE, 3);
            // The two positions are marked non-optional and the text optional, mirroring the
            // checks in the serial constructor.
            generatedDescriptor.addElement("start", false);
            generatedDescriptor.addElement("end", false);
            generatedDescriptor.addElement("text", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final FavoriteHighlightRange deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            composite.decodeSequentially();
            String text = null;
            boolean decoding = true;
            int seenMask = 0;
            int start = 0;
            int end = 0;
            while (decoding) {
                // An index of -1 ends the loop. Indices 0 to 2 store their value and set bits 1, 2
                // and 4 respectively, and any other index raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    start = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    end = composite.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    text = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Passes the presence mask so the constructor can reject input missing start or end.
            return new FavoriteHighlightRange(seenMask, start, end, text);
        }

        public final void serialize(Encoder encoder, FavoriteHighlightRange value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Positions are written unconditionally, since they have no default to fall back on.
            composite.encodeIntElement(descriptor, 0, value.start);
            composite.encodeIntElement(descriptor, 1, value.end);
            String text = value.text;
            // An empty text is skipped unless defaults are requested; decoding restores it as "".
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(text, "")) {
                composite.encodeStringElement(descriptor, 2, text);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoriteHighlightRange) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order: Int for start, Int for end, String for text.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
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
