/*
 * Holds one user comment entry, an int id plus four strings, read from or written to a structured
 * format through kotlinx.serialization; NetworkTemplate carries a list of these. All five keys are
 * optional. The nested $serializer decodes them in any order and sets one bit per key it sees. The
 * constructor uses that mask to take each input value or fall back to 0 or an empty string.
 * Encoding leaves out each field still equal to its default unless the format asks for defaults,
 * so decoding that output rebuilds the same values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class UserComment {
    public static final UserCommentCompanion Companion = new UserCommentCompanion();
    public final String avatarUrl;
    public final String comment;
    public final int id;
    public final String marketType;
    public final String userName;

    // i is the bitmask of the fields present in the decoded input; missing ones take their defaults
    public UserComment(int i, int i2, String str, String str2, String str3, String str4) {
        // Bits: 1 id, 2 avatarUrl, 4 comment, 8 marketType, 16 userName. Example: i = 5 sets bits
        // 1 and 4, so id and comment come from the input and the other three strings become empty.
        if ((i & 1) == 0) {
            this.id = 0;
        } else {
            this.id = i2;
        }
        if ((i & 2) == 0) {
            this.avatarUrl = "";
        } else {
            this.avatarUrl = str;
        }
        if ((i & 4) == 0) {
            this.comment = "";
        } else {
            this.comment = str2;
        }
        if ((i & 8) == 0) {
            this.marketType = "";
        } else {
            this.marketType = str3;
        }
        if ((i & 16) == 0) {
            this.userName = "";
        } else {
            this.userName = str4;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserComment)) {
            return false;
        }
        UserComment userComment = (UserComment) other;
        // Checks id first, then the four strings in declaration order, stopping at the first
        // difference.
        if (this.id != userComment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, userComment.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, userComment.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketType, userComment.marketType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, userComment.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, folds in avatarUrl, comment and marketType, then adds
        // userName; these are the same five fields that equals compares.
        return this.userName.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.marketType, androidx.compose.animation.OooO00o_2.OooO(this.comment, androidx.compose.animation.OooO00o_2.OooO(this.avatarUrl, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.avatarUrl;
        String str2 = this.comment;
        String str3 = this.marketType;
        // The labels use the wire keys; the final user_name value and closing parenthesis are
        // appended by the return call below.
        StringBuilder sb = new StringBuilder("UserComment(id=");
        sb.append(i);
        sb.append(", avatar_url=");
        sb.append(str);
        sb.append(", comment=");
        sb.append(str2);
        sb.append(", market_type=");
        sb.append(str3);
        sb.append(", user_name=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.userName, ")");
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
            // Five elements, all optional, in the same index order as the constructor parameters
            // and the presence bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.template.UserComment", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
            pluginGeneratedSerialDescriptor.addElement("comment", true);
            pluginGeneratedSerialDescriptor.addElement("market_type", true);
            pluginGeneratedSerialDescriptor.addElement("user_name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 is an int and indexes 1 to 4 are strings; this order must stay in step with
            // the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final UserComment deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The returned flag is not read, so elements are always read through the loop.
            beginStructure.decodeSequentially();
            // i holds the presence bits and i2 the id; the strings stay null until read, and the
            // constructor replaces any unread one with an empty string.
            int i = 0;
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            boolean z = true;
            while (z) {
                // -1 ends the loop, and any index above 4 throws UnknownFieldException. A repeated element
                // overwrites the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // An empty object leaves i = 0, which gives id 0 and four empty strings.
            return new UserComment(i, i2, str, str2, str3, str4);
        }

        public final void serialize(Encoder encoder, UserComment value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // id is left out when it is 0, its default, unless the format asks for defaults; a
            // later decode sets it back to 0.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, value.id);
            }
            // Each string below follows the same rule against its empty default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.avatarUrl, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, value.avatarUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.comment, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, value.comment);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.marketType, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 3, value.marketType);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.userName, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 4, value.userName);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a UserComment fails the
            // cast.
            serialize(encoder, (UserComment) o);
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
