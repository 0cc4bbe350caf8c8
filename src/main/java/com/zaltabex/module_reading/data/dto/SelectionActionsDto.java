/*
 * Carries five boolean flags about a selection and converts them to and from a structured format
 * through the nested $serializer. Every element is optional, so any subset of keys, including
 * none, decodes. deserialize records present indices as bits in seen0, and the mask constructor
 * fills the rest with defaults: isInVocabulary false, canAddVocabulary true, canOpenDetail true,
 * isFavorited false, canFavoriteExample true. serialize writes a flag only when it differs from
 * that default, so an all-default instance encodes with no elements unless the format asks for
 * defaults. The descriptor order, seen0 bits and constructor checks share one index numbering.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;


/**
 * Immutable value type: all five fields are final booleans set once in the constructor, and equals
 * compares each of them.
 */
@StabilityInferred(parameters = 1)
@Serializable
public final class SelectionActionsDto {
    public static final SelectionActionsDtoCompanion Companion = new SelectionActionsDtoCompanion();
    public final boolean isInVocabulary;
    public final boolean canAddVocabulary;
    public final boolean canOpenDetail;
    public final boolean isFavorited;
    public final boolean canFavoriteExample;

    // Each bit of seen0 marks a field present in the decoded input; absent fields take their defaults.
    public SelectionActionsDto(int seen0, boolean isInVocabulary, boolean canAddVocabulary, boolean canOpenDetail, boolean isFavorited, boolean canFavoriteExample) {
        // No bit is required, so there is no missing-field check. For example, seen0 = 5 (the bits
        // for indices 0 and 2) takes isInVocabulary and canOpenDetail from the arguments and
        // defaults the other three, so canAddVocabulary is true even though deserialize passes
        // false for it.
        if ((seen0 & 1) == 0) {
            this.isInVocabulary = false;
        } else {
            this.isInVocabulary = isInVocabulary;
        }
        if ((seen0 & 2) == 0) {
            // canAddVocabulary, canOpenDetail and canFavoriteExample default to true, so their
            // absent arguments, which are false, cannot simply be copied through.
            this.canAddVocabulary = true;
        } else {
            this.canAddVocabulary = canAddVocabulary;
        }
        if ((seen0 & 4) == 0) {
            this.canOpenDetail = true;
        } else {
            this.canOpenDetail = canOpenDetail;
        }
        if ((seen0 & 8) == 0) {
            this.isFavorited = false;
        } else {
            this.isFavorited = isFavorited;
        }
        if ((seen0 & 16) == 0) {
            this.canFavoriteExample = true;
        } else {
            this.canFavoriteExample = canFavoriteExample;
        }
    }

    /**
     * Compares the five flags in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionActionsDto)) {
            return false;
        }
        SelectionActionsDto selectionActionsDto = (SelectionActionsDto) other;
        boolean otherValue = selectionActionsDto.isInVocabulary;
        if (this.isInVocabulary != otherValue) {
            return false;
        }
        boolean otherValue2 = selectionActionsDto.canAddVocabulary;
        if (this.canAddVocabulary != otherValue2) {
            return false;
        }
        boolean otherValue3 = selectionActionsDto.canOpenDetail;
        if (this.canOpenDetail != otherValue3) {
            return false;
        }
        boolean otherValue4 = selectionActionsDto.isFavorited;
        if (this.isFavorited != otherValue4) {
            return false;
        }
        boolean otherValue5 = selectionActionsDto.canFavoriteExample;
        if (this.canFavoriteExample != otherValue5) {
            return false;
        }
        return true;
    }

    /**
     * Starts from isInVocabulary's Boolean hash, passes the next three flags with the running
     * result and 31 to helper calls, and adds canFavoriteExample's hash last.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isInVocabulary);
        int result2 = androidx.compose.animation.OooO00o_2.OooOO0O(this.canAddVocabulary, result * 31, 31);
        int result3 = androidx.compose.animation.OooO00o_2.OooOO0O(this.canOpenDetail, result2, 31);
        int result4 = androidx.compose.animation.OooO00o_2.OooOO0O(this.isFavorited, result3, 31);
        return Boolean.hashCode(this.canFavoriteExample) + result4;
    }

    /**
     * Lists all five flags by name in declaration order.
     */
    @Override
    public final String toString() {
        return "SelectionActionsDto(isInVocabulary=" + this.isInVocabulary + ", canAddVocabulary=" + this.canAddVocabulary + ", canOpenDetail=" + this.canOpenDetail + ", isFavorited=" + this.isFavorited + ", canFavoriteExample=" + this.canFavoriteExample + ')';
    }

    /**
     * $serializer converts SelectionActionsDto to and from kotlinx.serialization formats; INSTANCE
     * is the single shared instance, built together with the descriptor in the static block.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            SelectionActionsDto.$serializer serializer = new SelectionActionsDto.$serializer();
            INSTANCE = serializer;
            // Five elements, all added with true, so every key is optional. Call order fixes
            // indices 0 to 4, which the switch and the seen0 bits use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SelectionActionsDto", serializer, 5);
            // is_in_vocabulary maps to isInVocabulary, and the other snake_case keys follow the
            // same pattern.
            serialDesc.addElement("is_in_vocabulary", true);
            serialDesc.addElement("can_add_vocabulary", true);
            serialDesc.addElement("can_open_detail", true);
            serialDesc.addElement("is_favorited", true);
            serialDesc.addElement("can_favorite_example", true);
            descriptor = serialDesc;
        }

        @Override
        public final SelectionActionsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input_dec = decoder.beginStructure(desc);
            int seen0 = 0;
            input_dec.decodeSequentially();
            // All five locals start false, but false is the wrong default for three of them. The
            // constructor corrects this using seen0, which is why each assignment must also set
            // its bit.
            boolean isInVocabulary = false;
            boolean canFavoriteExample = false;
            boolean canAddVocabulary = false;
            boolean canOpenDetail = false;
            boolean isFavorited = false;
            boolean cont = true;
            while (cont) {
                // Elements may arrive in any order. -1 ends the loop, and each index from 0 to 4
                // decodes a boolean and sets bit 1 << index.
                int index = input_dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        cont = false;
                        break;
                    case 0:
                        isInVocabulary = input_dec.decodeBooleanElement(desc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        canAddVocabulary = input_dec.decodeBooleanElement(desc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        canOpenDetail = input_dec.decodeBooleanElement(desc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        isFavorited = input_dec.decodeBooleanElement(desc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        canFavoriteExample = input_dec.decodeBooleanElement(desc, 4);
                        seen0 |= 16;
                        break;
                    // Any other index throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input_dec.endStructure(desc);
            // Arguments follow the field declaration order, not the order in which the locals
            // above were declared.
            return new SelectionActionsDto(seen0, isInVocabulary, canAddVocabulary, canOpenDetail, isFavorited, canFavoriteExample);
        }

        private $serializer() {
        }

        /**
         * No element is required, so every write below is conditional.
         */
        public final void serialize(Encoder encoder, SelectionActionsDto obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output_enc = encoder.beginStructure(desc);
            // Each field is written only when it differs from its default, unless the format asks for defaults.
            if (output_enc.shouldEncodeElementDefault(desc, 0) || obj.isInVocabulary) {
                output_enc.encodeBooleanElement(desc, 0, obj.isInVocabulary);
            }
            // Flags whose default is true are tested negated, so canAddVocabulary is written only
            // when it is false.
            if (output_enc.shouldEncodeElementDefault(desc, 1) || !obj.canAddVocabulary) {
                output_enc.encodeBooleanElement(desc, 1, obj.canAddVocabulary);
            }
            if (output_enc.shouldEncodeElementDefault(desc, 2) || !obj.canOpenDetail) {
                output_enc.encodeBooleanElement(desc, 2, obj.canOpenDetail);
            }
            // For example, an instance with isFavorited true and every other flag at its default
            // encodes just is_favorited under default settings.
            if (output_enc.shouldEncodeElementDefault(desc, 3) || obj.isFavorited) {
                output_enc.encodeBooleanElement(desc, 3, obj.isFavorited);
            }
            if (output_enc.shouldEncodeElementDefault(desc, 4) || !obj.canFavoriteExample) {
                output_enc.encodeBooleanElement(desc, 4, obj.canFavoriteExample);
            }
            output_enc.endStructure(desc);
        }

        /**
         * Untyped entry point from the serializer interface. It casts and delegates, so a
         * non-SelectionActionsDto argument throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SelectionActionsDto) obj);
        }

        /**
         * Returns an empty array because SelectionActionsDto has no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Holds five boolean serializers, one per element in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }
}
