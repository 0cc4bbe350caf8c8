package com.zaltabex.module_user.network.model.template;

import OoooO.o0OOO0o_2;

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
import o00ooOoo.ooooO000;

/**
 * One entry of NetworkTemplate's user_comments list. All five fields are optional on the wire: id
 * defaults to 0 and every string defaults to "".
 */
@o0O00_2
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
        // Bits 1, 2, 4, 8 and 16 stand for id, avatar_url, comment, market_type and user_name. An
        // input with only id and comment gives i = 5, so avatarUrl, marketType and userName become
        // "".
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
        // Compares all five fields. hashCode below must fold in exactly the same set.
        if (this.id != userComment.id) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.avatarUrl, userComment.avatarUrl)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.comment, userComment.comment)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.marketType, userComment.marketType)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.userName, userComment.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, avatarUrl, comment and marketType in that order, each step times 31, then adds
        // userName last.
        return this.userName.hashCode() + androidx.compose.animation.OooO00o_2.OooO(this.marketType, androidx.compose.animation.OooO00o_2.OooO(this.comment, androidx.compose.animation.OooO00o_2.OooO(this.avatarUrl, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.avatarUrl;
        String str2 = this.comment;
        String str3 = this.marketType;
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

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_user.network.model.template.UserComment", serializer, 5);
            // All five elements are flagged true, matching the constructor defaults. The order of
            // the names fixes the indices and the mask bits.
            pluginGeneratedSerialDescriptor.OooOO0("id", true);
            pluginGeneratedSerialDescriptor.OooOO0("avatar_url", true);
            pluginGeneratedSerialDescriptor.OooOO0("comment", true);
            pluginGeneratedSerialDescriptor.OooOO0("market_type", true);
            pluginGeneratedSerialDescriptor.OooOO0("user_name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            ooooO000 stringSerializer = ooooO000.OooO00o;
            // The id slot uses the same serializer as NetworkTemplate's int fields, and the four
            // string slots share one instance.
            return new KSerializer[]{oOo000o0.OooO00o, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final UserComment deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O beginStructure = decoder.OooO00o(serialDescriptor);
            beginStructure.OooOOOO();
            int i = 0;
            int i2 = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            boolean z = true;
            while (z) {
                // -1 ends the loop, and any index above 4 throws o0O00OO_2. A repeated element
                // overwrites the earlier value.
                int decodeElementIndex = beginStructure.OooOOO(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i2 = beginStructure.OooOO0(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = beginStructure.OooOOO0(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    str2 = beginStructure.OooOOO0(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    str3 = beginStructure.OooOOO0(serialDescriptor, 3);
                    i |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new o0O00OO_2(decodeElementIndex);
                    }
                    str4 = beginStructure.OooOOO0(serialDescriptor, 4);
                    i |= 16;
                }
            }
            beginStructure.OooO0O0(serialDescriptor);
            // The arguments follow index order 0 to 4: id, avatar_url, comment, market_type,
            // user_name.
            return new UserComment(i, i2, str, str2, str3, str4);
        }

        public final void serialize(Encoder encoder, UserComment value) {
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo beginStructure = encoder.OooO00o(serialDescriptor);
            // An id of 0 is left out unless OooOOO0 forces it. It still reads back as 0, because a
            // missing bit 1 restores that default.
            if (beginStructure.OooOOO0(serialDescriptor) || value.id != 0) {
                beginStructure.OooOOoo(0, value.id, serialDescriptor);
            }
            if (beginStructure.OooOOO0(serialDescriptor) || !o0OOO0o_2.OooO0oo(value.avatarUrl, "")) {
                beginStructure.OooOooO(1, value.avatarUrl, serialDescriptor);
            }
            if (beginStructure.OooOOO0(serialDescriptor) || !o0OOO0o_2.OooO0oo(value.comment, "")) {
                beginStructure.OooOooO(2, value.comment, serialDescriptor);
            }
            if (beginStructure.OooOOO0(serialDescriptor) || !o0OOO0o_2.OooO0oo(value.marketType, "")) {
                beginStructure.OooOooO(3, value.marketType, serialDescriptor);
            }
            if (beginStructure.OooOOO0(serialDescriptor) || !o0OOO0o_2.OooO0oo(value.userName, "")) {
                beginStructure.OooOooO(4, value.userName, serialDescriptor);
            }
            beginStructure.OooO0O0(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (UserComment) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
