/*
 * Holds the reply to a sync push as one list of per-operation results, and converts it to and from
 * serial form through the nested $serializer. Decoding walks field indexes from a CompositeDecoder
 * and marks each field it reads in a bit mask. It then passes the list and the mask to the
 * two-argument constructor, which rejects the object when the results field was absent. Encoding
 * writes the list through the same ArrayListSerializer kept in the static serializers array, so
 * both directions use one element serializer.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 0)
public final /* data */ class SyncPushResponseDto {
    public static final SyncPushResponseDtoSerializer Companion;
    /**
     * Per-field serializer table indexed like the descriptor elements. Slot 0 wraps the
     * SyncOperationResultDto element serializer in an ArrayListSerializer, and childSerializers,
     * deserialize and serialize all read that one slot.
     */
    public static final KSerializer[] serializers;
    public final List<SyncOperationResultDto> results;
    
    static {
        Companion = new SyncPushResponseDtoSerializer();
        serializers = new KSerializer[]{new ArrayListSerializer(SyncOperationResultDto.$serializer.INSTANCE)};
    }
    
    /**
     * Called from deserialize with the mask it built. Input without a results key leaves the mask
     * at 0 and fails with a missing-field exception that names the descriptor. With the key
     * present the mask is 1 and the list is stored as decoded.
     */
    public SyncPushResponseDto(int seen0, List results0) {
        super();
        // seen0 holds one bit per field that was read
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.results = results0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncPushResponseDto)) {
            return false;
        }
        SyncPushResponseDto that = (SyncPushResponseDto)other;
        // Equality rests only on the list, so two replies whose results are equal and in the same
        // order are equal.
        return Objects.equals(this.results, that.results);
    }
    
    @Override
    public int hashCode() {
        // Delegates to the list hash so it agrees with equals, which compares only results.
        return this.results.hashCode();
    }
    
    @Override
    public String toString() {
        return "SyncPushResponseDto(results=" + this.results + ')';
    }
    
    @StabilityInferred(parameters = 0)
    @Deprecated
    public static final class $serializer implements GeneratedSerializer<SyncPushResponseDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        
        @Override
        public KSerializer[] childSerializers() {
            // Reuses the list serializer from the static table instead of building a new one, so
            // the format sees the same instance that encode and decode use.
            KSerializer[] $this$childSerializers$iv = SyncPushResponseDto.serializers;
            return new KSerializer[]{$this$childSerializers$iv[0]};
        }
        
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public SyncPushResponseDto deserialize(Decoder decoder) {
            List results$delegate = null;
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeDecoder dec$iv = decoder.beginStructure(desc$iv);
            KSerializer[] kSerializerArray = SyncPushResponseDto.serializers;
            boolean complete$iv = false;
            // The result of decodeSequentially is not used, so fields are always read through the
            // index loop below, which accepts keys in any order.
            dec$iv.decodeSequentially();
            int seen$iv = 0;
            while (!complete$iv) {
                // decodeElementIndex returns the next field index, or -1 once the structure has no
                // more fields.
                int index$iv = dec$iv.decodeElementIndex(desc$iv);
                switch (index$iv) {
                    case -1: {
                        complete$iv = true;
                        break;
                    }
                    case 0: {
                        // Any list already read for this index is passed in as the previous value,
                        // and bit 0 records that results was seen.
                        results$delegate = ((List)dec$iv.decodeSerializableElement(desc$iv, 0, kSerializerArray[0], results$delegate));
                        seen$iv |= 1;
                        break;
                    }
                    default: {
                        // Only index 0 is declared, so any other index has no field to map to and
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index$iv);
                    }
                }
            }
            dec$iv.endStructure(desc$iv);
            // The required-field check runs in the constructor, after endStructure has closed the
            // input.
            return new SyncPushResponseDto(seen$iv, results$delegate);
        }
        
        @Override
        public void serialize(Encoder encoder, SyncPushResponseDto value) {
            SerialDescriptor desc$iv = $serializer.descriptor;
            CompositeEncoder output$iv = encoder.beginStructure(desc$iv);
            KSerializer[] kSerializerArray = SyncPushResponseDto.serializers;
            // results is always written at index 0, because the descriptor marks it required.
            output$iv.encodeSerializableElement(desc$iv, 0, kSerializerArray[0], value.results);
            output$iv.endStructure(desc$iv);
        }
        
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        private $serializer() {
        }
        
        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // The descriptor names the type by its qualified class name and declares one element.
            // That count must match the addElement calls below and the switch in deserialize.
            PluginGeneratedSerialDescriptor serialDesc$iv = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SyncPushResponseDto", (GeneratedSerializer)INSTANCE, 1);
            // The serial key is results, and false marks it non-optional, which is why the
            // constructor demands bit 0.
            serialDesc$iv.addElement("results", false);
            descriptor = (SerialDescriptor)serialDesc$iv;
        }
    }
}
