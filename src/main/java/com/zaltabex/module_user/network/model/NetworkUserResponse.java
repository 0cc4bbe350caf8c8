/*
 * Holds a generic reply made of an integer code, a data payload and a msg string, and converts it
 * to and from any kotlinx.serialization format. The nested $serializer reads the three elements in
 * any order and records each one it sees as a bit in seenFields. It then hands that mask to the
 * four-argument constructor, which rejects the object unless all three bits are set. The payload's
 * serializer is supplied when the $serializer is built, usually through the companion, and it is
 * used both to read and to write data.
 */
package com.zaltabex.module_user.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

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
public final class NetworkUserResponse<T> {
    public static final NetworkUserResponseCompanion Companion = new NetworkUserResponseCompanion();
    /**
     * Built once in the static block with no serializer attached; the constructor uses it to name
     * absent elements when it reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final int code;
    /**
     * Typed as Object because T is erased, so its actual shape depends entirely on the type
     * serializer given to $serializer.
     */
    public final Object data;
    public final String msg;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.NetworkUserResponse", null, 3);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("msg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public NetworkUserResponse(int seenFields, int code, Object data, String msg) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            // Example: if only code and msg arrive, seenFields is 1 | 4 = 5, and 5 & 7 = 5 is not
            // 7, so the exception reports data as missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, descriptor);
            throw null;
        }
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkUserResponse)) {
            return false;
        }
        NetworkUserResponse networkUserResponse = (NetworkUserResponse) obj;
        return this.code == networkUserResponse.code && Intrinsics.areEqual(this.data, networkUserResponse.data) && Intrinsics.areEqual(this.msg, networkUserResponse.msg);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.code) * 31;
        Object obj = this.data;
        // Combines code, data and msg with multiplier 31; a null data contributes 0, which fits
        // equals treating two null payloads as equal.
        return ((hashCode + (obj == null ? 0 : obj.hashCode())) * 31) + this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkUserResponse(code=" + this.code + ", data=" + this.data + ", msg=" + this.msg + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer<T> implements GeneratedSerializer {

        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Serializer for the T payload; it is set only from the public constructor's argument.
         */
        private KSerializer<T> typeSerial0;

        /**
         * Element order 0 code, 1 data, 2 msg fixes the indices used by deserialize, serialize and
         * childSerializers.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.NetworkUserResponse", this, 3);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("msg", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        public $serializer(KSerializer kSerializer) {
            this();
            this.typeSerial0 = kSerializer;
        }

        @Override
        public final NetworkUserResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            Object data = null;
            CompositeDecoder CompositeDecoder = decoder.beginStructure(descriptor);
            CompositeDecoder.decodeSequentially();
            String msg = null;
            int seenFields = 0;
            int code = 0;
            boolean reading = true;
            while (reading) {
                // Indices follow the descriptor order; -1 ends the loop, and any index other than
                // 0, 1 or 2 aborts with UnknownFieldException.
                int index = CompositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = CompositeDecoder.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The data decoded so far is passed as previousValue, which the decoder may
                    // use if the data key occurs again.
                    data = CompositeDecoder.decodeSerializableElement(descriptor, 1, this.typeSerial0, data);
                    seenFields |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    msg = CompositeDecoder.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                }
            }
            CompositeDecoder.endStructure(descriptor);
            // Unseen fields still hold their starting values here; the constructor's seenFields
            // check decides whether that is an error.
            return new NetworkUserResponse<>(seenFields, code, data, msg);
        }

        public final void serialize(Encoder encoder, NetworkUserResponse<T> networkUserResponse) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder CompositeEncoder = encoder.beginStructure(descriptor);
            CompositeEncoder.encodeIntElement(descriptor, 0, networkUserResponse.code);
            // All three elements are always written in index order, and data is encoded entirely
            // by typeSerial0.
            CompositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) this.typeSerial0, networkUserResponse.data);
            CompositeEncoder.encodeStringElement(descriptor, 2, networkUserResponse.msg);
            CompositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (NetworkUserResponse) o);
        }

        private KSerializer<?> getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Listed in element-index order: int for code, the type serializer for data, string
            // for msg.
            return new KSerializer[]{IntSerializer.INSTANCE, getTypeSerial0(), StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{getTypeSerial0()};
        }
    }
}
