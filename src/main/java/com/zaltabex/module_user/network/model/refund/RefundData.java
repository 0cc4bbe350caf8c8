/*
 * Describes one refund record with twelve wire fields. These are an amount, app and user ids,
 * creation and update times held as strings, the goods name, the refund id, a list of payment
 * voucher strings, a reason, a status, thirdOrderNo and a nested UserRefundStatement. Unlike the
 * list wrappers, every field is required. The nested $serializer decodes keys in any order and
 * sets one mask bit per field, and the constructor refuses to build the object unless all twelve
 * bits are present. Encoding writes all twelve elements every time in descriptor order, using the
 * string list serializer from the static table for the vouchers and the statement's own serializer
 * for the nested object.
 */
package com.zaltabex.module_user.network.model.refund;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 0)
@Serializable
public final class RefundData {
    /**
     * Compared in equals with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double amount;
    public final int appId;
    public final String createTime;
    public final String goodsName;
    /**
     * Read from and written to the wire key id at element 4, not a key named after this field.
     */
    public final int refundId;
    /**
     * List of strings decoded through serializers[5]; equals compares it element by element.
     */
    public final List<String> paymentVoucher;
    public final String refundReason;
    public final int status;
    public final String thirdOrderNo;
    public final String updateTime;
    public final int userId;
    /**
     * Nested object decoded and encoded through UserRefundStatement.$serializer at element 11; its
     * hash is the last term added in hashCode.
     */
    public final UserRefundStatement userRefundStatement;
    public static final RefundDataCompanion Companion = new RefundDataCompanion();
    /**
     * Only slot 5 is filled, because the voucher list needs a composed list serializer. The other
     * elements are read with primitive or string calls or with the statement's own serializer, so
     * their slots are null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Mask bits follow descriptor indices, from bit 0 for amount up to bit 11 for
     * user_refund_statement.
     */
    public RefundData(int seen, double amount, int appId, String createTime, String goodsName, int id, List paymentVoucher, String refundReason, int status, String thirdOrderNo, String updateTime, int userId, UserRefundStatement userRefundStatement) {
        // all twelve fields are required; throwMissingFields always throws
        if (4095 != (seen & 4095)) {
            // Example: input that lacks only user_id gives seen = 4095 - 1024 = 3071. The masked
            // value then differs from 4095, and the call gets the mask, the expected 4095 and the
            // descriptor so it can name the missing key.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.amount = amount;
        this.appId = appId;
        this.createTime = createTime;
        this.goodsName = goodsName;
        // The id parameter, from wire key id, is stored as refundId.
        this.refundId = id;
        this.paymentVoucher = paymentVoucher;
        this.refundReason = refundReason;
        this.status = status;
        this.thirdOrderNo = thirdOrderNo;
        this.updateTime = updateTime;
        this.userId = userId;
        this.userRefundStatement = userRefundStatement;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefundData)) {
            return false;
        }
        RefundData refundData = (RefundData) obj;
        // Compares all twelve fields. The strings, the list and the statement go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        return Double.compare(this.amount, refundData.amount) == 0 && this.appId == refundData.appId && Intrinsics.areEqual(this.createTime, refundData.createTime) && Intrinsics.areEqual(this.goodsName, refundData.goodsName) && this.refundId == refundData.refundId && Intrinsics.areEqual(this.paymentVoucher, refundData.paymentVoucher) && Intrinsics.areEqual(this.refundReason, refundData.refundReason) && this.status == refundData.status && Intrinsics.areEqual(this.thirdOrderNo, refundData.thirdOrderNo) && Intrinsics.areEqual(this.updateTime, refundData.updateTime) && this.userId == refundData.userId && Intrinsics.areEqual(this.userRefundStatement, refundData.userRefundStatement);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from Double.hashCode(amount) * 31 and passes the running value through the
        // OooO00o_2 helpers field by field, with 31 as the last argument each time, then adds the
        // statement's hash. It covers the same twelve fields as equals, so equal records hash
        // alike.
        return this.userRefundStatement.hashCode() + OooO00o_2.OooO0OO(this.userId, OooO00o_2.OooO(this.updateTime, OooO00o_2.OooO(this.thirdOrderNo, OooO00o_2.OooO0OO(this.status, OooO00o_2.OooO(this.refundReason, OooO00o_2.OooOO0(this.paymentVoucher, OooO00o_2.OooO0OO(this.refundId, OooO00o_2.OooO(this.goodsName, OooO00o_2.OooO(this.createTime, OooO00o_2.OooO0OO(this.appId, Double.hashCode(this.amount) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels use wire key names, so refundId prints as id.
        return "RefundData(amount=" + this.amount + ", app_id=" + this.appId + ", create_time=" + this.createTime + ", goods_name=" + this.goodsName + ", id=" + this.refundId + ", payment_voucher=" + this.paymentVoucher + ", refund_reason=" + this.refundReason + ", status=" + this.status + ", third_order_no=" + this.thirdOrderNo + ", update_time=" + this.updateTime + ", user_id=" + this.userId + ", user_refund_statement=" + this.userRefundStatement + ")";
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_user.network.model.refund.RefundData", instance, 12);
            // false marks the element required. The index order 0 to 11 set here is what the mask
            // bits, childSerializers and the switch in deserialize all depend on.
            pluginGeneratedSerialDescriptor.addElement("amount", false);
            pluginGeneratedSerialDescriptor.addElement("app_id", false);
            pluginGeneratedSerialDescriptor.addElement("create_time", false);
            pluginGeneratedSerialDescriptor.addElement("goods_name", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("payment_voucher", false);
            pluginGeneratedSerialDescriptor.addElement("refund_reason", false);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("third_order_no", false);
            pluginGeneratedSerialDescriptor.addElement("update_time", false);
            pluginGeneratedSerialDescriptor.addElement("user_id", false);
            pluginGeneratedSerialDescriptor.addElement("user_refund_statement", false);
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
            KSerializer[] elementSerializers = RefundData.serializers;
            // Must match the descriptor index for index; reordering either one would hand a value
            // to the wrong serializer.
            return new KSerializer[]{DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, elementSerializers[5], StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, UserRefundStatement.$serializer.INSTANCE};
        }

        @Override
        public final RefundData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = RefundData.serializers;
            beginStructure.decodeSequentially();
            // These starting zeros and nulls only survive when a key is absent, and in that case
            // the constructor throws rather than storing them.
            double amount = 0.0d;
            int appId = 0;
            int id = 0;
            int status = 0;
            int userId = 0;
            String createTime = null;
            String goodsName = null;
            String refundReason = null;
            String thirdOrderNo = null;
            String updateTime = null;
            int seen = 0;
            List paymentVoucher = null;
            UserRefundStatement userRefundStatement = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Each case sets its mask bit and reads with the decoder call that matches the
                // element's type: double, int, string or serializable value.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seen |= 1;
                        amount = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                        break;
                    case 1:
                        seen |= 2;
                        appId = beginStructure.decodeIntElement(serialDescriptor, 1);
                        break;
                    case 2:
                        seen |= 4;
                        createTime = beginStructure.decodeStringElement(serialDescriptor, 2);
                        break;
                    case 3:
                        seen |= 8;
                        goodsName = beginStructure.decodeStringElement(serialDescriptor, 3);
                        break;
                    case 4:
                        seen |= 16;
                        id = beginStructure.decodeIntElement(serialDescriptor, 4);
                        break;
                    case 5:
                        seen |= 32;
                        // The previous list, null the first time, is passed along in case
                        // payment_voucher appears more than once.
                        paymentVoucher = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, elementSerializers[5], paymentVoucher);
                        break;
                    case 6:
                        seen |= 64;
                        refundReason = beginStructure.decodeStringElement(serialDescriptor, 6);
                        break;
                    case 7:
                        seen |= 128;
                        status = beginStructure.decodeIntElement(serialDescriptor, 7);
                        break;
                    case 8:
                        seen |= 256;
                        thirdOrderNo = beginStructure.decodeStringElement(serialDescriptor, 8);
                        break;
                    case 9:
                        seen |= 512;
                        updateTime = beginStructure.decodeStringElement(serialDescriptor, 9);
                        break;
                    case 10:
                        seen |= 1024;
                        userId = beginStructure.decodeIntElement(serialDescriptor, 10);
                        break;
                    case 11:
                        seen |= 2048;
                        userRefundStatement = (UserRefundStatement) beginStructure.decodeSerializableElement(serialDescriptor, 11, UserRefundStatement.$serializer.INSTANCE, userRefundStatement);
                        break;
                    default:
                        // Indices above 11 are not in the descriptor and abort decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the mask on so the constructor can reject input with any key missing.
            return new RefundData(seen, amount, appId, createTime, goodsName, id, paymentVoucher, refundReason, status, thirdOrderNo, updateTime, userId, userRefundStatement);
        }

        public final void serialize(Encoder encoder, RefundData refundData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(refundData, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // There is no default check here. All fields are required, so each element is written
            // every time in index order 0 to 11.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeDoubleElement(serialDescriptor, 0, refundData.amount);
            beginStructure.encodeIntElement(serialDescriptor, 1, refundData.appId);
            beginStructure.encodeStringElement(serialDescriptor, 2, refundData.createTime);
            beginStructure.encodeStringElement(serialDescriptor, 3, refundData.goodsName);
            beginStructure.encodeIntElement(serialDescriptor, 4, refundData.refundId);
            // The voucher list goes through the same string list serializer used for decoding,
            // taken from serializers[5].
            beginStructure.encodeSerializableElement(serialDescriptor, 5, RefundData.serializers[5], refundData.paymentVoucher);
            beginStructure.encodeStringElement(serialDescriptor, 6, refundData.refundReason);
            beginStructure.encodeIntElement(serialDescriptor, 7, refundData.status);
            beginStructure.encodeStringElement(serialDescriptor, 8, refundData.thirdOrderNo);
            beginStructure.encodeStringElement(serialDescriptor, 9, refundData.updateTime);
            beginStructure.encodeIntElement(serialDescriptor, 10, refundData.userId);
            beginStructure.encodeSerializableElement(serialDescriptor, 11, UserRefundStatement.$serializer.INSTANCE, refundData.userRefundStatement);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (RefundData) value);
        }
    }
}
