/*
 * Holds one selection-explain response and converts it to and from serialized form with
 * kotlinx.serialization. The nested $serializer reads elements by index into locals and records
 * each one it sees as a bit in an int mask. It then passes that mask to the seen constructor,
 * which rejects input without status and fills defaults for the rest: null, or 800 for
 * retryAfterMs. Writing goes the other way and leaves out fields still at those defaults unless
 * the encoder asks for defaults. Element indices 0 to 7 must stay in the same order in the
 * descriptor, childSerializers, the decode switch, the encode calls and the mask bits.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.animation.AnimationHelpers;
import androidx.compose.material3.HashHelpers;
import androidx.compose.runtime.internal.StabilityInferred;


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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SelectionExplainResponseDto {
    public static final SelectionExplainResponseDtoCompanion Companion = new SelectionExplainResponseDtoCompanion();

    public final String mode;

    /**
     * The only required element: input without status is rejected in the seen constructor, and
     * serialize always writes it.
     */
    public final String status;

    public final String analysisId;

    public final String jobId;

    /**
     * Set to 800 when the input has no retry_after_ms, and written out only when it differs from
     * 800 or the encoder wants defaults.
     */
    public final long retryAfterMs;

    public final SelectionWordDto word;

    public final SelectionPhraseDto selection;

    public final SelectionActionsDto actions;

    /**
     * Takes every field exactly as given, with no defaults or null checks; the 800 default for
     * retryAfterMs applies only on the deserialization path.
     */
    public SelectionExplainResponseDto(
            String mode,
            String status,
            String analysisId,
            String jobId,
            long retryAfterMs,
            SelectionWordDto word,
            SelectionPhraseDto selection,
            SelectionActionsDto actions
    ) {
        this.mode = mode;
        this.status = status;
        this.analysisId = analysisId;
        this.jobId = jobId;
        this.retryAfterMs = retryAfterMs;
        this.word = word;
        this.selection = selection;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionExplainResponseDto)) {
            return false;
        }
        SelectionExplainResponseDto other = (SelectionExplainResponseDto) obj;
        // Compares all eight fields; Intrinsics.areEqual treats two nulls as equal, and
        // retryAfterMs is compared as a primitive.
        return Intrinsics.areEqual(mode, other.mode)
                && Intrinsics.areEqual(status, other.status)
                && Intrinsics.areEqual(analysisId, other.analysisId)
                && Intrinsics.areEqual(jobId, other.jobId)
                && retryAfterMs == other.retryAfterMs
                && Intrinsics.areEqual(word, other.word)
                && Intrinsics.areEqual(selection, other.selection)
                && Intrinsics.areEqual(actions, other.actions);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String modeValue = mode;
        // Builds the hash field by field in declaration order: a null field adds 0, and the
        // running result is multiplied by 31 before the next field, so swapping two field values
        // usually changes the hash.
        int result = (modeValue == null ? 0 : modeValue.hashCode()) * 31;
        // status and retryAfterMs go through helpers that receive the running result and the
        // multiplier 31 instead of the inline pattern.
        result = AnimationHelpers.hashString(status, result, 31);
        String analysisIdValue = analysisId;
        result = (result + (analysisIdValue == null ? 0 : analysisIdValue.hashCode())) * 31;
        String jobIdValue = jobId;
        result = (result + (jobIdValue == null ? 0 : jobIdValue.hashCode())) * 31;
        result = HashHelpers.hashLong(retryAfterMs, result, 31);
        SelectionWordDto selectionWordDto = word;
        result = (result + (selectionWordDto == null ? 0 : selectionWordDto.hashCode())) * 31;
        SelectionPhraseDto selectionPhraseDto = selection;
        result = (result + (selectionPhraseDto == null ? 0 : selectionPhraseDto.hashCode())) * 31;
        SelectionActionsDto selectionActionsDto = actions;
        // actions is the last field, so its hash is added without a further multiplication, and i
        // stays 0 when actions is null.
        if (selectionActionsDto != null) {
            i = selectionActionsDto.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, printing nulls literally.
        return "SelectionExplainResponseDto(mode=" + mode + ", status=" + status + ", analysisId=" + analysisId + ", jobId=" + jobId + ", retryAfterMs=" + retryAfterMs + ", word=" + word + ", selection=" + selection + ", actions=" + actions + ")";
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public SelectionExplainResponseDto(int seen, String mode, String status, String analysisId, String jobId, long retryAfterMs, SelectionWordDto word, SelectionPhraseDto selection, SelectionActionsDto actions) {
        // Bit 2 is status, the one required element; e.g. seen = 10 (status and job_id present)
        // passes because 10 & 2 = 2, while seen = 8 fails.
        if (2 != (seen & 2)) {
            // Passes the full mask and the required mask to the throwing helper; the throw null
            // after it ends the branch, so Java's definite-assignment rules for the final fields
            // are met.
            PluginExceptionsKt.throwMissingFieldException(seen, 2, SelectionExplainResponseDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        // Copied without its own bit check because the check above has already guaranteed that
        // status was present.
        this.status = status;
        if ((seen & 4) == 0) {
            this.analysisId = null;
        } else {
            this.analysisId = analysisId;
        }
        if ((seen & 8) == 0) {
            this.jobId = null;
        } else {
            this.jobId = jobId;
        }
        if ((seen & 16) == 0) {
            // A missing retry_after_ms becomes 800, not the 0 that the deserializer's local starts
            // at; e.g. seen = 2 yields retryAfterMs 800.
            this.retryAfterMs = 800L;
        } else {
            this.retryAfterMs = retryAfterMs;
        }
        if ((seen & 32) == 0) {
            this.word = null;
        } else {
            this.word = word;
        }
        if ((seen & 64) == 0) {
            this.selection = null;
        } else {
            this.selection = selection;
        }
        if ((seen & 128) == 0) {
            this.actions = null;
        } else {
            this.actions = actions;
        }
    }

    /**
     * Singleton serializer whose descriptor, element serializers and read and write code all share
     * one element numbering.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so that INSTANCE is already set when the descriptor is
         * built with it as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers by index; every element except status (index 1) and retryAfterMs
            // (index 4) is wrapped as nullable, matching the non-null decode calls used for those
            // two.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SelectionWordDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SelectionPhraseDto.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(SelectionActionsDto.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SelectionExplainResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // Locals start as null or 0; for elements that never appear, the constructor's mask
            // checks, not these starting values, decide what the fields hold.
            SelectionWordDto word = null;
            String mode = null;
            String status = null;
            String analysisId = null;
            String jobId = null;
            SelectionPhraseDto selection = null;
            SelectionActionsDto actions = null;
            int i = 0;
            long retryAfterMs = 0;
            boolean decoding = true;
            // Reads elements in whatever order the input gives them until decodeElementIndex
            // returns -1; each branch stores its value and sets that element's bit.
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        mode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mode);
                        i |= 1;
                        break;
                    case 1:
                        status = composite.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        analysisId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, analysisId);
                        i |= 4;
                        break;
                    case 3:
                        jobId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, jobId);
                        i |= 8;
                        break;
                    case 4:
                        retryAfterMs = composite.decodeLongElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        word = (SelectionWordDto) composite.decodeNullableSerializableElement(serialDescriptor, 5, SelectionWordDto.$serializer.INSTANCE, word);
                        i |= 32;
                        break;
                    case 6:
                        selection = (SelectionPhraseDto) composite.decodeNullableSerializableElement(serialDescriptor, 6, SelectionPhraseDto.$serializer.INSTANCE, selection);
                        i |= 64;
                        break;
                    case 7:
                        actions = (SelectionActionsDto) composite.decodeNullableSerializableElement(serialDescriptor, 7, SelectionActionsDto.$serializer.INSTANCE, actions);
                        i |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the instance is built, so the decoder finishes the
            // object even if construction later throws for a missing status.
            composite.endStructure(serialDescriptor);
            // The mask lets the constructor reject a missing status and apply defaults; e.g. input
            // with only status gives i = 2, so the other fields become null and retryAfterMs
            // becomes 800.
            return new SelectionExplainResponseDto(i, mode, status, analysisId, jobId, retryAfterMs, word, selection, actions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SelectionExplainResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Optional fields are written only when they differ from their defaults or the format wants defaults.
            boolean encodeMode = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String mode = value.mode;
            // When defaults are not requested, a null mode is left out, and reading it back gives
            // null again through the missing-bit path.
            if (encodeMode || mode != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mode);
            }
            composite.encodeStringElement(serialDescriptor, 1, value.status);
            boolean encodeAnalysisId = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            String analysisId = value.analysisId;
            if (encodeAnalysisId || analysisId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, analysisId);
            }
            boolean encodeJobId = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            String jobId = value.jobId;
            if (encodeJobId || jobId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, jobId);
            }
            boolean encodeRetryAfterMs = composite.shouldEncodeElementDefault(serialDescriptor, 4);
            long retryAfterMs = value.retryAfterMs;
            // Compared with 800 rather than with null: 800 is omitted and reads back as 800, while
            // 0 is written explicitly, because a missing value would turn into 800.
            if (encodeRetryAfterMs || retryAfterMs != 800L) {
                composite.encodeLongElement(serialDescriptor, 4, retryAfterMs);
            }
            boolean encodeWord = composite.shouldEncodeElementDefault(serialDescriptor, 5);
            SelectionWordDto word = value.word;
            if (encodeWord || word != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, SelectionWordDto.$serializer.INSTANCE, word);
            }
            boolean encodeSelection = composite.shouldEncodeElementDefault(serialDescriptor, 6);
            SelectionPhraseDto selection = value.selection;
            if (encodeSelection || selection != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, SelectionPhraseDto.$serializer.INSTANCE, selection);
            }
            boolean encodeActions = composite.shouldEncodeElementDefault(serialDescriptor, 7);
            SelectionActionsDto actions = value.actions;
            if (encodeActions || actions != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, SelectionActionsDto.$serializer.INSTANCE, actions);
            }
            composite.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        static {
            // Element names are the serialized keys and their order fixes indices 0 to 7; the
            // boolean marks an element optional, and only status is added as required, matching
            // the mask check in the seen constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SelectionExplainResponseDto", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("analysis_id", true);
            pluginGeneratedSerialDescriptor.addElement("job_id", true);
            pluginGeneratedSerialDescriptor.addElement("retry_after_ms", true);
            pluginGeneratedSerialDescriptor.addElement("word", true);
            pluginGeneratedSerialDescriptor.addElement("selection", true);
            pluginGeneratedSerialDescriptor.addElement("actions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method: it casts and delegates, so an object of
            // another type fails with ClassCastException.
            serialize(encoder, (SelectionExplainResponseDto) obj);
        }
    }
}
