/*
 * Represents one paragraph of an article: an id, an order number, two text strings serialized as
 * text_en and text_zh, and an optional list of sentence objects. Serialization support comes from
 * the nested $serializer. Decoding reads the five elements by index in any order and ORs one bit
 * per element into a mask. The mask-taking constructor insists that the first four bits are all
 * set, and gives sentences an empty list when its bit is clear. Encoding always writes the four
 * required elements, and writes sentences only when the list is non-empty or the encoder asks for
 * defaults.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleParagraphDto {

    public static final ArticleParagraphDtoCompanion Companion = new ArticleParagraphDtoCompanion();

    // Element serializers by index; null where the serializer passes a built-in one directly.
    public static final KSerializer[] serializers = {null, null, null, null,
            new ArrayListSerializer(ArticleSentenceDto.$serializer.INSTANCE)};

    public final String id;
    /**
     * Taken as decoded from the order element; it is not checked for range or uniqueness here.
     */
    public final int order;
    public final String textEn;
    public final String textZh;
    /**
     * Empty list when the input has no sentences element.
     */
    public final List<ArticleSentenceDto> sentences;


    /**
     * order comes first in this parameter list, although id is the first field and the first
     * serialized element.
     */
    public ArticleParagraphDto(int order, String id, String textEn, String textZh, List<ArticleSentenceDto> sentences) {
        this.id = id;
        this.order = order;
        this.textEn = textEn;
        this.textZh = textZh;
        this.sentences = sentences;
    }

    public final String toString() {
        return "ArticleParagraphDto(id=" + this.id + ", order=" + this.order + ", textEn=" + this.textEn + ", textZh=" + this.textZh + ", sentences=" + this.sentences + ")";
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        // Applies a 31-multiplier fold over id, order, textEn, textZh and sentences in that order.
        // Every reference field is dereferenced, so each must be non-null.
        return (((((((result * 31) + Integer.hashCode(this.order)) * 31) + this.textEn.hashCode()) * 31) + this.textZh.hashCode()) * 31) + this.sentences.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleParagraphDto)) {
            return false;
        }
        ArticleParagraphDto it = (ArticleParagraphDto) other;
        return Intrinsics.areEqual(this.id, it.id) && this.order == it.order && Intrinsics.areEqual(this.textEn, it.textEn) && Intrinsics.areEqual(this.textZh, it.textZh) && Intrinsics.areEqual(this.sentences, it.sentences);
    }

    // Used by the serializer; each bit of seen1 marks a field that was present, the first four are required.
    public ArticleParagraphDto(int seen1, String id, int order, String textEn, String textZh, List sentences) {
        // 15 is the sum of bit values 1, 2, 4 and 8, covering id, order, text_en and text_zh. For
        // example, seen1 = 23 (binary 10111) gives 23 & 15 = 7, so text_zh is reported missing.
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.order = order;
        this.textEn = textEn;
        this.textZh = textZh;
        // Bit value 16 is sentences; without it the field becomes the empty list rather than null.
        if ((seen1 & 16) == 0) {
            this.sentences = CollectionsKt.emptyList();
        } else {
            this.sentences = sentences;
        }
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Five elements; only sentences is optional, which lines up with the mask 15 check in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleParagraphDto", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("order", false);
            pluginGeneratedSerialDescriptor.addElement("text_en", false);
            pluginGeneratedSerialDescriptor.addElement("text_zh", false);
            pluginGeneratedSerialDescriptor.addElement("sentences", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] elementSerializers = ArticleParagraphDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The three string elements share one serializer instance. The list serializer comes
            // from index 4 of the outer array, the only non-null entry there.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, elementSerializers[4]};
        }

        @Override
        public ArticleParagraphDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] elementSerializers = ArticleParagraphDto.serializers;
            // The returned flag is ignored, so decoding always goes through the index loop below.
            beginStructure.decodeSequentially();
            int i = 0;
            // A missing order leaves this 0, but the clear bit then fails the mask check, so that
            // placeholder never reaches a constructed object.
            int order = 0;
            String textEn = null;
            String textZh = null;
            List sentences = null;
            String id = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        order = beginStructure.decodeIntElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        textEn = beginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        textZh = beginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        sentences = (List) beginStructure.decodeSerializableElement(descriptor2, 4, elementSerializers[4], sentences);
                        i |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Arguments follow the mask constructor's order: mask, id, order, the two texts, then
            // sentences.
            return new ArticleParagraphDto(i, id, order, textEn, textZh, sentences);
        }

        public final void serialize(Encoder encoder, ArticleParagraphDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // The four required elements are written unconditionally and in index order.
            output.encodeStringElement(descriptor2, 0, value.id);
            output.encodeIntElement(descriptor2, 1, value.order);
            output.encodeStringElement(descriptor2, 2, value.textEn);
            output.encodeStringElement(descriptor2, 3, value.textZh);
            // An empty sentences list is omitted unless defaults are requested, and it reads back
            // as empty through the mask constructor.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.sentences, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor2, 4, ArticleParagraphDto.serializers[4], value.sentences);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (ArticleParagraphDto) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
