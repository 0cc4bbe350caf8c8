package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo00o0o;
import o00ooOoo.ooooO000;

/**
 * Payload with a single note. The note key is optional, and an absent key decodes to the empty
 * string.
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class NoteSyncPayload {
    public static final NoteSyncPayloadSerializer Companion = new NoteSyncPayloadSerializer();
    public final String note;

    /**
     * Decoding constructor. Bit 0 of seen marks that note was read; without it the passed value is
     * ignored.
     */
    public NoteSyncPayload(int seen, String note) {
        if ((seen & 1) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
    }

    /**
     * note must not be null here, since hashCode calls note.hashCode().
     */
    public NoteSyncPayload(String note) {
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteSyncPayload)) {
            return false;
        }
        NoteSyncPayload other = (NoteSyncPayload) o;
        if (!OoooO.o0OOO0o_2.OooO0oo(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return note.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("NoteSyncPayload(note="), note, ")");
    }

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // There is one element, so only index 0 is valid. Deserialize throws on any other
            // index except -1.
            oO0Oo0o0 generated = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.NoteSyncPayload", INSTANCE, 1);
            generated.OooOO0("note", true);
            descriptor = generated;
        }

        @Override
        public final NoteSyncPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO000O0O input = decoder.beginStructure(descriptor);
            input.OooOOOO();
            int keepReading = 1;
            String note = null;
            int seen = 0;
            while (keepReading != 0) {
                int index = input.OooOOO(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new o0O00OO_2(index);
                    }
                    note = input.OooOOO0(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                keepReading = 0;
            }
            input.OooO0O0(descriptor);
            return new NoteSyncPayload(seen, note);
        }

        public final void serialize(Encoder encoder, NoteSyncPayload value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO0Ooooo output = encoder.beginStructure(descriptor);
            // An empty note is left out unless the flag for this descriptor is set. Decoding that
            // output gives the empty string again, so the value round-trips.
            boolean encodeDefaults = output.OooOOO0(descriptor);
            String note = value.note;
            if (encodeDefaults || !OoooO.o0OOO0o_2.OooO0oo(note, "")) {
                output.OooOooO(0, note, descriptor);
            }
            output.OooO0O0(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NoteSyncPayload) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ooooO000.OooO00o};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }
    }
}
