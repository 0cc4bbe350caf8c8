/*
 * Generic server reply holding a request id, a numeric code, a message and a data payload of type
 * T. These are read and written under the keys request_id, code, msg and data. There is no
 * singleton serializer here: each $serializer instance is built with the serializer for T and uses
 * it for the data element alone. Decoding records one bit per key, and the constructor requires
 * all four bits. A missing key is reported against a static descriptor that has no owning
 * serializer. equals, hashCode and toString cover all four fields.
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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final /* data */ class NetworkBackgroundResponse<T> {

    public static final NetworkBackgroundResponseCompanion Companion = new NetworkBackgroundResponseCompanion();

    // 缺少字段时用于报错的描述符
    public static final PluginGeneratedSerialDescriptor cachedDescriptor;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String requestId;

    public final int code;

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String msg;

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object data;

    static {
        // The descriptor is built with no owning serializer because it is created statically,
        // before any serializer for T exists. The constructor uses it to name fields in the
        // missing-field error.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.NetworkBackgroundResponse",
                null, 4);
        serialDescriptor.addElement("request_id", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("msg", false);
        serialDescriptor.addElement("data", false);
        cachedDescriptor = serialDescriptor;
    }

    // 由序列化器调用，seen 为已读取字段的位掩码
    public NetworkBackgroundResponse(int seen, @org.jetbrains.annotations.NotNull()
                                     java.lang.String requestId, int code, @org.jetbrains.annotations.NotNull()
                                     java.lang.String msg, @org.jetbrains.annotations.Nullable()
                                     java.lang.Object data) {
        // 缺少必需字段时抛出异常
        if (15 != (seen & 0xf)) {
            // Example: a reply with no data key gives seen = 1|2|4 = 7, and 7 & 0xf is not 15, so
            // the helper throws. The data key must therefore be present even though the field is
            // nullable.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, cachedDescriptor);
            throw null;
        }
        this.requestId = requestId;
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkBackgroundResponse)) {
            return false;
        }
        NetworkBackgroundResponse<?> response = (NetworkBackgroundResponse<?>) other;
        if (!Objects.equals(requestId, response.requestId)) {
            return false;
        }
        if (code != response.code) {
            return false;
        }
        if (!Objects.equals(msg, response.msg)) {
            return false;
        }
        // Payloads are compared with Objects.equals, so two null payloads count as equal.
        if (!Objects.equals(data, response.data)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        int result = requestId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooO0OO(code, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(msg, result, 31);
        // A null payload contributes 0, which keeps hashing consistent with equals treating two
        // nulls as equal.
        return result + (data == null ? 0 : data.hashCode());
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return androidx.compose.material3.OooO0OO_2.OooOOo(new StringBuilder("NetworkBackgroundResponse(request_id=")
                .append(requestId).append(", code=").append(code).append(", msg=").append(msg).append(", data="),
                data, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        /**
         * The descriptor belongs to each instance rather than to a static field, because one
         * serializer exists per payload serializer.
         */
        private final SerialDescriptor descriptor;
        /**
         * Set by the public constructor after the private one has built the descriptor.
         * childSerializers, typeParametersSerializers, deserialize and serialize all read it.
         */
        private KSerializer typeSerial0;

        private $serializer() {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.NetworkBackgroundResponse",
                    this, 4);
            serialDescriptor.addElement("request_id", false);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("msg", false);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }

        /**
         * The private constructor runs first, so the descriptor exists before the payload
         * serializer is stored.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }

        private final KSerializer getTypeSerial0() {
            return typeSerial0;
        }

        @java.lang.Override()
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            // Index 3 carries the payload serializer, which keeps the array aligned with the four
            // descriptor elements.
            serializers[3] = typeSerial0;
            return serializers;
        }

        @java.lang.Override()
        public final KSerializer[] typeParametersSerializers() {
            // Reports the serializer for the single type argument, which is the one supplied at
            // construction.
            return new KSerializer[]{typeSerial0};
        }

        @java.lang.Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override()
        public final NetworkBackgroundResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int seen = 0;
            int code = 0;
            String requestId = null;
            String msg = null;
            Object data = null;
            boolean decoding = true;
            while (decoding) {
                // A return of -1 ends the loop, indices 0 to 3 map to the four keys, and any other
                // index throws UnknownFieldException.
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
                    case 3:
                        // The current data value is passed in as the previous value. If the data
                        // key repeats, the payload serializer receives the earlier result.
                        data = input.decodeSerializableElement(descriptor, 3, typeSerial0, data);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The constructor's argument order differs from the non-generic reply: here requestId
            // comes before code.
            return new NetworkBackgroundResponse<>(seen, requestId, code, msg, data);
        }

        public final void serialize(Encoder encoder, NetworkBackgroundResponse<T> value) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.requestId);
            output.encodeIntElement(descriptor, 1, value.code);
            output.encodeStringElement(descriptor, 2, value.msg);
            // The payload is written through the same typeSerial0 that the reader uses, so both
            // directions handle T alike.
            output.encodeSerializableElement(descriptor, 3, typeSerial0, value.data);
            output.endStructure(descriptor);
        }

        @java.lang.Override()
        public void serialize(Encoder encoder, Object value) {
            // Raw-cast bridge for the untyped interface method; the type argument is not checked
            // here.
            serialize(encoder, (NetworkBackgroundResponse) value);
        }
    }
}
