/*
 * Holds two color strings read from or written to a structured format through
 * kotlinx.serialization; both are optional and default to an empty string. The nested $serializer
 * decodes the keys auxiliary_color and theme_colors in any order and records which it saw in a
 * two-bit mask. It passes that mask to the constructor, which takes each input value or falls back
 * to the default. Encoding drops any string still equal to the empty default unless the format
 * asks for defaults.
 */
package com.zaltabex.module_user.network.model.template;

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
public final class ThemeColor {
    public static final ThemeColorCompanion Companion = new ThemeColorCompanion();
    public final String auxiliaryColor;
    public final String themeColors;

    // i is the bitmask of the fields present in the decoded input; missing ones default to ""
    public ThemeColor(int i, String str, String str2) {
        // Example: input with only theme_colors gives i = 2. Bit 1 is clear, so auxiliaryColor
        // takes the empty default, while themeColors takes str2.
        if ((i & 1) == 0) {
            this.auxiliaryColor = "";
        } else {
            this.auxiliaryColor = str;
        }
        if ((i & 2) == 0) {
            this.themeColors = "";
        } else {
            this.themeColors = str2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when both strings match, checked in declaration order.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeColor)) {
            return false;
        }
        ThemeColor themeColor = (ThemeColor) other;
        if (!Intrinsics.areEqual(this.auxiliaryColor, themeColor.auxiliaryColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeColors, themeColor.themeColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, with auxiliaryColor scaled by 31 and
        // themeColors added.
        return this.themeColors.hashCode() + (this.auxiliaryColor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ThemeColor(auxiliary_color=").append(this.auxiliaryColor).append(", theme_colors="), this.themeColors, ")");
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
            // Both elements are flagged optional, so an empty object decodes without error into
            // two empty strings.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.template.ThemeColor", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("auxiliary_color", true);
            pluginGeneratedSerialDescriptor.addElement("theme_colors", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ThemeColor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The returned flag is not read, so elements are always read through the loop.
            beginStructure.decodeSequentially();
            String str = null;
            String str2 = null;
            // i collects bit 1 for auxiliary_color and bit 2 for theme_colors; an unread string
            // stays null and the constructor replaces it with the default.
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException. A repeated
                // key overwrites the earlier string.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    }
                } else {
                    z = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new ThemeColor(i, str, str2);
        }

        public final void serialize(Encoder encoder, ThemeColor value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // An empty auxiliaryColor is left out unless the format wants defaults. Decoding then
            // restores the same empty value, so a round trip still gives an equal object.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.auxiliaryColor, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, value.auxiliaryColor);
            }
            // themeColors follows the same rule against its empty default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.themeColors, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.themeColors);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a ThemeColor fails the
            // cast.
            serialize(encoder, (ThemeColor) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
