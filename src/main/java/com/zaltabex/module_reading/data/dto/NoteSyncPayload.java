/*
 * Wraps a single note string for serialization, with an empty string as its default. The
 * mask-taking constructor used by $serializer.deserialize fills in "" when no note element was
 * read. serialize leaves the element out when the note equals "" unless the format requests
 * defaults, so an empty note is encoded as an absent element and decodes back to "". The
 * one-argument constructor stores the given string directly for callers that build a payload
 * themselves.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class NoteSyncPayload {
    public static final NoteSyncPayloadCompanion Companion = new NoteSyncPayloadCompanion();
    public final String note;

    /**
     * Bit 1 of seen marks that the note was decoded. Example: input with no note element gives
     * seen = 0 and note "", while a note of "hi" gives seen = 1 and note "hi". No element is
     * required, so there is no missing-field check.
     */
    public NoteSyncPayload(int seen, String note) {
        if ((seen & 1) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
    }

    /**
     * Skips the seen mask entirely and stores the given string as is.
     */
    public NoteSyncPayload(String note) {
        this.note = note;
    }

    /**
     * Two payloads are equal when areEqual finds their notes equal, which for strings means equal
     * content.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteSyncPayload)) {
            return false;
        }
        NoteSyncPayload other = (NoteSyncPayload) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the note's hash, matching equals, which compares only the note.
     */
    @Override
    public final int hashCode() {
        return note.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("NoteSyncPayload(note="), note, ")");
    }

    /**
     * Singleton serializer with one optional element, note, at index 0.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.NoteSyncPayload", INSTANCE, 1);
            generated.addElement("note", true);
            descriptor = generated;
        }

        @Override
        public final NoteSyncPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int keepReading = 1;
            String note = null;
            int seen = 0;
            // Any index other than 0 or -1 (DECODE_DONE) raises UnknownFieldException. If note
            // appears more than once, the last string decoded is kept.
            while (keepReading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    note = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                keepReading = 0;
            }
            input.endStructure(descriptor);
            return new NoteSyncPayload(seen, note);
        }

        public final void serialize(Encoder encoder, NoteSyncPayload value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            String note = value.note;
            // Skips an empty note unless shouldEncodeElementDefault returns true for index 0;
            // decoding then restores "" through the constructor default.
            if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(note, "")) {
                output.encodeStringElement(descriptor, 0, note);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NoteSyncPayload) o);
        }

        private $serializer() {}

        /**
         * A plain StringSerializer for index 0, matching the non-nullable decodeStringElement call
         * in deserialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
