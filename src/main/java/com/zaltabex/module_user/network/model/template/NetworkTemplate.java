/*
 * Holds one template record read from or written to a structured format through
 * kotlinx.serialization, with three int fields, nested Images and ThemeColor objects, and a list
 * of UserComment entries. The nested $serializer builds a six-element descriptor with snake_case
 * keys. It decodes elements in any order, setting one bit per element seen, and hands that bitmask
 * to the constructor. The constructor rejects input that lacks any of the first five keys and
 * defaults the comment list to empty. Encoding writes the five required elements in index order,
 * and writes the list only when the format asks for defaults or the list is not empty.
 */
package com.zaltabex.module_user.network.model.template;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class NetworkTemplate {
    /**
     * The lookup point for this type's serializer; it returns the INSTANCE created in the
     * $serializer static block.
     */
    public static final NetworkTemplateCompanion Companion = new NetworkTemplateCompanion();
    /**
     * Per-element serializer slots, indexed like the descriptor. Only slot 5 is filled, with a
     * list serializer for UserComment, and childSerializers, deserialize and serialize all take
     * the list serializer from this slot.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(UserComment.$serializer.INSTANCE)};
    public final int appId;
    public final Images images;
    public final int id;
    public final int templateType;
    public final ThemeColor themeColor;
    public final List userComments;

    // seen is the bitmask of the fields present in the decoded input
    public NetworkTemplate(int seen, int templateType, int appId, int id, Images images, ThemeColor themeColor, List userComments) {
        // 31 covers bits 1 to 16, one each for template_type, app_id, id, images and theme_color.
        // For example, input without theme_color gives seen = 15, and 15 & 31 = 15 differs from
        // 31, so the missing-field exception is thrown. Only the list, bit 32, may be absent.
        if (31 != (seen & 31)) {
            // throwMissingFieldException compares seen against the 31 mask and the descriptor to
            // name the absent keys, then throws, so the throw after it is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.templateType = templateType;
        this.appId = appId;
        this.id = id;
        this.images = images;
        this.themeColor = themeColor;
        // Bit 32 marks user_comments. Without it, the list passed in, which is still null from
        // deserialize, is replaced by an empty list, so a decode without user_comments never
        // leaves userComments null.
        if ((seen & 32) == 0) {
            this.userComments = CollectionsKt.emptyList();
        } else {
            this.userComments = userComments;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the three ints first and then the three objects, returning false at the first
        // difference.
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
        if (!Intrinsics.areEqual(this.images, networkTemplate.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeColor, networkTemplate.themeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userComments, networkTemplate.userComments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same six fields that equals compares, starting from templateType and ending
        // with userComments.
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
        // The labels use the wire key names rather than the Java field names.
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

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Six elements in constructor order. The boolean marks an element optional, so only
            // user_comments may be missing from input, which matches the 31 mask in the
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.template.NetworkTemplate", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("template_type", false);
            pluginGeneratedSerialDescriptor.addElement("app_id", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("images", false);
            pluginGeneratedSerialDescriptor.addElement("theme_color", false);
            pluginGeneratedSerialDescriptor.addElement("user_comments", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // This order must match the descriptor indexes: three ints, then Images, ThemeColor
            // and the shared list serializer from slot 5.
            KSerializer[] serializerArr = NetworkTemplate.serializers;
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, Images.$serializer.INSTANCE, ThemeColor.$serializer.INSTANCE, serializerArr[5]};
        }

        @Override
        public final NetworkTemplate deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArr = NetworkTemplate.serializers;
            // The returned flag is not read, so decoding always goes through the index loop below.
            beginStructure.decodeSequentially();
            Images images = null;
            List list = null;
            ThemeColor themeColor = null;
            // i collects the presence bits, while i2, i3 and i4 hold template_type, app_id and id,
            // each staying 0 when absent.
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            int i4 = 0;
            boolean z = true;
            while (z) {
                // Elements come in whatever order the input gives. -1 ends the loop, and any index
                // outside 0 to 5 throws UnknownFieldException. A repeated int element overwrites the earlier
                // value and sets its bit again.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        images = (Images) beginStructure.decodeSerializableElement(serialDescriptor, 3, Images.$serializer.INSTANCE, images);
                        i |= 8;
                        break;
                    case 4:
                        themeColor = (ThemeColor) beginStructure.decodeSerializableElement(serialDescriptor, 4, ThemeColor.$serializer.INSTANCE, themeColor);
                        i |= 16;
                        break;
                    case 5:
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, serializerArr[5], list);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor gets the bitmask first and checks it, so a missing required int is
            // reported instead of silently becoming 0.
            return new NetworkTemplate(i, i2, i3, i4, images, themeColor, list);
        }

        public final void serialize(Encoder encoder, NetworkTemplate value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The five required elements are written unconditionally in index order, so decoding
            // this output always yields the full 31 mask.
            beginStructure.encodeIntElement(serialDescriptor, 0, value.templateType);
            beginStructure.encodeIntElement(serialDescriptor, 1, value.appId);
            beginStructure.encodeIntElement(serialDescriptor, 2, value.id);
            beginStructure.encodeSerializableElement(serialDescriptor, 3, Images.$serializer.INSTANCE, value.images);
            beginStructure.encodeSerializableElement(serialDescriptor, 4, ThemeColor.$serializer.INSTANCE, value.themeColor);
            // Asks the format whether elements equal to their default should still be written;
            // when it says yes, an empty list is written too.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
            List list = value.userComments;
            // the comment list is left out when it is still the empty default
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, NetworkTemplate.serializers[5], list);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that is not a NetworkTemplate fails
            // the cast with ClassCastException.
            serialize(encoder, (NetworkTemplate) o);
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
