/*
 * Wraps a payload of generic type together with a numeric code and a message, and gives it
 * kotlinx.serialization support for any payload type. The nested $serializer is created for one
 * payload serializer, typeSerial0, and builds its own descriptor. Decoding gathers elements by
 * index into a seen bitmask. The constructor then requires data and fills a missing code with 0
 * and a missing message with "ok". Encoding leaves out code and message when they equal those
 * defaults, unless the encoder asks for defaults, and always writes data.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class ApiResponse<T> {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
    /**
     * Built in the static block with no owning serializer, so the constructor can report a missing
     * field without needing a payload serializer.
     */
    public static final PluginGeneratedSerialDescriptor CACHED_DESCRIPTOR;
    public final T data;
    public final String message;
    public final int code;

    // Bit n of seen is set when element n was decoded; only "data" is required.
    public ApiResponse(int seen, int code, T data, String message) {
        // Only bit 2 (value 4, the data element) is required; for example seen = 3 means code and
        // message arrived but data did not, so 3 & 4 = 0 and construction fails.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, CACHED_DESCRIPTOR);
            throw null;
        }
        // When bit 0 is unset the passed code is ignored and 0 is used, so a missing "code" gives
        // the same result as an explicit 0.
        this.code = (seen & 1) == 0 ? 0 : code;
        if ((seen & 2) == 0) {
            this.message = "ok";
        } else {
            this.message = message;
        }
        // Stored as given; equals and hashCode both accept a null data.
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResponse)) {
            return false;
        }
        ApiResponse response = (ApiResponse) o;
        int otherCode = response.code;
        if (code != otherCode) {
            return false;
        }
        if (!Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, response.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines code, message and data with the 31 multiplier in that order; a null data
        // contributes 0 to the final sum.
        int result = Integer.hashCode(code) * 31;
        int withMessage = androidx.compose.animation.OooO00o_2.OooO(message, result, 31);
        Object value = data;
        return withMessage + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return androidx.compose.material3.OooO0OO_2.OooOOo(new StringBuilder("ApiResponse(code=").append(code)
                .append(", message=").append(message).append(", data="), data, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Payload serializer supplied at construction; it handles element 2 and is the one entry
         * reported by typeParametersSerializers.
         */
        private KSerializer typeSerial0;

        @Override
        public KSerializer[] childSerializers() {
            KSerializer dataSerializer = this.typeSerial0;
            // Order must match the descriptor indices: int code, string message, then the payload.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, dataSerializer};
        }

        @Override
        public ApiResponse<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer dataSerializer = this.typeSerial0;
            // The result is ignored; elements are always read by index.
            beginStructure.decodeSequentially();
            int done = 1;
            int seen = 0;
            int code = 0;
            T data = null;
            String message = null;
            // Elements may arrive in any order; -1 ends the loop and an index outside 0 to 2
            // throws UnknownFieldException.
            while (done != 0) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = 0;
                } else if (index == 0) {
                    code = beginStructure.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier data value is passed back in, so a repeated data key goes
                    // through the payload serializer again with the previous result.
                    data = (T) beginStructure.decodeSerializableElement(descriptor, 2, dataSerializer, data);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(descriptor);
            return new ApiResponse<>(seen, code, data, message);
        }

        public void serialize(Encoder encoder, ApiResponse<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            KSerializer dataSerializer = this.typeSerial0;
            ApiResponseCompanion companion = ApiResponse.Companion;
            // Optional elements are written only when defaults are encoded or the value differs from its default.
            boolean encodeCodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
            int code = value.code;
            // For example, code 0 with defaults not requested writes nothing for element 0, and
            // decoding then restores 0, so the round trip keeps the value.
            if (encodeCodeDefault || code != 0) {
                beginStructure.encodeIntElement(descriptor, 0, code);
            }
            boolean encodeMessageDefault = beginStructure.shouldEncodeElementDefault(descriptor, 1);
            String message = value.message;
            // Compared by value, so a message equal to "ok" is dropped just like the default and
            // comes back as "ok" when decoded.
            if (encodeMessageDefault || !Intrinsics.areEqual(message, "ok")) {
                beginStructure.encodeStringElement(descriptor, 1, message);
            }
            // Required by the descriptor, so element 2 is written with no default check.
            beginStructure.encodeSerializableElement(descriptor, 2, dataSerializer, value.data);
            beginStructure.endStructure(descriptor);
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        /**
         * Calls the private constructor first, which builds a fresh descriptor; each serializer
         * instance therefore owns its own descriptor, and this one also holds the checked payload
         * serializer.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        private $serializer() {
            // This instance is named as the descriptor's owner; code and message are optional
            // (true) and data is required (false), at indices 0, 1 and 2.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ApiResponse", this, 3);
            descriptor1.addElement("code", true);
            descriptor1.addElement("message", true);
            descriptor1.addElement("data", false);
            this.descriptor = descriptor1;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; the raw cast does not check the payload type.
            serialize(encoder, (ApiResponse) value);
        }
    }

    static {
        // Same names, order and optional flags as the per-instance descriptor, but with a null
        // owner; the constructor uses it for its missing-field error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ApiResponse", null, 3);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("data", false);
        CACHED_DESCRIPTOR = serialDescriptor;
    }
}
