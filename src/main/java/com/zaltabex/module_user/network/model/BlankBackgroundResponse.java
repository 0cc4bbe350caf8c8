/*
 * Holds a server reply made of a request id, a numeric code and a message. It converts to and from
 * kotlinx serialization formats under the keys request_id, code and msg. The nested $serializer
 * singleton reads the keys in any order and records each one as a bit in a mask. It passes that
 * mask to the constructor, which rejects the object unless all three bits are set. Serialization
 * writes the three fields back in descriptor order, and equals, hashCode and toString all use the
 * same three fields.
 */
package com.zaltabex.module_user.network.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final /* data */ class BlankBackgroundResponse {

    public static final BlankBackgroundResponseCompanion Companion = new BlankBackgroundResponseCompanion();

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String requestId;

    public final int code;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String msg;

    // 由序列化器调用，seen 为已读取字段的位掩码
    public BlankBackgroundResponse(int seen, int code, @org.jetbrains.annotations.NotNull()
                                   java.lang.String requestId, @org.jetbrains.annotations.NotNull()
                                   java.lang.String msg) {
        // 缺少必需字段时抛出异常
        if (7 != (seen & 7)) {
            // Example: a reply without code gives seen = 1|4 = 5, and 5 & 7 is not 7, so the
            // helper throws a MissingFieldException naming the field whose bit is clear. The
            // helper never returns, so throw null is unreachable and only satisfies the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.requestId = requestId;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlankBackgroundResponse)) {
            return false;
        }
        BlankBackgroundResponse response = (BlankBackgroundResponse) other;
        if (!Objects.equals(requestId, response.requestId)) {
            return false;
        }
        if (code != response.code) {
            return false;
        }
        if (!Objects.equals(msg, response.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing draws on the same three fields that equals compares, so equal responses produce
        // equal hashes.
        int result = requestId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(code, result, 31);
        return msg.hashCode() + result;
    }

    @Override
    public final java.lang.String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("BlankBackgroundResponse(request_id=")
                .append(requestId).append(", code=").append(code).append(", msg="), msg, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before descriptor, so the static block below passes an instance
         * that already exists into the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.BlankBackgroundResponse",
                    INSTANCE, 3);
            // The false flag marks each key as not optional, which matches the all-bits check in
            // the constructor. The order of these calls fixes the indices 0 to 2 used in every
            // method below.
            serialDescriptor.addElement("request_id", false);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("msg", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must follow the descriptor indices: string, int, string.
            KSerializer[] serializers = new KSerializer[3];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final BlankBackgroundResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String requestId = null;
            int code = 0;
            String msg = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder returns -1 once the structure is exhausted, and any index outside 0
                // to 2 throws UnknownFieldException. A key seen twice overwrites the earlier value
                // and sets the same bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        requestId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        code = input.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        msg = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Absent fields arrive still null or 0, and the constructor's mask check rejects them.
            // For example, input with only request_id and code gives seen 3 and fails.
            return new BlankBackgroundResponse(seen, code, requestId, msg);
        }

        public final void serialize(Encoder encoder, BlankBackgroundResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All three fields are written in index order on every call, so the output always
            // carries every key the reader requires.
            output.encodeStringElement(descriptor, 0, value.requestId);
            output.encodeIntElement(descriptor, 1, value.code);
            output.encodeStringElement(descriptor, 2, value.msg);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (BlankBackgroundResponse) value);
        }
    }
}
