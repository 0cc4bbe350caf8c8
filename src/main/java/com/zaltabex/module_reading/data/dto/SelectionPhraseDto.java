/*
 * Holds the strings textEn, translationZh and briefExplanationZh plus a list of
 * SelectionStructureDto, and converts them with kotlinx.serialization. The nested $serializer
 * decodes elements by index into locals and sets one mask bit per element. The seen constructor
 * then requires text_en and translation_zh and fills defaults for the other two. The
 * fieldSerializers array gives the same list serializer at index 3 to childSerializers,
 * deserialize and serialize, so all three read and write structures the same way.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import androidx.compose.animation.AnimationHelpers;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;


import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SelectionPhraseDto {
    public static final SelectionPhraseDtoCompanion Companion = new SelectionPhraseDtoCompanion();

    /**
     * Indexed by element; only index 3 needs a non-string serializer, an ArrayListSerializer of
     * SelectionStructureDto, so the three string slots stay null.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, new ArrayListSerializer(SelectionStructureDto.$serializer.INSTANCE)};

    public final String textEn;

    public final String translationZh;

    public final String briefExplanationZh;

    /**
     * Raw List holding the decoded SelectionStructureDto elements; it is EmptyList.INSTANCE when
     * the input has no structures.
     */
    public final List structures;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionPhraseDto)) {
            return false;
        }
        SelectionPhraseDto other = (SelectionPhraseDto) obj;
        // Compares all four fields, and structures uses List equality, so two lists with equal
        // elements match whatever their implementation.
        return Intrinsics.areEqual(textEn, other.textEn)
                && Intrinsics.areEqual(translationZh, other.translationZh)
                && Intrinsics.areEqual(briefExplanationZh, other.briefExplanationZh)
                && Intrinsics.areEqual(structures, other.structures);
    }

    @Override
    public final int hashCode() {
        // Dereferences textEn and structures directly, relying on the constructor path having set
        // both. Starts from textEn's hash times 31, feeds the two other strings through the helper
        // with the running value, and adds the list hash last.
        return structures.hashCode() + AnimationHelpers.hashString(briefExplanationZh, AnimationHelpers.hashString(translationZh, textEn.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SelectionPhraseDto(textEn=" + textEn + ", translationZh=" + translationZh + ", briefExplanationZh=" + briefExplanationZh + ", structures=" + structures + ")";
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SelectionPhraseDto(int seen, String textEn, String translationZh, String briefExplanationZh, List structures) {
        // Mask 3 covers bit 1 (text_en) and bit 2 (translation_zh); e.g. seen = 1 gives 1 & 3 = 1,
        // not 3, so decoding fails, while seen = 7 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SelectionPhraseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.textEn = textEn;
        this.translationZh = translationZh;
        if ((seen & 4) == 0) {
            // A missing brief_explanation_zh becomes an empty string, and serialize treats that
            // same value as the default to omit.
            this.briefExplanationZh = "";
        } else {
            this.briefExplanationZh = briefExplanationZh;
        }
        if ((seen & 8) == 0) {
            // A missing structures becomes the shared EmptyList.INSTANCE, the value serialize
            // compares against.
            this.structures = EmptyList.INSTANCE;
        } else {
            this.structures = structures;
        }
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SelectionPhraseDto.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 uses the plain string serializer, so brief_explanation_zh is optional but
            // not nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializers[3]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SelectionPhraseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SelectionPhraseDto.fieldSerializers;
            composite.decodeSequentially();
            boolean decoding = true;
            int i = 0;
            String textEn = null;
            String translationZh = null;
            String briefExplanationZh = null;
            List structures = null;
            // Loops until decodeElementIndex returns -1; the if-chain dispatches by index like a
            // switch and rejects any index above 3.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        textEn = composite.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        translationZh = composite.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        briefExplanationZh = composite.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        // Uses the non-nullable element call with the list serializer from
                        // fieldSerializers, matching the non-null field.
                        structures = (List) composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], structures);
                        i |= 8;
                    }
                } else {
                    decoding = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // E.g. input with text_en, translation_zh and structures only gives i = 1 + 2 + 8 =
            // 11, so briefExplanationZh takes its default.
            return new SelectionPhraseDto(i, textEn, translationZh, briefExplanationZh, structures);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SelectionPhraseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Both required strings are written without any default check.
            composite.encodeStringElement(serialDescriptor, 0, value.textEn);
            composite.encodeStringElement(serialDescriptor, 1, value.translationZh);
            // Optional fields are written only when they differ from their defaults or the format wants defaults.
            boolean encodeBriefExplanation = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String briefExplanationZh = value.briefExplanationZh;
            // When defaults are not requested, an empty explanation is left out, and reading it
            // back restores the same empty default.
            if (encodeBriefExplanation || !Intrinsics.areEqual(briefExplanationZh, "")) {
                composite.encodeStringElement(serialDescriptor, 2, briefExplanationZh);
            }
            boolean encodeStructures = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            List structures = value.structures;
            // areEqual calls structures.equals, so any empty list, not only EmptyList.INSTANCE,
            // counts as the default and is left out unless defaults are requested; a list with one
            // element is always written.
            if (encodeStructures || !Intrinsics.areEqual(structures, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 3, SelectionPhraseDto.fieldSerializers[3], structures);
            }
            composite.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // text_en and translation_zh are added as required and the other two as optional; this
            // order sets indices 0 to 3, which match mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SelectionPhraseDto", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("text_en", false);
            pluginGeneratedSerialDescriptor.addElement("translation_zh", false);
            pluginGeneratedSerialDescriptor.addElement("brief_explanation_zh", true);
            pluginGeneratedSerialDescriptor.addElement("structures", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method: it casts and delegates, so an object of
            // another type fails with ClassCastException.
            serialize(encoder, (SelectionPhraseDto) obj);
        }
    }
}
