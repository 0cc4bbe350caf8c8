/*
 * Holds the four values of a refund submission (a user id, an app id, a refund reason and a list
 * of payment voucher strings) and converts them to and from a structured encoding through the
 * nested $serializer. Serializing writes elements 0 to 3 in a fixed order under the names user_id,
 * app_id, refund_reason and payment_voucher. Decoding accepts them in any order and records each
 * one in a bitmask, which the checking constructor then tests to confirm all four arrived. equals,
 * hashCode and toString cover the same four values.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class RefundRequest {
   public static final RefundRequestCompanion Companion = new RefundRequestCompanion();
   /**
    * Per-element serializers indexed like the descriptor elements. Only index 3, the list of
    * strings, needs an entry here; childSerializers supplies the int and string serializers for
    * the null slots.
    */
   public static final KSerializer[] serializers;
   public final int userId;
   public final String appId;
   public final String refundReason;
   public final List paymentVoucher;

   /**
    * Builds a request straight from values with no presence check, so the caller must supply every
    * field.
    */
   public RefundRequest(int userId, String app_id, String refund_reason, ArrayList payment_voucher) {
      this.userId = userId;
      this.appId = app_id;
      this.refundReason = refund_reason;
      this.paymentVoucher = payment_voucher;
   }

   // Used by the serializer; seen0 is a bitmask of the fields that were decoded.
   public RefundRequest(int seen0, int user_id, String app_id, String refund_reason, List payment_voucher) {
      // Mask 15 is binary 1111, one bit per element: user_id 1, app_id 2, refund_reason 4,
      // payment_voucher 8. A decode that saw everything but payment_voucher gives seen0 7, and 7 &
      // 15 = 7 ≠ 15, so the mask and descriptor go to throwMissingFields to report the absent
      // elements.
      if ((seen0 & 15) != 15) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, RefundRequest.$serializer.INSTANCE.getDescriptor());
      }

      this.userId = user_id;
      this.appId = app_id;
      this.refundReason = refund_reason;
      this.paymentVoucher = payment_voucher;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RefundRequest)) {
         return false;
      } else {
         RefundRequest request = (RefundRequest)other;
         // Compares fields in declaration order and returns at the first difference: the int by
         // value, the others through equalsNullable.
         if (this.userId != request.userId) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.appId, request.appId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.refundReason, request.refundReason)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.paymentVoucher, request.paymentVoucher);
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields as ((userId*31 + appId)*31 + refundReason)*31 + paymentVoucher, using the
      // same four fields that equals compares so that equal requests hash alike.
      int result = Integer.hashCode(this.userId) * 31;
      result = (result + this.appId.hashCode()) * 31;
      result = (result + this.refundReason.hashCode()) * 31;
      return this.paymentVoucher.hashCode() + result;
   }

   @Override
   public String toString() {
      // The labels are the wire names, not the Java field names.
      return "RefundRequest(user_id=" + this.userId + ", app_id=" + this.appId + ", refund_reason=" + this.refundReason + ", payment_voucher=" + this.paymentVoucher + ")";
   }

   static {
      serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   }

   @Deprecated
   @StabilityInferred(parameters = 0)
   public static final class $serializer implements GeneratedSerializer {
      public static final RefundRequest.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // The order must match the element indices added in the static block: int for 0, string
         // for 1 and 2, and the shared list serializer for 3.
         KSerializer[] serializers = RefundRequest.serializers;
         KSerializer intSerializer = IntSerializer.INSTANCE;
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, serializers[3]};
      }

      @Override
      public RefundRequest deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         KSerializer[] serializers = RefundRequest.serializers;
         input.decodeSequentially();
         // Each local starts at a default, and its bit is set only when its element is read. A
         // missing element is therefore caught by the mask check in the constructor, not here.
         int seen = 0;
         int userId = 0;
         String appId = null;
         String refundReason = null;
         List paymentVoucher = null;
         boolean reading = true;

         while (reading) {
            // An index of -1 means no elements remain. Any other index outside 0 to 3 is not a
            // declared element and raises UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               userId = input.decodeIntElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               appId = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               refundReason = input.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               // The list decoded so far is passed as the previous value, so if the element occurs
               // again the decoder receives the earlier list.
               paymentVoucher = (List)input.decodeSerializableElement(serialDesc, 3, serializers[3], paymentVoucher);
               seen |= 8;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDesc);
         // The seen mask goes to the checking constructor, which decides whether the decoded
         // values are complete.
         return new RefundRequest(seen, userId, appId, refundReason, paymentVoucher);
      }

      public void serialize(Encoder encoder, RefundRequest value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // All four elements are always written in index order, and none is skipped.
         output.encodeIntElement(serialDesc, 0, value.userId);
         output.encodeStringElement(serialDesc, 1, value.appId);
         output.encodeStringElement(serialDesc, 2, value.refundReason);
         output.encodeSerializableElement(serialDesc, 3, RefundRequest.serializers[3], value.paymentVoucher);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped KSerializer method to the typed overload. A value that is not a
         // RefundRequest fails the cast with ClassCastException.
         serialize(encoder, (RefundRequest)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so there are no argument serializers.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         RefundRequest.$serializer instance = new RefundRequest.$serializer();
         INSTANCE = instance;
         // Declares the serial name and 4 elements. The addElement order fixes indices 0 to 3 for
         // deserialize and serialize, and false marks each element as not optional, which matches
         // the full mask 15.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.refund.RefundRequest", instance, 4);
         serialDescriptor.addElement("user_id", false);
         serialDescriptor.addElement("app_id", false);
         serialDescriptor.addElement("refund_reason", false);
         serialDescriptor.addElement("payment_voucher", false);
         descriptor = serialDescriptor;
      }
   }
}
