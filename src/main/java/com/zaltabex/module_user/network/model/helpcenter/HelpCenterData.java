/*
 * Holds a question-and-answer record with numeric ids, status, type, a creation-time string and a
 * list of image URL strings. It can be stored through java.io.Serializable and also converted
 * through kotlinx.serialization. Every element is optional: the nested $serializer decodes
 * elements in any order and sets one bit per seen element in seenFields. The bitmask constructor
 * then fills each unseen field with its default, which is an empty string, 0 or an empty list. On
 * output, serialize skips any field that equals its default unless the encoder asks for defaults,
 * so decoding rebuilds the same values. fieldSerializers supplies the one non-primitive child
 * serializer, for imagesUrl.
 */
package com.zaltabex.module_user.network.model.helpcenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class HelpCenterData implements Serializable {
    public static final HelpCenterDataCompanion Companion = new HelpCenterDataCompanion();
    /**
     * Indexed by element position. Only slot 4 (images_url) needs a serializer object; the other
     * elements are read and written with the direct int and string calls, so their slots are null.
     */
    public static final KSerializer<?>[] fieldSerializers = {null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
    public final String answer;
    public final int appId;
    public final String createTime;
    public final int id;
    /**
     * A raw List of strings, matching the list serializer in slot 4; its default is an empty list
     * rather than null.
     */
    public final List imagesUrl;
    public final String question;
    public final int status;
    public final int type;

    // fields whose bit is not set in seenFields take their default value
    public HelpCenterData(int seenFields, String answer, int appId, String createTime, int id, List imagesUrl, String question, int status, int type) {
        // Bit values follow descriptor order: answer=1, app_id=2, create_time=4, id=8,
        // images_url=16, question=32, status=64, type=128. Example: input with only id and
        // question gives seenFields = 8 | 32 = 40, so those two fields come from the arguments and
        // the other six take their defaults.
        if ((seenFields & 1) == 0) {
            this.answer = "";
        } else {
            this.answer = answer;
        }
        if ((seenFields & 2) == 0) {
            this.appId = 0;
        } else {
            this.appId = appId;
        }
        if ((seenFields & 4) == 0) {
            this.createTime = "";
        } else {
            this.createTime = createTime;
        }
        if ((seenFields & 8) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seenFields & 16) == 0) {
            this.imagesUrl = EmptyList.INSTANCE;
        } else {
            this.imagesUrl = imagesUrl;
        }
        if ((seenFields & 32) == 0) {
            this.question = "";
        } else {
            this.question = question;
        }
        if ((seenFields & 64) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seenFields & 128) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
    }

    /**
     * Builds an entry from only answer and question text; every other field gets the same default
     * the bitmask constructor uses for an absent element.
     */
    public HelpCenterData(String answer, String question) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.answer = answer;
        this.appId = 0;
        this.createTime = "";
        this.id = 0;
        this.imagesUrl = emptyList;
        this.question = question;
        this.status = 0;
        this.type = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterData)) {
            return false;
        }
        HelpCenterData helpCenterData = (HelpCenterData) obj;
        // Compares all eight fields; imagesUrl uses List equality, so lists holding the same
        // strings in the same order match whatever their list class.
        return Intrinsics.areEqual(this.answer, helpCenterData.answer) && this.appId == helpCenterData.appId && Intrinsics.areEqual(this.createTime, helpCenterData.createTime) && this.id == helpCenterData.id && Intrinsics.areEqual(this.imagesUrl, helpCenterData.imagesUrl) && Intrinsics.areEqual(this.question, helpCenterData.question) && this.status == helpCenterData.status && this.type == helpCenterData.type;
    }

    @Override
    public final int hashCode() {
        // Folds the same eight fields that equals compares, in declaration order, with multiplier
        // 31.
        return (((((((((((((this.answer.hashCode() * 31) + Integer.hashCode(this.appId)) * 31) + this.createTime.hashCode()) * 31) + Integer.hashCode(this.id)) * 31) + this.imagesUrl.hashCode()) * 31) + this.question.hashCode()) * 31) + Integer.hashCode(this.status)) * 31) + Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        // Labels use the serial names (app_id, create_time, images_url) rather than the Java field
        // names.
        return "HelpCenterData(answer=" + this.answer + ", app_id=" + this.appId + ", create_time=" + this.createTime + ", id=" + this.id + ", images_url=" + this.imagesUrl + ", question=" + this.question + ", status=" + this.status + ", type=" + this.type + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        /**
         * The constructor is private and is called only in the static block, so this is the single
         * instance.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The instance is created before the descriptor so that the descriptor can hold it as
            // its serializer.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.helpcenter.HelpCenterData", instance, 8);
            // The true flag marks each element optional, which lets decoding accept input that
            // omits it.
            pluginGeneratedSerialDescriptor.addElement("answer", true);
            pluginGeneratedSerialDescriptor.addElement("app_id", true);
            pluginGeneratedSerialDescriptor.addElement("create_time", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("images_url", true);
            pluginGeneratedSerialDescriptor.addElement("question", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final HelpCenterData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            KSerializer[] serializers = fieldSerializers;
            CompositeDecoder CompositeDecoder = decoder.beginStructure(descriptor);
            CompositeDecoder.decodeSequentially();
            String answer = null;
            List imagesUrl = null;
            int seenFields = 0;
            int appId = 0;
            int id = 0;
            int status = 0;
            int type = 0;
            String createTime = null;
            String question = null;
            boolean reading = true;
            while (reading) {
                // Returns each present element's index in descriptor order, or -1 once the
                // structure is exhausted; a repeated scalar key overwrites the earlier local and
                // sets the same bit again.
                int index = CompositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        answer = CompositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        appId = CompositeDecoder.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        createTime = CompositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        id = CompositeDecoder.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        // The list decoded so far is passed as previousValue, which the decoder
                        // may use if images_url occurs more than once.
                        imagesUrl = (List) CompositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4], imagesUrl);
                        seenFields |= 16;
                        continue;
                    case 5:
                        question = CompositeDecoder.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        continue;
                    case 6:
                        status = CompositeDecoder.decodeIntElement(descriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        type = CompositeDecoder.decodeIntElement(descriptor, 7);
                        seenFields |= 128;
                        continue;
                    default:
                        // An index outside 0 to 7 has no matching field, so decoding stops here.
                        throw new UnknownFieldException(index);
                }
            }
            CompositeDecoder.endStructure(descriptor);
            // Locals left at null or 0 for missing elements are not stored as they are, because
            // the constructor substitutes a default wherever a bit is clear.
            return new HelpCenterData(seenFields, answer, appId, createTime, id, imagesUrl, question, status, type);
        }

        public final void serialize(Encoder encoder, HelpCenterData helpCenterData) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder CompositeEncoder = encoder.beginStructure(descriptor);
            // a field is written when it differs from its default or when defaults are to be encoded
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(helpCenterData.answer, "")) {
                // Example: when answer is "" and the encoder does not encode defaults, the answer
                // key is left out, and decoding restores "" through the constructor's default.
                CompositeEncoder.encodeStringElement(descriptor, 0, helpCenterData.answer);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 1) || helpCenterData.appId != 0) {
                CompositeEncoder.encodeIntElement(descriptor, 1, helpCenterData.appId);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(helpCenterData.createTime, "")) {
                CompositeEncoder.encodeStringElement(descriptor, 2, helpCenterData.createTime);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 3) || helpCenterData.id != 0) {
                CompositeEncoder.encodeIntElement(descriptor, 3, helpCenterData.id);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(helpCenterData.imagesUrl, EmptyList.INSTANCE)) {
                // Any empty list equals EmptyList.INSTANCE under List equality, so an empty list
                // of any class also counts as the default and is omitted.
                CompositeEncoder.encodeSerializableElement(descriptor, 4, (KSerializer) fieldSerializers[4], helpCenterData.imagesUrl);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(helpCenterData.question, "")) {
                CompositeEncoder.encodeStringElement(descriptor, 5, helpCenterData.question);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 6) || helpCenterData.status != 0) {
                CompositeEncoder.encodeIntElement(descriptor, 6, helpCenterData.status);
            }
            if (CompositeEncoder.shouldEncodeElementDefault(descriptor, 7) || helpCenterData.type != 0) {
                CompositeEncoder.encodeIntElement(descriptor, 7, helpCenterData.type);
            }
            // Written elements appear in index order; the elements that were skipped leave gaps,
            // and decoding fills them from defaults.
            CompositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from the serializer interface; it casts the value and delegates
            // to the typed overload.
            serialize(encoder, (HelpCenterData) o);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match element indices 0 to 7, and slot 4 reuses the same list
            // serializer as decoding and encoding.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, fieldSerializers[4], StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // HelpCenterData has no type parameters, so there are no argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
