/*
 * Holds one feedback submission (kind, optional article id, category, description, image count and
 * creation time in epoch milliseconds) and makes it encodable with kotlinx.serialization.
 * Application code builds records with the six-argument constructor. The nested $serializer writes
 * and reads the six properties by fixed indices 0 to 5 and, on decode, tracks which ones arrived
 * in a bitmask. Decoding ends in the mask-checking constructor, which rejects input that lacks any
 * property, and FeedbackRecordCompanion hands out the single serializer instance.
 */
package com.zaltabex.module_reading.ui.feedback;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

@Serializable
public final class FeedbackRecord {
    /**
     * Static entry point whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final FeedbackRecordCompanion Companion = new FeedbackRecordCompanion();
    public final long createdAtEpochMs;
    public final String articleId;
    public final String category;
    public final String description;

    public final String kind;
    public final int imageCount;

    // Used by the serializer; seen holds one bit per decoded property.
    public FeedbackRecord(int seen, String kind, String articleId, String category, String description, int imageCount, long createdAtEpochMs) {
        // All six bits (1+2+4+8+16+32 = 63) must be set. For example, input lacking category gives
        // seen = 59; 59 & 63 = 59, not 63, so the missing-field exception is raised using the
        // descriptor to name what is absent.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, FeedbackRecord.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.articleId = articleId;
        this.category = category;
        this.description = description;
        this.imageCount = imageCount;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    /**
     * Constructor for application code. kind, category and description must be non-null, while
     * articleId is not checked and may be null. The parameter order differs from the field order.
     */
    public FeedbackRecord(int imageCount, String kind, String articleId, long createdAtEpochMs, String category, String description) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        this.kind = kind;
        this.articleId = articleId;
        this.category = category;
        this.description = description;
        this.imageCount = imageCount;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackRecord)) {
            return false;
        }
        FeedbackRecord feedbackRecord = (FeedbackRecord) other;
        return Intrinsics.areEqual(this.kind, feedbackRecord.kind) && Intrinsics.areEqual(this.articleId, feedbackRecord.articleId) && Intrinsics.areEqual(this.category, feedbackRecord.category) && Intrinsics.areEqual(this.description, feedbackRecord.description) && this.imageCount == feedbackRecord.imageCount && this.createdAtEpochMs == feedbackRecord.createdAtEpochMs;
    }

    /**
     * A null articleId contributes 0, so records without an article still hash. The rest follow
     * the 31-multiplier chain over the fields that equals compares.
     */
    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String articleId = this.articleId;
        return Long.hashCode(this.createdAtEpochMs) + androidx.compose.animation.OooO00o_2.OooO0OO(this.imageCount, androidx.compose.animation.OooO00o_2.OooO(this.description, androidx.compose.animation.OooO00o_2.OooO(this.category, (hashCode + (articleId == null ? 0 : articleId.hashCode())) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FeedbackRecord(kind=");
        builder.append(this.kind);
        builder.append(", articleId=");
        builder.append(this.articleId);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", imageCount=");
        builder.append(this.imageCount);
        builder.append(", createdAtEpochMs=");
        return android.support.v4.media.OooO00o_2.OooOOo0(builder, this.createdAtEpochMs, ")");
    }

    /**
     * Generated-style serializer for FeedbackRecord; the one instance built in the static block
     * serves every encode and decode.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final FeedbackRecord.$serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new FeedbackRecord.$serializer();
            $stable = 8;
            // Registers the six properties in order, which fixes their element indices 0 to 5 for
            // deserialize, serialize and childSerializers. Passing false marks each as
            // non-optional, so all six are required and the decode mask must reach 63.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.ui.feedback.FeedbackRecord", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("articleId", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("imageCount", false);
            pluginGeneratedSerialDescriptor.addElement("createdAtEpochMs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public FeedbackRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Its result is not used; properties are always read through the decodeElementIndex
            // loop below.
            composite.decodeSequentially();
            long createdAtEpochMs = 0;
            int seen = 0;
            String kind = null;
            String articleId = null;
            String category = null;
            String description = null;
            boolean reading = true;
            int imageCount = 0;
            // Each index decodes one property and sets its bit, and -1 ends the structure, so
            // properties may arrive in any order. A repeated index overwrites the earlier value
            // and sets the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The only nullable property. It is decoded through the nullable string
                        // serializer, with the current value passed as the previous value.
                        articleId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, articleId);
                        seen |= 2;
                        break;
                    case 2:
                        category = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        description = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        imageCount = composite.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        createdAtEpochMs = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding instead of skipping the field.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the record is built, so a missing property surfaces
            // only after the whole input has been consumed.
            composite.endStructure(serialDescriptor);
            return new FeedbackRecord(seen, kind, articleId, category, description, imageCount, createdAtEpochMs);
        }

        /**
         * Writes every property each time, in index order. articleId goes through the nullable
         * serializer, so a null value is handed to the format as null.
         */
        public void serialize(Encoder encoder, FeedbackRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.kind);
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.articleId);
            composite.encodeStringElement(serialDescriptor, 2, value.category);
            composite.encodeStringElement(serialDescriptor, 3, value.description);
            composite.encodeIntElement(serialDescriptor, 4, value.imageCount);
            composite.encodeLongElement(serialDescriptor, 5, value.createdAtEpochMs);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge for the generic serializer interface; an argument that is not a
         * FeedbackRecord fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackRecord) value);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Per-index serializers in descriptor order; index 1 is wrapped as nullable to match the
         * nullable article id.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        /**
         * The type has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
