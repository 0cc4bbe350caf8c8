/*
 * Holds two booleans, two doubles and a nullable string, and converts them to and from
 * kotlinx.serialization formats under snake_case keys. The nested $serializer reads elements by
 * index into locals and records each key it saw as one bit of an int mask. It hands that mask to
 * the constructor, which puts false, 0.0 or null into every field whose bit is clear. When
 * writing, it skips each field still at that default unless the encoder asks for defaults, so
 * writing and then reading back gives an equal object. equals and hashCode cover all five fields,
 * with the doubles compared through Double.compare.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;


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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleViewerDto {
    public static final ArticleViewerDtoSerializer Companion = new ArticleViewerDtoSerializer();

    /**
     * All five fields are final and are set only by the mask constructor. Its defaults (false,
     * 0.0, null) are the same values serialize compares against when deciding whether to omit a
     * key.
     */
    public final boolean isFavorited;
    public final double progressRatio;
    public final double maxScrollRatio;
    public final boolean isCompleted;
    public final String lastParagraphId;

    // Each bit of seen0 marks a field that was present; absent fields take their defaults.
    public ArticleViewerDto(int seen0, boolean isFavorited, double progressRatio, double maxScrollRatio, boolean isCompleted, java.lang.String lastParagraphId) {
        super();
        // Worked case: input carrying only progress_ratio and is_completed gives seen0 = 2 | 8 =
        // 10. The tests for bits 1, 4 and 0x10 then find zero, so isFavorited, maxScrollRatio and
        // lastParagraphId take false, 0.0 and null.
        if ((seen0 & 1) == 0) {
            this.isFavorited = false;
        } else {
            this.isFavorited = isFavorited;
        }
        if ((seen0 & 2) == 0) {
            this.progressRatio = 0.0;
        } else {
            this.progressRatio = progressRatio;
        }
        if ((seen0 & 4) == 0) {
            this.maxScrollRatio = 0.0;
        } else {
            this.maxScrollRatio = maxScrollRatio;
        }
        if ((seen0 & 8) == 0) {
            this.isCompleted = false;
        } else {
            this.isCompleted = isCompleted;
        }
        if ((seen0 & 0x10) == 0) {
            // An absent key and a key sent as explicit null both end up as null here, so the two
            // cases cannot be told apart after construction.
            this.lastParagraphId = null;
        } else {
            this.lastParagraphId = lastParagraphId;
        }
    }
    
    @Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleViewerDto)) {
            return false;
        }
        ArticleViewerDto dto = (ArticleViewerDto) other;
        if (isFavorited != dto.isFavorited) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode below, so objects that are equal also hash alike.
        if (Double.compare(progressRatio, dto.progressRatio) != 0) {
            return false;
        }
        if (Double.compare(maxScrollRatio, dto.maxScrollRatio) != 0) {
            return false;
        }
        if (isCompleted != dto.isCompleted) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so two objects that both have a null
        // lastParagraphId compare equal.
        if (!Intrinsics.areEqual(lastParagraphId, dto.lastParagraphId)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. Worked case with all
        // defaults: 1237*31 = 38347, then 1188757, then 36851467, then (1237 + 36851467)*31 =
        // 1142433824, plus 0 for the null id.
        int result = Boolean.hashCode(isFavorited) * 31;
        result = (Double.hashCode(progressRatio) + result) * 31;
        result = (Double.hashCode(maxScrollRatio) + result) * 31;
        result = (Boolean.hashCode(isCompleted) + result) * 31;
        String paragraphId = lastParagraphId;
        return result + (paragraphId == null ? 0 : paragraphId.hashCode());
    }
    
    @Override()
    public final java.lang.String toString() {
        return "ArticleViewerDto(isFavorited=" + isFavorited + ", progressRatio=" + progressRatio + ", maxScrollRatio=" + maxScrollRatio
                + ", isCompleted=" + isCompleted + ", lastParagraphId=" + lastParagraphId + ")";
    }
    
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer<ArticleViewerDto> {
        /**
         * The one shared instance; the private constructor below keeps other code from creating
         * more.
         */
        public static final com.zaltabex.module_reading.data.dto.ArticleViewerDto.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $stable = 8;
            // Element indexes 0 to 4 follow the order of the addElement calls, and
            // childSerializers, deserialize and serialize all rely on them. The true flag marks
            // each element optional, so absent keys are accepted. The serial names are snake_case,
            // so keys on the wire differ from the Java field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleViewerDto", INSTANCE, 5);
            serialDescriptor.addElement("is_favorited", true);
            serialDescriptor.addElement("progress_ratio", true);
            serialDescriptor.addElement("max_scroll_ratio", true);
            serialDescriptor.addElement("is_completed", true);
            serialDescriptor.addElement("last_paragraph_id", true);
            descriptor = serialDescriptor;
        }
        
        private $serializer() {
            super();
        }
        
        @Override()
        public final KSerializer<?>[] childSerializers() {
            // Slots must follow descriptor order. Slot 4 wraps the string serializer as nullable
            // so that an explicit null is accepted for last_paragraph_id.
            KSerializer<?>[] serializers = new KSerializer[5];
            serializers[0] = BooleanSerializer.INSTANCE;
            serializers[1] = DoubleSerializer.INSTANCE;
            serializers[2] = DoubleSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }
        
        @Override()
        public final ArticleViewerDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The return value is not consulted; the loop below asks for each element index, so
            // elements may arrive in any order.
            composite.decodeSequentially();
            // The locals start at the constructor's defaults, while seen gathers one bit per
            // decoded element (1, 2, 4, 8, 0x10 for indexes 0 to 4).
            int seen = 0;
            boolean isFavorited = false;
            boolean isCompleted = false;
            String lastParagraphId = null;
            double progressRatio = 0.0;
            double maxScrollRatio = 0.0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the structure. If a key repeats, its later value overwrites
                // the earlier one and sets the same bit again.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        isFavorited = composite.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        progressRatio = composite.decodeDoubleElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        maxScrollRatio = composite.decodeDoubleElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        isCompleted = composite.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The value decoded so far is passed as the old value, which the decoder
                        // may use when the key repeats.
                        lastParagraphId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lastParagraphId);
                        seen |= 0x10;
                        continue;
                    default:
                        // Any index outside 0 to 4 stops decoding with this exception instead of
                        // being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Only fields whose bit was set keep the decoded values; the constructor resolves
            // every other field.
            return new ArticleViewerDto(seen, isFavorited, progressRatio, maxScrollRatio, isCompleted, lastParagraphId);
        }
        
        @Override()
        public final void serialize(Encoder encoder, ArticleViewerDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            boolean isFavorited = value.isFavorited;
            // A false flag is left out unless the encoder asks for defaults; decoding then
            // restores false from the cleared bit.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || isFavorited) {
                composite.encodeBooleanElement(descriptor, 0, isFavorited);
            }
            double progressRatio = value.progressRatio;
            // Double.compare(-0.0, 0.0) is nonzero, so -0.0 is written while 0.0 is dropped;
            // reading back therefore keeps the sign.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || Double.compare(progressRatio, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 1, progressRatio);
            }
            double maxScrollRatio = value.maxScrollRatio;
            if (composite.shouldEncodeElementDefault(descriptor, 2) || Double.compare(maxScrollRatio, 0.0) != 0) {
                composite.encodeDoubleElement(descriptor, 2, maxScrollRatio);
            }
            boolean isCompleted = value.isCompleted;
            if (composite.shouldEncodeElementDefault(descriptor, 3) || isCompleted) {
                composite.encodeBooleanElement(descriptor, 3, isCompleted);
            }
            String lastParagraphId = value.lastParagraphId;
            // A null id is left out unless defaults are requested; in that case it is written as
            // an explicit null through the nullable-aware call.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || lastParagraphId != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lastParagraphId);
            }
            composite.endStructure(descriptor);
        }
        
        @Override()
        public final SerialDescriptor getDescriptor() {
            // Returns the static descriptor built once in the initializer; every call shares the
            // same object.
            return descriptor;
        }
        
        @Override()
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the library's shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
