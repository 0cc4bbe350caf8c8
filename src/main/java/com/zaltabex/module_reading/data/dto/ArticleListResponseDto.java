/*
 * Holds one page of article summaries plus an optional cursor for the next page, and converts it
 * to and from a serialized form through kotlinx.serialization. The nested $serializer reads
 * elements by index in any order, records which ones appeared in a bit mask, and hands that mask
 * to the mask-taking constructor. That constructor fills in defaults for absent elements: an empty
 * list for items and null for the cursor. Writing goes the other way and leaves out elements still
 * at those defaults unless the encoder asks for defaults. Both directions share one descriptor, so
 * element index 0 is items and 1 is next_cursor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleListResponseDto {

    public static final ArticleListResponseDtoCompanion Companion = new ArticleListResponseDtoCompanion();

    // Element serializers by index; null where the serializer passes a built-in one directly.
    public static final KSerializer[] serializers = {new ArrayListSerializer(ArticleSummaryDto.$serializer.INSTANCE), null};

    /**
     * Empty list when the input has no items element, so decoded instances do not carry a missing
     * list.
     */
    public final List<ArticleSummaryDto> items;

    /**
     * Read from the next_cursor element; null both when that element is absent and when it is an
     * explicit null.
     */
    public final String nextCursor;


    /**
     * Parameters run cursor first and then items, the reverse of the field order and of the
     * serialized element order.
     */
    public ArticleListResponseDto(String nextCursor, List<ArticleSummaryDto> items) {
        this.items = items;
        this.nextCursor = nextCursor;
    }

    public final String toString() {
        return "ArticleListResponseDto(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }

    public final int hashCode() {
        // Folds items and cursor as items hash times 31 plus the cursor hash, where a null cursor
        // counts as 0. For an empty list (hash 1) and a null cursor the result is 31.
        int result = this.items.hashCode() * 31;
        return result + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleListResponseDto)) {
            return false;
        }
        ArticleListResponseDto it = (ArticleListResponseDto) other;
        // Intrinsics.areEqual accepts nulls on either side, so two instances that both have a null
        // cursor compare equal.
        return Intrinsics.areEqual(this.items, it.items) && Intrinsics.areEqual(this.nextCursor, it.nextCursor);
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public ArticleListResponseDto(int seen1, String nextCursor, List items) {
        // Bit value 1 is items and 2 is next_cursor. For example, seen1 = 2 yields an empty list
        // together with the decoded cursor, and seen1 = 0 yields an empty list and a null cursor.
        if ((seen1 & 1) == 0) {
            this.items = CollectionsKt.emptyList();
        } else {
            this.items = items;
        }
        if ((seen1 & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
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
            // The 2 is the element count, and the two addElement calls must match it; their order
            // fixes the indices used in deserialize and serialize. Both elements are marked
            // optional, which is why the mask constructor checks neither as missing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleListResponseDto", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("next_cursor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element 0 reuses the list serializer from the outer array, and element 1 is the
            // String serializer wrapped to accept null.
            return new KSerializer[]{(KSerializer) serializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ArticleListResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] elementSerializers = ArticleListResponseDto.serializers;
            // The returned flag is ignored, so decoding always goes through the index loop below.
            beginStructure.decodeSequentially();
            int seen = 0;
            boolean reading = true;
            Object items = null;
            String nextCursor = null;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the structure; an index above 1 is rejected with UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    items = beginStructure.decodeSerializableElement(descriptor2, 0, elementSerializers[0], items);
                    seen |= 1;
                } else if (index == 1) {
                    nextCursor = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, nextCursor);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The mask lets the constructor substitute defaults for elements the loop never saw.
            return new ArticleListResponseDto(seen, nextCursor, (List) items);
        }

        public final void serialize(Encoder encoder, ArticleListResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ArticleListResponseDtoCompanion companion = ArticleListResponseDto.Companion;
            // Items are written when the list differs from the default empty list, or when the
            // encoder requests defaults. An omitted empty list decodes back to an empty list.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.items, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor2, 0, ArticleListResponseDto.serializers[0], value.items);
            }
            // A null cursor is omitted unless the encoder requests defaults, in which case an
            // explicit null is written.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.nextCursor != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.nextCursor);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; passing a value of another type throws
            // ClassCastException.
            serialize(encoder, (ArticleListResponseDto) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
