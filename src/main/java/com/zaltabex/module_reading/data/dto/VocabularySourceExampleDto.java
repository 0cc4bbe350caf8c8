package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class VocabularySourceExampleDto {

    public static final VocabularySourceExampleDtoCompanion Companion = new VocabularySourceExampleDtoCompanion();

    public final String sentenceEn;

    public final String sentenceZh;

    public final String articleId;

    public final String sentenceId;

    public final String paragraphId;

    // Each bit of seen marks a field that was present; absent fields take their defaults.
    public VocabularySourceExampleDto(int seen, String sentenceEn, String sentenceZh,
                                      String articleId, String sentenceId, String paragraphId) {

        // Bits 1, 2, 4, 8 and 16 belong to sentenceEn, sentenceZh, articleId, sentenceId and
        // paragraphId, in the same order as descriptor indices 0 to 4. For example seen = 5 keeps
        // sentenceEn and articleId and resets the other three to their defaults.
        if ((1 & seen) == 0) {
            this.sentenceEn = "";
        } else {
            this.sentenceEn = sentenceEn;
        }

        if ((2 & seen) == 0) {
            this.sentenceZh = "";
        } else {
            this.sentenceZh = sentenceZh;
        }

        if ((4 & seen) == 0) {
            // An id missing from the input and an id decoded as an explicit null both end up null
            // here.
            this.articleId = null;
        } else {
            this.articleId = articleId;
        }

        if ((8 & seen) == 0) {
            this.sentenceId = null;
        } else {
            this.sentenceId = sentenceId;
        }

        if ((16 & seen) == 0) {
            this.paragraphId = null;
        } else {
            this.paragraphId = paragraphId;
        }
    }

    /**
     * Builds the all-defaults instance, equal to what deserialize returns for an empty object.
     */
    public VocabularySourceExampleDto() {
        this.sentenceEn = "";
        this.sentenceZh = "";
        this.articleId = null;
        this.sentenceId = null;
        this.paragraphId = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VocabularySourceExampleDto)) {
            return false;
        } else {
            VocabularySourceExampleDto dto = (VocabularySourceExampleDto) other;
            // All five fields are compared with null-safe equality, so two null ids match each
            // other but a null id does not match an empty string.
            if (!Intrinsics.areEqual(this.sentenceEn, dto.sentenceEn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentenceZh, dto.sentenceZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.articleId, dto.articleId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentenceId, dto.sentenceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paragraphId, dto.paragraphId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        // Folds each field hash in with factor 31, with a null id counting as 0. With both texts
        // "" and all ids null, every step is 0 and the result is 0.
        int result = (this.sentenceEn.hashCode() * 31 + this.sentenceZh.hashCode()) * 31;
        int fieldHash = this.articleId == null ? 0 : this.articleId.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.sentenceId == null ? 0 : this.sentenceId.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.paragraphId == null ? 0 : this.paragraphId.hashCode();
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        return "VocabularySourceExampleDto(sentenceEn=" + this.sentenceEn
                + ", sentenceZh=" + this.sentenceZh
                + ", articleId=" + this.articleId
                + ", sentenceId=" + this.sentenceId
                + ", paragraphId=" + this.paragraphId + ")";
    }

    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        public static final VocabularySourceExampleDto.$serializer INSTANCE = new VocabularySourceExampleDto.$serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public final VocabularySourceExampleDto deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            composite.decodeSequentially();
            int seen = 0;
            Object decoded = null;
            String sentenceEn = null;
            String sentenceZh = null;
            String articleId = null;
            String sentenceId = null;
            String paragraphId = null;
            int reading = 1;

            // Loops until decodeElementIndex returns -1. Fields may come in any order, each field
            // read sets its bit in seen, and a field read twice keeps the later value.
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Only indices 0 to 4 exist; any other index stops
                                        // decoding with UnknownFieldException.
                                        throw new UnknownFieldException(index);
                                    }

                                    // The ids go through decodeNullableSerializableElement with
                                    // StringSerializer, so an explicit null is accepted. The value
                                    // read so far is passed in as the previous value.
                                    decoded = composite.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, paragraphId);
                                    paragraphId = (String) decoded;
                                    seen |= 16;
                                } else {
                                    decoded = composite.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, sentenceId);
                                    sentenceId = (String) decoded;
                                    seen |= 8;
                                }
                            } else {
                                decoded = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, articleId);
                                articleId = (String) decoded;
                                seen |= 4;
                            }
                        } else {
                            // The texts are read with decodeStringElement, which returns a
                            // non-null String, so after a successful decode neither text is null.
                            sentenceZh = composite.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        }
                    } else {
                        sentenceEn = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }

            composite.endStructure(serialDesc);
            // Passes seen along with all five locals; the constructor sets every field whose bit
            // is clear to its default, whatever the local holds.
            return new VocabularySourceExampleDto(seen, sentenceEn, sentenceZh, articleId, sentenceId, paragraphId);
        }

        public final void serialize(Encoder encoder, VocabularySourceExampleDto value) {

            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);

            // A field equal to its default is written only when the encoder asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.sentenceEn, "")) {
                composite.encodeStringElement(serialDesc, 0, value.sentenceEn);
            }

            if (composite.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.sentenceZh, "")) {
                composite.encodeStringElement(serialDesc, 1, value.sentenceZh);
            }

            // An id is written only when it is non-null or when defaults are requested. In the
            // second case a null id is written as an explicit null through the nullable element
            // call.
            if (composite.shouldEncodeElementDefault(serialDesc, 2) || value.articleId != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.articleId);
            }

            if (composite.shouldEncodeElementDefault(serialDesc, 3) || value.sentenceId != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.sentenceId);
            }

            if (composite.shouldEncodeElementDefault(serialDesc, 4) || value.paragraphId != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.paragraphId);
            }

            composite.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that delegates to the typed serialize; a value of any other type
            // fails the cast with ClassCastException.
            serialize(encoder, (VocabularySourceExampleDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {

            // Lists the element serializers in descriptor order. The three ids are wrapped with
            // getNullable to match how they are decoded and encoded.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {

            // Empty because the class takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {

            // Five elements, all marked optional by true. Their order fixes indices 0 to 4 and
            // thus the bit each field uses in the constructor, so the descriptor, both serializer
            // methods and the constructor must change together.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.VocabularySourceExampleDto", INSTANCE, 5);
            generatedDescriptor.addElement("sentenceEn", true);
            generatedDescriptor.addElement("sentenceZh", true);
            generatedDescriptor.addElement("articleId", true);
            generatedDescriptor.addElement("sentenceId", true);
            generatedDescriptor.addElement("paragraphId", true);
            descriptor = generatedDescriptor;
        }
    }
}
