/*
 * Models a help-center response made of an integer count and a list of HelpCenterData, and
 * converts it to and from any kotlinx.serialization format under the keys count and data_list. The
 * nested $serializer reads keys in any order into locals and records which ones arrived in a bit
 * mask. It then passes that mask to the mask constructor, which fills in 0 or an empty list for
 * anything absent. Encoding goes the other way and skips values equal to those defaults unless the
 * format asks for them. The companion's serializer() and the static serializers table both lead to
 * the same nested instance and list serializer.
 */
package com.zaltabex.module_user.network.model.helpcenter;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@StabilityInferred(parameters = 0)
@kotlinx.serialization.Serializable
public final class NetworkHelpCenter implements Serializable {
    /**
     * Set to 0 when the count key is missing from decoded input; equals, hashCode and toString all
     * include it.
     */
    public final int count;
    /**
     * Holds EmptyList.INSTANCE when data_list was absent on decode; otherwise it holds the list
     * the list serializer produced.
     */
    public final List<HelpCenterData> dataList;
    public static final NetworkHelpCenterCompanion Companion = new NetworkHelpCenterCompanion();
    /**
     * Indexed by element position. Slot 0 is null because count is a plain int handled with the
     * int element calls. Slot 1 is the list serializer that childSerializers, deserialize and
     * serialize all share.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(HelpCenterData.$serializer.INSTANCE)};

    // seen: bit 0 is set when count was decoded, bit 1 when data_list was decoded
    public NetworkHelpCenter(int seen, int count, List dataList) {
        // Example: input with only data_list gives seen = 2, so bit 0 is clear and count becomes 0
        // whatever value was passed in.
        this.count = (seen & 1) == 0 ? 0 : count;
        if ((seen & 2) == 0) {
            this.dataList = EmptyList.INSTANCE;
        } else {
            this.dataList = dataList;
        }
    }

    /**
     * Constructor for direct callers. It rejects a null list, while count may be any int,
     * negatives included, since nothing checks it.
     */
    public NetworkHelpCenter(int count, List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "data_list");
        this.count = count;
        this.dataList = dataList;
    }

    /**
     * Builds a new instance that keeps the original count and takes the given list in place of the
     * old one. The original is untouched because both fields are final.
     */
    public static NetworkHelpCenter copy$default(NetworkHelpCenter networkHelpCenter, List dataList) {
        int count = networkHelpCenter.count;
        networkHelpCenter.getClass();
        Intrinsics.checkNotNullParameter(dataList, "data_list");
        return new NetworkHelpCenter(count, dataList);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkHelpCenter)) {
            return false;
        }
        NetworkHelpCenter networkHelpCenter = (NetworkHelpCenter) obj;
        // Two lists with the same elements in the same order compare equal regardless of list
        // class, following the List equality contract.
        return this.count == networkHelpCenter.count && Intrinsics.areEqual(this.dataList, networkHelpCenter.dataList);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, so equal objects hash alike. Example: count 2 and an empty list give 2 *
        // 31 + 1 = 63, since an empty list hashes to 1.
        return this.dataList.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Uses the wire key data_list rather than the field name.
        return "NetworkHelpCenter(count=" + this.count + ", data_list=" + this.dataList + ")";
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
            // Descriptor with two elements; the true flag passed to addElement marks each one
            // optional, in line with the defaults the mask constructor supplies.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.helpcenter.NetworkHelpCenter", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("count", true);
            pluginGeneratedSerialDescriptor.addElement("data_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices, 0 for count and 1 for data_list, or values
            // would reach the wrong serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, NetworkHelpCenter.serializers[1]};
        }

        @Override
        public final NetworkHelpCenter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = NetworkHelpCenter.serializers;
            beginStructure.decodeSequentially();
            List list = null;
            int count = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // The decoder returns the index of each present element in whatever order the
                // input holds them, and -1 once none remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        count = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0 or 1 lies outside this two-element descriptor
                            // and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The earlier list, null on first sight, is passed along so that a
                        // repeated data_list key is decoded with the previous value available.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], list);
                        seen |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by beginStructure above; the two calls are always
            // paired.
            beginStructure.endStructure(serialDescriptor);
            return new NetworkHelpCenter(seen, count, list);
        }

        public final void serialize(Encoder encoder, NetworkHelpCenter networkHelpCenter) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(networkHelpCenter, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // default values (0 and the empty list) are only written when the format asks for defaults
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || networkHelpCenter.count != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, networkHelpCenter.count);
            }
            // Any empty list counts as the default here, because List equality compares only
            // elements, so an empty ArrayList is skipped just like EmptyList.INSTANCE. Example:
            // count 0 with no items encodes as an empty structure unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(networkHelpCenter.dataList, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, NetworkHelpCenter.serializers[1], networkHelpCenter.dataList);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (NetworkHelpCenter) value);
        }
    }
}
