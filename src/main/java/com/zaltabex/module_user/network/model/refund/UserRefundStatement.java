/*
 * Holds a refund record's six values (creation time, id, notice, status, update time and user
 * refund id) and reads and writes them through the nested $serializer under names such as
 * create_time and user_refund_id. Decoding accepts elements in any order and ORs one bit per
 * element into a mask. That mask goes to the class's only constructor, which requires all six
 * bits, so any direct caller must pass 63 as seen0. equals, hashCode and toString all use the six
 * fields.
 */
package com.zaltabex.module_user.network.model.refund;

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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class UserRefundStatement {
   public static final UserRefundStatementCompanion Companion = new UserRefundStatementCompanion();
   public final String createTime;
   public final int id;
   public final String notice;
   public final int status;
   public final String updateTime;
   public final int userRefundId;

   // Used by the serializer; seen0 is a bitmask of the fields that were decoded.
   public UserRefundStatement(int seen0, String create_time, int id, String notice, int status, String update_time, int user_refund_id) {
      // Mask 63 is binary 111111, with bits 1, 2, 4, 8, 16 and 32 for elements 0 to 5. For
      // example, if status (bit 8) never appears, seen0 is 55, and 55 & 63 = 55 ≠ 63, so the mask
      // goes to throwMissingFields to report what is absent.
      if ((seen0 & 63) != 63) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 63, UserRefundStatement.$serializer.INSTANCE.getDescriptor());
      }

      this.createTime = create_time;
      this.id = id;
      this.notice = notice;
      this.status = status;
      this.updateTime = update_time;
      this.userRefundId = user_refund_id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserRefundStatement)) {
         return false;
      } else {
         UserRefundStatement statement = (UserRefundStatement)other;
         // Compares in declaration order and returns at the first difference: strings through
         // equalsNullable, ints by value.
         if (!Intrinsics.areEqual(this.createTime, statement.createTime)) {
            return false;
         } else if (this.id != statement.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.notice, statement.notice)) {
            return false;
         } else if (this.status != statement.status) {
            return false;
         } else {
            // Reaches this point only when the first four fields match, then requires both the
            // update time and the user refund id to match.
            return !Intrinsics.areEqual(this.updateTime, statement.updateTime) ? false : this.userRefundId == statement.userRefundId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all six fields as (((((createTime*31 + id)*31 + notice)*31 + status)*31 +
      // updateTime)*31 + userRefundId, the same fields that equals checks.
      int result = this.createTime.hashCode() * 31;
      result = (result + Integer.hashCode(this.id)) * 31;
      result = (result + this.notice.hashCode()) * 31;
      result = (result + Integer.hashCode(this.status)) * 31;
      result = (result + this.updateTime.hashCode()) * 31;
      return Integer.hashCode(this.userRefundId) + result;
   }

   @Override
   public String toString() {
      // The labels are the wire names, not the Java field names.
      return "UserRefundStatement(create_time=" + this.createTime + ", id=" + this.id + ", notice=" + this.notice + ", status=" + this.status + ", update_time=" + this.updateTime + ", user_refund_id=" + this.userRefundId + ")";
   }

   @Deprecated
   @StabilityInferred(parameters = 0)
   public static final class $serializer implements GeneratedSerializer {
      public static final UserRefundStatement.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int $stable = 8;

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         // The entries alternate string and int to mirror elements 0 to 5. Changing a field's type
         // means changing this array along with the matching decode and encode calls.
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer intSerializer = IntSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer};
      }

      @Override
      public UserRefundStatement deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         input.decodeSequentially();
         boolean reading = true;
         // The ints default to 0 and the strings to null until read. Only the seen bits tell the
         // constructor which values arrived, because a decoded status of 0 and a missing status
         // leave the same local value.
         int seen = 0;
         int id = 0;
         int status = 0;
         int userRefundId = 0;
         String createTime = null;
         String notice = null;
         String updateTime = null;

         while(reading) {
            // An index of -1 ends the loop. Any other index outside 0 to 5 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Each case stores one local and sets bit 1 << index. Here index 0 sets 1, and
               // index 5 further down sets 32.
               createTime = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               id = input.decodeIntElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               notice = input.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               status = input.decodeIntElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               updateTime = input.decodeStringElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               userRefundId = input.decodeIntElement(serialDesc, 5);
               seen |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDesc);
         // The mask check happens in the constructor, after the structure has been ended.
         return new UserRefundStatement(seen, createTime, id, notice, status, updateTime, userRefundId);
      }

      public void serialize(Encoder encoder, UserRefundStatement value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // All six elements are always written in index order.
         output.encodeStringElement(serialDesc, 0, value.createTime);
         output.encodeIntElement(serialDesc, 1, value.id);
         output.encodeStringElement(serialDesc, 2, value.notice);
         output.encodeIntElement(serialDesc, 3, value.status);
         output.encodeStringElement(serialDesc, 4, value.updateTime);
         output.encodeIntElement(serialDesc, 5, value.userRefundId);
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped KSerializer method to the typed overload. Any other type fails the
         // cast with ClassCastException.
         serialize(encoder, (UserRefundStatement)value);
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
         UserRefundStatement.$serializer instance = new UserRefundStatement.$serializer();
         INSTANCE = instance;
         // Declares six elements whose indices come from the addElement order. None is optional,
         // which matches the full mask 63 that the constructor requires.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.refund.UserRefundStatement", instance, 6);
         serialDescriptor.addElement("create_time", false);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("notice", false);
         serialDescriptor.addElement("status", false);
         serialDescriptor.addElement("update_time", false);
         serialDescriptor.addElement("user_refund_id", false);
         descriptor = serialDescriptor;
      }
   }
}
