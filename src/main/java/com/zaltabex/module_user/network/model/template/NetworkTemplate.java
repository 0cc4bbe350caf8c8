package com.zaltabex.module_user.network.model.template;

import OoooO.o00oO0o_2;
import OoooO.o0OOO0o_2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00oOOo0.o000OOo0_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO000OOo;
import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo000o0;
import o00ooOoo.oOo00o0o;

/**
 * Template record read from the network. template_type, app_id, id, images and theme_color must be
 * present. user_comments may be missing and then takes a default list. Descriptor element indices
 * 0 to 5 match bits 1, 2, 4, 8, 16 and 32 of the constructor's seen mask.
 */
@o0O00_2
@StabilityInferred(parameters = 0)
public final class NetworkTemplate {
    public static final NetworkTemplateCompanion Companion = new NetworkTemplateCompanion();
    /**
     * Slot 5 holds the serializer for user_comments, built over UserComment's serializer. The
     * other slots stay null because childSerializers names those fields' serializers directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new oO000OOo(UserComment.$serializer.INSTANCE, 0)};
    public final int appId;
    public final Images images;
    public final int id;
    public final int templateType;
    public final ThemeColor themeColor;
    public final List userComments;

    // seen is the bitmask of the fields present in the decoded input
    public NetworkTemplate(int seen, int templateType, int appId, int id, Images images, ThemeColor themeColor, List userComments) {
        // 31 covers the five required fields. An input with all six fields gives seen 63, and 63 &
        // 31 = 31 passes. Without theme_color, seen is 47, and 47 & 31 = 15 fails.
        if (31 != (seen & 31)) {
            o00oO0o_2.o0ooOO0(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so no instance is ever built with a
            // required field missing.
            throw null;
        }
        this.templateType = templateType;
        this.appId = appId;
        this.id = id;
        this.images = images;
        this.themeColor = themeColor;
        // Bit 32 is user_comments. When it is absent, the shared default list is used, so after
        // decoding a missing list cannot be told apart from one equal to the default.
        if ((seen & 32) == 0) {
            this.userComments = o000OOo0_2.OooO0oo;
        } else {
            this.userComments = userComments;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkTemplate)) {
            return false;
        }
        NetworkTemplate networkTemplate = (NetworkTemplate) other;
        if (this.templateType != networkTemplate.templateType) {
            return false;
        }
        if (this.appId != networkTemplate.appId) {
            return false;
        }
        if (this.id != networkTemplate.id) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.images, networkTemplate.images)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.themeColor, networkTemplate.themeColor)) {
            return false;
        }
        if (!o0OOO0o_2.OooO0oo(this.userComments, networkTemplate.userComments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the six fields that equals compares, starting from templateType times 31. Keep the
        // two methods in step when a field is added.
        return this.userComments.hashCode() + ((this.themeColor.hashCode() + ((this.images.hashCode() + androidx.compose.animation.OooO00o_2.OooO0OO(this.id, androidx.compose.animation.OooO00o_2.OooO0OO(this.appId, Integer.hashCode(this.templateType) * 31, 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        int i = this.templateType;
        int i2 = this.appId;
        int i3 = this.id;
        Images images = this.images;
        ThemeColor themeColor = this.themeColor;
        List list = this.userComments;
        // Labels use the wire names, not the Java field names.
        StringBuilder sb = new StringBuilder("NetworkTemplate(template_type=");
        sb.append(i);
        sb.append(", app_id=");
        sb.append(i2);
        sb.append(", id=");
        sb.append(i3);
        sb.append(", images=");
        sb.append(images);
        sb.append(", theme_color=");
        sb.append(themeColor);
        sb.append(", user_comments=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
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
            // Six elements. The order of the names fixes each element's index, which deserialize,
            // serialize and the constructor bits all rely on. Only user_comments is flagged true,
            // matching the one field the constructor defaults.
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_user.network.model.template.NetworkTemplate", serializer, 6);
            pluginGeneratedSerialDescriptor.OooOO0("template_type", false);
            pluginGeneratedSerialDescriptor.OooOO0("app_id", false);
            pluginGeneratedSerialDescriptor.OooOO0("id", false);
            pluginGeneratedSerialDescriptor.OooOO0("images", false);
            pluginGeneratedSerialDescriptor.OooOO0("theme_color", false);
            pluginGeneratedSerialDescriptor.OooOO0("user_comments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = NetworkTemplate.serializers;
            // One serializer per element in descriptor order. The list slot reuses the shared
            // serializers entry.
            return new KSerializer[]{oOo000o0.OooO00o, oOo000o0.OooO00o, oOo000o0.OooO00o, Images.$serializer.INSTANCE, ThemeColor.$serializer.INSTANCE, serializerArr[5]};
        }

        @Override
        public final NetworkTemplate deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O beginStructure = decoder.OooO00o(serialDescriptor);
            KSerializer[] serializerArr = NetworkTemplate.serializers;
            beginStructure.OooOOOO();
            Images images = null;
            List list = null;
            ThemeColor themeColor = null;
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            boolean z = true;
            while (z) {
                // Elements come in whatever order the input gives. -1 ends the loop, and any index
                // outside 0 to 5 throws o0O00OO_2. A repeated int element overwrites the earlier
                // value and sets its bit again.
                int decodeElementIndex = beginStructure.OooOOO(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i2 = beginStructure.OooOO0(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        i3 = beginStructure.OooOO0(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        i4 = beginStructure.OooOO0(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        images = (Images) beginStructure.OooO0Oo(serialDescriptor, 3, Images.$serializer.INSTANCE, images);
                        i |= 8;
                        break;
                    case 4:
                        themeColor = (ThemeColor) beginStructure.OooO0Oo(serialDescriptor, 4, ThemeColor.$serializer.INSTANCE, themeColor);
                        i |= 16;
                        break;
                    case 5:
                        list = (List) beginStructure.OooO0Oo(serialDescriptor, 5, serializerArr[5], list);
                        i |= 32;
                        break;
                    default:
                        throw new o0O00OO_2(decodeElementIndex);
                }
            }
            beginStructure.OooO0O0(serialDescriptor);
            // Missing required fields are rejected by the constructor's mask check, not here. The
            // arguments go in descriptor order: template_type, app_id, id.
            return new NetworkTemplate(i, i2, i3, i4, images, themeColor, list);
        }

        public final void serialize(Encoder encoder, NetworkTemplate value) {
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo beginStructure = encoder.OooO00o(serialDescriptor);
            // The five required elements are always written, in index order.
            beginStructure.OooOOoo(0, value.templateType, serialDescriptor);
            beginStructure.OooOOoo(1, value.appId, serialDescriptor);
            beginStructure.OooOOoo(2, value.id, serialDescriptor);
            beginStructure.OooOOO(serialDescriptor, 3, Images.$serializer.INSTANCE, value.images);
            beginStructure.OooOOO(serialDescriptor, 4, ThemeColor.$serializer.INSTANCE, value.themeColor);
            // When OooOOO0 returns true, the list is written even if it equals the default.
            // Comparison is by equality, so an omitted list decodes back to that same default
            // through the missing bit 32.
            boolean shouldEncodeElementDefault = beginStructure.OooOOO0(serialDescriptor);
            List list = value.userComments;
            // the comment list is left out when it is still the empty default
            if (shouldEncodeElementDefault || !o0OOO0o_2.OooO0oo(list, o000OOo0_2.OooO0oo)) {
                beginStructure.OooOOO(serialDescriptor, 5, NetworkTemplate.serializers[5], list);
            }
            beginStructure.OooO0O0(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetworkTemplate) o);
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
