/*
 * Wraps a list of RefundData in a response object and serializes it under the single key
 * data_list. Decoding builds the list through the nested $serializer and records in a one-bit mask
 * whether the key was seen. The mask constructor then puts an empty list in place of a missing
 * key. Encoding writes the list back unless it is empty and the format does not want defaults. The
 * only constructor takes the mask, so instances come from the serializer or from callers that pass
 * the mask themselves.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@StabilityInferred(parameters = 0)
@Serializable
public final class NetworkRefund {
    /**
     * Holds EmptyList.INSTANCE when data_list was missing; otherwise it holds whatever list the
     * list serializer produced.
     */
    public final List<RefundData> dataList;
    public static final NetworkRefundCompanion Companion = new NetworkRefundCompanion();
    /**
     * Single slot for element 0, shared by childSerializers, deserialize and serialize so all
     * three use one list serializer.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(RefundData.$serializer.INSTANCE)};

    // seen: bit 0 is set when data_list was decoded
    public NetworkRefund(int seen, List list) {
        // Example: an input object with no keys leaves seen at 0, so the field gets
        // EmptyList.INSTANCE instead of the null the decoder started with.
        if ((seen & 1) == 0) {
            this.dataList = EmptyList.INSTANCE;
        } else {
            this.dataList = list;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkRefund)) {
            return false;
        }
        // Equality and hashCode rest only on the list, so two responses whose lists hold equal
        // elements in the same order are equal.
        return Intrinsics.areEqual(this.dataList, ((NetworkRefund) obj).dataList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.dataList.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the wire key name data_list, not the field name.
        return "NetworkRefund(data_list=" + this.dataList + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // One optional element at index 0, matching the empty-list default in the mask
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.refund.NetworkRefund", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("data_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must line up with descriptor index 0.
            return new KSerializer[]{NetworkRefund.serializers[0]};
        }

        @Override
        public final NetworkRefund deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = NetworkRefund.serializers;
            beginStructure.decodeSequentially();
            List list = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; only index 0 is valid, so any other index throws.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Passing the prior list, null at first, lets a repeated data_list key be
                    // decoded with the earlier value available.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new NetworkRefund(seen, list);
        }

        public final void serialize(Encoder encoder, NetworkRefund networkRefund) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(networkRefund, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // the empty list is only written when the format asks for defaults
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(networkRefund.dataList, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, NetworkRefund.serializers[0], networkRefund.dataList);
            }
            // Even when the list is skipped, the structure is still opened and closed, so the
            // output is an empty structure rather than nothing.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast.
            serialize(encoder, (NetworkRefund) value);
        }
    }
}
