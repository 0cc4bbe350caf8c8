/*
 * Holds a saved reading position and completion state for one article, and converts it to and from
 * kotlinx.serialization formats. The serializer's deserialize reads fields in any order, sets one
 * bit per field it sees, and passes that mask to the mask constructor, which fills any optional
 * field left out with its default. Its serialize writes the two required fields always and skips
 * each optional field that equals its default, unless the format asks for defaults. Descriptor
 * element indices, childSerializers order, mask bits and constructor parameter order all follow
 * the same ten-field order and must be changed together.
 */
package com.zaltabex.module_reading.data.local;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleProgressLocal {

    public static final ArticleProgressLocalCompanion Companion = new ArticleProgressLocalCompanion();

    /**
     * Required in every decoded record; hashCode calls hashCode on it directly, so it must be
     * non-null.
     */
    public final String articleId;
    public final int contentVersion;
    public final float maxScrollRatio;
    public final float progressRatio;
    public final String lastParagraphId;
    public final int scrollItemIndex;
    public final int scrollOffsetPx;
    public final boolean isCompleted;
    /**
     * Boxed so it can be null, which is its default and means no completion time was recorded.
     */
    public final Long completedAtEpochMs;
    /**
     * When absent from decoded input it becomes the clock time at the moment of decoding, not a
     * fixed value.
     */
    public final long updatedAtEpochMs;

    // Used by the serializer: each bit of seenMask tells whether the matching field was read.
    public ArticleProgressLocal(int seenMask, String str, int i, float f, float f2, String str2, int i2, int i3, boolean z, Long l, long j) {
        // Bits 1 and 2 are articleId and contentVersion, the two required elements, so both must
        // be set. For example, a mask of 1 (only articleId read) fails here and the helper throws
        // MissingFieldException naming what is missing.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.articleId = str;
        this.contentVersion = i;
        // Each optional field uses bit 1 << index; for input holding only articleId,
        // contentVersion and isCompleted the mask is 1 | 2 | 128 = 131, so this and every other
        // optional field except isCompleted takes its default.
        if ((seenMask & 4) == 0) {
            this.maxScrollRatio = 0.0f;
        } else {
            this.maxScrollRatio = f;
        }
        if ((seenMask & 8) == 0) {
            this.progressRatio = 0.0f;
        } else {
            this.progressRatio = f2;
        }
        if ((seenMask & 16) == 0) {
            this.lastParagraphId = null;
        } else {
            this.lastParagraphId = str2;
        }
        if ((seenMask & 32) == 0) {
            this.scrollItemIndex = 0;
        } else {
            this.scrollItemIndex = i2;
        }
        if ((seenMask & 64) == 0) {
            this.scrollOffsetPx = 0;
        } else {
            this.scrollOffsetPx = i3;
        }
        if ((seenMask & 128) == 0) {
            this.isCompleted = false;
        } else {
            this.isCompleted = z;
        }
        if ((seenMask & 256) == 0) {
            this.completedAtEpochMs = null;
        } else {
            this.completedAtEpochMs = l;
        }
        // A missing timestamp is stamped with the current time, so decoding the same input twice
        // can give objects that are not equal.
        if ((seenMask & 512) == 0) {
            this.updatedAtEpochMs = System.currentTimeMillis();
        } else {
            this.updatedAtEpochMs = j;
        }
    }

    public String toString() {
        return "ArticleProgressLocal(articleId=" + this.articleId + ", contentVersion=" + this.contentVersion + ", maxScrollRatio=" + this.maxScrollRatio + ", progressRatio=" + this.progressRatio + ", lastParagraphId=" + this.lastParagraphId + ", scrollItemIndex=" + this.scrollItemIndex + ", scrollOffsetPx=" + this.scrollOffsetPx + ", isCompleted=" + this.isCompleted + ", completedAtEpochMs=" + this.completedAtEpochMs + ", updatedAtEpochMs=" + this.updatedAtEpochMs + ")";
    }

    /**
     * Sets all ten fields exactly as given, with no defaults or checks; callers choose
     * updatedAtEpochMs themselves.
     */
    public ArticleProgressLocal(String str, int i, float f, float f2, String str2, int i2, int i3, boolean z, Long l, long j) {
        this.articleId = str;
        this.contentVersion = i;
        this.maxScrollRatio = f;
        this.progressRatio = f2;
        this.lastParagraphId = str2;
        this.scrollItemIndex = i2;
        this.scrollOffsetPx = i3;
        this.isCompleted = z;
        this.completedAtEpochMs = l;
        this.updatedAtEpochMs = j;
    }

    /**
     * Compares all ten fields; Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, and
     * nullable fields match when both are null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArticleProgressLocal)) {
                return false;
            }
            ArticleProgressLocal articleProgressLocal = (ArticleProgressLocal) obj;
            if (Intrinsics.areEqual(this.articleId, articleProgressLocal.articleId) && this.contentVersion == articleProgressLocal.contentVersion && Float.compare(this.maxScrollRatio, articleProgressLocal.maxScrollRatio) == 0 && Float.compare(this.progressRatio, articleProgressLocal.progressRatio) == 0 && Intrinsics.areEqual(this.lastParagraphId, articleProgressLocal.lastParagraphId) && this.scrollItemIndex == articleProgressLocal.scrollItemIndex && this.scrollOffsetPx == articleProgressLocal.scrollOffsetPx && this.isCompleted == articleProgressLocal.isCompleted && Intrinsics.areEqual(this.completedAtEpochMs, articleProgressLocal.completedAtEpochMs) && this.updatedAtEpochMs == articleProgressLocal.updatedAtEpochMs) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds all ten fields into the hash with a multiplier of 31; the nullable lastParagraphId and
     * completedAtEpochMs add 0 when null.
     */
    public int hashCode() {
        int hashCode = this.articleId.hashCode() * 31;
        return Long.hashCode(this.updatedAtEpochMs) + ((androidx.compose.animation.OooO00o_2.OooOO0O(this.isCompleted, androidx.compose.animation.OooO00o_2.OooO0OO(this.scrollOffsetPx, androidx.compose.animation.OooO00o_2.OooO0OO(this.scrollItemIndex, (androidx.compose.animation.OooO00o_2.OooO0O0(this.progressRatio, androidx.compose.animation.OooO00o_2.OooO0O0(this.maxScrollRatio, androidx.compose.animation.OooO00o_2.OooO0OO(this.contentVersion, hashCode, 31), 31), 31) + (this.lastParagraphId == null ? 0 : this.lastParagraphId.hashCode())) * 31, 31), 31), 31) + (this.completedAtEpochMs == null ? 0 : this.completedAtEpochMs.hashCode())) * 31);
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is created before the descriptor, because the descriptor is built with a
            // reference to this serializer.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Ten elements; only articleId and contentVersion are marked not optional, so a
            // decoder reports them missing while the other eight may be left out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.local.ArticleProgressLocal", serializer, 10);
            pluginGeneratedSerialDescriptor.addElement("articleId", false);
            pluginGeneratedSerialDescriptor.addElement("contentVersion", false);
            pluginGeneratedSerialDescriptor.addElement("maxScrollRatio", true);
            pluginGeneratedSerialDescriptor.addElement("progressRatio", true);
            pluginGeneratedSerialDescriptor.addElement("lastParagraphId", true);
            pluginGeneratedSerialDescriptor.addElement("scrollItemIndex", true);
            pluginGeneratedSerialDescriptor.addElement("scrollOffsetPx", true);
            pluginGeneratedSerialDescriptor.addElement("isCompleted", true);
            pluginGeneratedSerialDescriptor.addElement("completedAtEpochMs", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAtEpochMs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches descriptor indices 0 to 9; indices 4 and 8 are wrapped as nullable so
            // they can carry null values.
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, floatSerializer, floatSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), intSerializer, intSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), longSerializer};
        }

        /**
         * Builds the object through the mask constructor, so required-field checks and defaults
         * for absent fields happen there, not in this method.
         */
        @Override
        public final ArticleProgressLocal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // The result is not used; the loop below always asks for element indices, which works
            // for formats that send fields in any order.
            beginStructure.decodeSequentially();
            int i2 = 0;
            int i3 = 0;
            float f2 = 0.0f;
            float f3 = 0.0f;
            Long l = null;
            int i4 = 0;
            String str2 = null;
            long j2 = 0;
            int i5 = 0;
            boolean z2 = false;
            String str3 = null;
            while (true) {
                // An index of -1 means the structure has no more elements; each other index
                // decodes one field and sets its mask bit, and a later duplicate of the same field
                // simply overwrites the earlier value.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        beginStructure.endStructure(serialDescriptor);
                        // i3 holds the seen mask; fields never read still carry the zero or null
                        // placeholders declared above, which the mask constructor replaces with
                        // defaults.
                        return new ArticleProgressLocal(i3, str3, i4, f2, f3, str2, i5, i2, z2, l, j2);
                    case 0:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i3 |= 1;
                        break;
                    case 1:
                        i4 = beginStructure.decodeIntElement(serialDescriptor, 1);
                        i3 |= 2;
                        break;
                    case 2:
                        f2 = beginStructure.decodeFloatElement(serialDescriptor, 2);
                        i3 |= 4;
                        break;
                    case 3:
                        f3 = beginStructure.decodeFloatElement(serialDescriptor, 3);
                        i3 |= 8;
                        break;
                    case 4:
                        // The current value is passed in as the previous value, as the decoder API
                        // expects for a repeated element.
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
                        i3 |= 16;
                        break;
                    case 5:
                        i5 = beginStructure.decodeIntElement(serialDescriptor, 5);
                        i3 |= 32;
                        break;
                    case 6:
                        i2 = beginStructure.decodeIntElement(serialDescriptor, 6);
                        i3 |= 64;
                        break;
                    case 7:
                        z2 = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                        i3 |= 128;
                        break;
                    case 8:
                        l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, l);
                        i3 |= 256;
                        break;
                    case 9:
                        j2 = beginStructure.decodeLongElement(serialDescriptor, 9);
                        i3 |= 512;
                        break;
                    // Any index outside 0 to 9 means the decoder reported an element the
                    // descriptor does not define, and decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }

        /**
         * Writes elements in index order and closes the structure at the end; endStructure must
         * run after the last element or the output is left incomplete.
         */
        public final void serialize(Encoder encoder, ArticleProgressLocal articleProgressLocal) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(articleProgressLocal, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The two required fields are written unconditionally.
            beginStructure.encodeStringElement(serialDescriptor, 0, articleProgressLocal.articleId);
            beginStructure.encodeIntElement(serialDescriptor, 1, articleProgressLocal.contentVersion);
            // An optional field is skipped when it equals its default, unless the format asks to
            // encode defaults. Float.compare means -0.0f and NaN count as different from 0.0f and
            // are written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || Float.compare(articleProgressLocal.maxScrollRatio, 0.0f) != 0) {
                beginStructure.encodeFloatElement(serialDescriptor, 2, articleProgressLocal.maxScrollRatio);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || Float.compare(articleProgressLocal.progressRatio, 0.0f) != 0) {
                beginStructure.encodeFloatElement(serialDescriptor, 3, articleProgressLocal.progressRatio);
            }
            // A null lastParagraphId is left out, since null is its default; a non-null value is
            // written through the nullable string serializer.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || articleProgressLocal.lastParagraphId != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, articleProgressLocal.lastParagraphId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || articleProgressLocal.scrollItemIndex != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 5, articleProgressLocal.scrollItemIndex);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || articleProgressLocal.scrollOffsetPx != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 6, articleProgressLocal.scrollOffsetPx);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || articleProgressLocal.isCompleted) {
                beginStructure.encodeBooleanElement(serialDescriptor, 7, articleProgressLocal.isCompleted);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || articleProgressLocal.completedAtEpochMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, articleProgressLocal.completedAtEpochMs);
            }
            // The default here is the clock reading at this call, so the timestamp is written
            // unless its value equals the current millisecond exactly.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || articleProgressLocal.updatedAtEpochMs != System.currentTimeMillis()) {
                beginStructure.encodeLongElement(serialDescriptor, 9, articleProgressLocal.updatedAtEpochMs);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ArticleProgressLocal) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private so that INSTANCE is the only instance.
         */
        private $serializer() {
        }
    }

}
