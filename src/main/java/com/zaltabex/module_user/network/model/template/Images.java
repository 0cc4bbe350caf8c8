/*
 * Maps twelve string values and two string lists to and from the snake_case keys listed in the
 * nested $serializer's descriptor. Reading goes through $serializer.deserialize. It takes elements
 * in whatever order the decoder reports them, sets one mask bit per element read, and passes the
 * mask and the raw values to the mask constructor, which fills defaults for the unset bits.
 * Writing goes through serialize, which walks the elements in index order and drops any that still
 * hold their default unless the format asks for defaults. The element index ties together the
 * descriptor order, the switch cases, the mask bits, the serializers array and childSerializers,
 * so all five must change together.
 */
package com.zaltabex.module_user.network.model.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds fourteen image fields, all optional. A missing string becomes "" and a missing list
 * becomes EmptyList.INSTANCE. Its equals, hashCode, toString and serializer all cover the fields in
 * the same order, so a new field must be added to each.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class Images {
    public static final ImagesCompanion Companion = new ImagesCompanion();
    /**
     * Indexed by element number. Slots 0 to 11 stay null because the string elements use the
     * string-specific encoder and decoder calls. Slots 12 and 13 hold list-of-string serializers
     * for the two list elements. childSerializers puts StringSerializer in place of the null
     * slots, so moving a list element to another index means moving its serializer to the same
     * slot.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    /**
     * Fields are declared in element order: userBgBackground is element 0 with mask bit 1, and so
     * on through userPicMembershipcards, which is element 13 with mask bit 8192.
     */
    public final String userBgBackground;
    public final String userBgEvaluation;
    public final String userBgPrice;
    public final String userIconLimit;

    public final String userImgMonthlymembership;
    public final String userImgPermanentmember;
    public final String userPicMemberNotopened;
    public final String userPicMemberOpened;
    public final String userPicMemberSpecialoffers;
    public final String userPicMemberbenefits;
    public final String userPicMembershipcard;
    public final String userPicUserreviews;
    /**
     * Declared as a raw List. When deserialize builds the object, the content comes from the
     * ArrayListSerializer of strings at index 12 of the serializers array, so each entry is a
     * String.
     */
    public final List userIconFunction;
    public final List userPicMembershipcards;

    // Bit n of the mask is set when field n was read; missing fields take their defaults.
    public Images(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, List list, List list2) {
        // Worked example: input holding only user_bg_price and user_icon_function gives mask 4 |
        // 4096 = 4100. Only str3 and list are kept, and every other field takes its default
        // whatever the matching argument holds.
        if ((i & 1) == 0) {
            userBgBackground = "";
        } else {
            userBgBackground = str;
        }
        if ((i & 2) == 0) {
            userBgEvaluation = "";
        } else {
            userBgEvaluation = str2;
        }
        if ((i & 4) == 0) {
            userBgPrice = "";
        } else {
            userBgPrice = str3;
        }
        if ((i & 8) == 0) {
            userIconLimit = "";
        } else {
            userIconLimit = str4;
        }
        if ((i & 16) == 0) {
            userImgMonthlymembership = "";
        } else {
            userImgMonthlymembership = str5;
        }
        if ((i & 32) == 0) {
            userImgPermanentmember = "";
        } else {
            userImgPermanentmember = str6;
        }
        if ((i & 64) == 0) {
            userPicMemberNotopened = "";
        } else {
            userPicMemberNotopened = str7;
        }
        if ((i & 128) == 0) {
            userPicMemberOpened = "";
        } else {
            userPicMemberOpened = str8;
        }
        if ((i & 256) == 0) {
            userPicMemberSpecialoffers = "";
        } else {
            userPicMemberSpecialoffers = str9;
        }
        if ((i & 512) == 0) {
            userPicMemberbenefits = "";
        } else {
            userPicMemberbenefits = str10;
        }
        if ((i & 1024) == 0) {
            userPicMembershipcard = "";
        } else {
            userPicMembershipcard = str11;
        }
        if ((i & 2048) == 0) {
            userPicUserreviews = "";
        } else {
            userPicUserreviews = str12;
        }
        // The list fields share the EmptyList.INSTANCE value as their default. serialize compares
        // against that same value to decide what to leave out.
        if ((i & 4096) == 0) {
            userIconFunction = EmptyList.INSTANCE;
        } else {
            userIconFunction = list;
        }
        if ((i & 8192) == 0) {
            userPicMembershipcards = EmptyList.INSTANCE;
        } else {
            userPicMembershipcards = list2;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        // This is an identity shortcut. Otherwise each of the fourteen fields is compared with
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Images)) {
            return false;
        }
        Images other = (Images) obj;
        // The first differing field ends the check. The lists compare by List equality, so an
        // empty ArrayList and EmptyList.INSTANCE count as equal.
        if (!Intrinsics.areEqual(this.userBgBackground, other.userBgBackground) ||
                !Intrinsics.areEqual(this.userBgEvaluation, other.userBgEvaluation) ||
                !Intrinsics.areEqual(this.userBgPrice, other.userBgPrice) ||
                !Intrinsics.areEqual(this.userIconLimit, other.userIconLimit) ||
                !Intrinsics.areEqual(this.userImgMonthlymembership, other.userImgMonthlymembership) ||
                !Intrinsics.areEqual(this.userImgPermanentmember, other.userImgPermanentmember) ||
                !Intrinsics.areEqual(this.userPicMemberNotopened, other.userPicMemberNotopened) ||
                !Intrinsics.areEqual(this.userPicMemberOpened, other.userPicMemberOpened) ||
                !Intrinsics.areEqual(this.userPicMemberSpecialoffers, other.userPicMemberSpecialoffers) ||
                !Intrinsics.areEqual(this.userPicMemberbenefits, other.userPicMemberbenefits) ||
                !Intrinsics.areEqual(this.userPicMembershipcard, other.userPicMembershipcard) ||
                !Intrinsics.areEqual(this.userPicUserreviews, other.userPicUserreviews) ||
                !Intrinsics.areEqual(this.userIconFunction, other.userIconFunction)) {
            return false;
        }

        // The last list is checked on its own, with the same result as if it were part of the
        // chain above.
        if (!Intrinsics.areEqual(this.userPicMembershipcards, other.userPicMembershipcards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the fields in the same order as equals. It starts from the first string's hash
        // times 31, then hands the running result, the next field and 31 to the OooO00o_2 helpers:
        // OooO for each string and OooOO0 for the first list.
        int result = userBgBackground.hashCode() * 31;
        result = OooO00o_2.OooO(userBgEvaluation, result, 31);
        result = OooO00o_2.OooO(userBgPrice, result, 31);
        result = OooO00o_2.OooO(userIconLimit, result, 31);
        result = OooO00o_2.OooO(userImgMonthlymembership, result, 31);
        result = OooO00o_2.OooO(userImgPermanentmember, result, 31);
        result = OooO00o_2.OooO(userPicMemberNotopened, result, 31);
        result = OooO00o_2.OooO(userPicMemberOpened, result, 31);
        result = OooO00o_2.OooO(userPicMemberSpecialoffers, result, 31);
        result = OooO00o_2.OooO(userPicMemberbenefits, result, 31);
        result = OooO00o_2.OooO(userPicMembershipcard, result, 31);
        result = OooO00o_2.OooO(userPicUserreviews, result, 31);
        result = OooO00o_2.OooOO0(userIconFunction, result, 31);
        // The second list's hash is added with no further multiply, which ends the chain.
        return userPicMembershipcards.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels each value with its serialized key rather than the Java field name. When every
        // field holds its default, the text reads Images(user_bg_background=, user_bg_evaluation=,
        // ... user_pic_membershipcards=[]), because each empty list prints as [].
        StringBuilder append = new StringBuilder("Images(user_bg_background=").append(this.userBgBackground).append(", user_bg_evaluation=").append(this.userBgEvaluation).append(", user_bg_price=").append(this.userBgPrice).append(", user_icon_limit=").append(this.userIconLimit).append(", user_img_monthlymembership=");
        StringBuilder append2 = append.append(this.userImgMonthlymembership).append(", user_img_permanentmember=");
        StringBuilder append3 = append2.append(this.userImgPermanentmember).append(", user_pic_member_notopened=");
        return append3.append(this.userPicMemberNotopened).append(", user_pic_member_opened=").append(this.userPicMemberOpened).append(", user_pic_member_specialoffers=").append(this.userPicMemberSpecialoffers).append(", user_pic_memberbenefits=").append(this.userPicMemberbenefits).append(", user_pic_membershipcard=").append(this.userPicMembershipcard).append(", user_pic_userreviews=").append(this.userPicUserreviews).append(", user_icon_function=").append(this.userIconFunction).append(", user_pic_membershipcards=").append(this.userPicMembershipcards).append(')').toString();
    }


    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * This is the single shared instance, and the private constructor below keeps it the only
         * one. The static block passes it to the descriptor as its serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        /**
         * Built once in the static block, where the order of the addElement calls fixes the index
         * of each key.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Fourteen elements, one per field. The name string is the serial name that formats
            // report for this class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.template.Images", INSTANCE, 14);
            // The true flag marks each element optional, so input without the key is accepted and
            // the mask constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("user_bg_background", true);
            pluginGeneratedSerialDescriptor.addElement("user_bg_evaluation", true);
            pluginGeneratedSerialDescriptor.addElement("user_bg_price", true);
            pluginGeneratedSerialDescriptor.addElement("user_icon_limit", true);
            pluginGeneratedSerialDescriptor.addElement("user_img_monthlymembership", true);
            pluginGeneratedSerialDescriptor.addElement("user_img_permanentmember", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_member_notopened", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_member_opened", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_member_specialoffers", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_memberbenefits", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_membershipcard", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_userreviews", true);
            pluginGeneratedSerialDescriptor.addElement("user_icon_function", true);
            pluginGeneratedSerialDescriptor.addElement("user_pic_membershipcards", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final Images deserialize(Decoder decoder) {
            // Fails on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decodeStructure = decoder.beginStructure(serialDesc);
            KSerializer[] kSerializerArr = serializers;
            decodeStructure.decodeSequentially();
            // Every slot starts as null. A slot still null at the end belongs to an element that
            // never appeared, and its mask bit is also clear, so the constructor ignores it.
            List list = null;
            List list2 = null;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            // Element n sets bit 1 << n, matching the tests in the mask constructor.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Returns the index of the next element found in the input, in input order rather
                // than descriptor order, or -1 once the structure is exhausted.
                int index = decodeStructure.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // If the same key comes twice, this overwrites the earlier value. The bit
                        // is already set, so the last value wins.
                        str = decodeStructure.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        str2 = decodeStructure.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        str3 = decodeStructure.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        str4 = decodeStructure.decodeStringElement(serialDesc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        str5 = decodeStructure.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        str6 = decodeStructure.decodeStringElement(serialDesc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        str7 = decodeStructure.decodeStringElement(serialDesc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        str8 = decodeStructure.decodeStringElement(serialDesc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        str9 = decodeStructure.decodeStringElement(serialDesc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        str10 = decodeStructure.decodeStringElement(serialDesc, 9);
                        mask |= 512;
                        break;
                    case 10:
                        str11 = decodeStructure.decodeStringElement(serialDesc, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        str12 = decodeStructure.decodeStringElement(serialDesc, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        // The list read so far is handed back as the previous value, for decoders
                        // that use it when the same key appears again.
                        list = (List) decodeStructure.decodeSerializableElement(serialDesc, 12, kSerializerArr[12], list);
                        mask |= 4096;
                        break;
                    case 13:
                        list2 = (List) decodeStructure.decodeSerializableElement(serialDesc, 13, kSerializerArr[13], list2);
                        mask |= 8192;
                        break;
                    // Any index outside -1 to 13 aborts decoding with UnknownFieldException
                    // carrying that index, so endStructure is never reached and no object is
                    // built.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop has consumed every element. The object
            // is built afterwards, so a failed read never yields a partly filled Images.
            decodeStructure.endStructure(serialDesc);
            return new Images(mask, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, list, list2);
        }

        /**
         * Checks both arguments for null, then writes elements 0 to 13 in index order within one
         * structure. Output key order therefore follows the descriptor, not the order in which
         * values were read.
         */
        public final void serialize(Encoder encoder, Images images) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(images, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder encodeStructure = encoder.beginStructure(serialDesc);
            ImagesCompanion companion = Companion;
            // Written when the format asks for defaults or the value is not the empty-string
            // default. With defaults off, a userBgPrice of "" is left out and reads back as ""
            // through the mask constructor, so the round trip keeps the value.
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(images.userBgBackground, "")) {
                encodeStructure.encodeStringElement(serialDesc, 0, images.userBgBackground);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(images.userBgEvaluation, "")) {
                encodeStructure.encodeStringElement(serialDesc, 1, images.userBgEvaluation);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(images.userBgPrice, "")) {
                encodeStructure.encodeStringElement(serialDesc, 2, images.userBgPrice);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(images.userIconLimit, "")) {
                encodeStructure.encodeStringElement(serialDesc, 3, images.userIconLimit);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(images.userImgMonthlymembership, "")) {
                encodeStructure.encodeStringElement(serialDesc, 4, images.userImgMonthlymembership);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(images.userImgPermanentmember, "")) {
                encodeStructure.encodeStringElement(serialDesc, 5, images.userImgPermanentmember);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(images.userPicMemberNotopened, "")) {
                encodeStructure.encodeStringElement(serialDesc, 6, images.userPicMemberNotopened);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(images.userPicMemberOpened, "")) {
                encodeStructure.encodeStringElement(serialDesc, 7, images.userPicMemberOpened);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(images.userPicMemberSpecialoffers, "")) {
                encodeStructure.encodeStringElement(serialDesc, 8, images.userPicMemberSpecialoffers);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(images.userPicMemberbenefits, "")) {
                encodeStructure.encodeStringElement(serialDesc, 9, images.userPicMemberbenefits);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(images.userPicMembershipcard, "")) {
                encodeStructure.encodeStringElement(serialDesc, 10, images.userPicMembershipcard);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(images.userPicUserreviews, "")) {
                encodeStructure.encodeStringElement(serialDesc, 11, images.userPicUserreviews);
            }
            // List equality is used here too, so any empty list, not only EmptyList.INSTANCE,
            // counts as the default and is left out. It then reads back as EmptyList.INSTANCE.
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(images.userIconFunction, EmptyList.INSTANCE)) {
                encodeStructure.encodeSerializableElement(serialDesc, 12, serializers[12], images.userIconFunction);
            }
            if (encodeStructure.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(images.userPicMembershipcards, EmptyList.INSTANCE)) {
                encodeStructure.encodeSerializableElement(serialDesc, 13, serializers[13], images.userPicMembershipcards);
            }
            // Must close the structure opened above, even when every element was skipped.
            encodeStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point. A value that is not an Images fails the cast with
            // ClassCastException before anything is encoded.
            serialize(encoder, (Images) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the one descriptor built in the static block, the same one serialize and
            // deserialize pass to every element call.
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = serializers;
            // One serializer per element index: StringSerializer for the twelve strings, which the
            // serializers array leaves null, and the array's own list serializers for indexes 12
            // and 13.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerArr[12], kSerializerArr[13]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because Images declares no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
