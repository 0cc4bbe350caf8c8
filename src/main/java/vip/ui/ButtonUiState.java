/*
 * Immutable value holding the payment button's state: two payment-method flags, a subscribe flag,
 * a check flag and the chosen pay channel. Changes produce a new instance through copy. equals
 * compares all five fields, so two states with the same values count as equal.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;


public final class ButtonUiState {
    public final boolean aliPay;
    public final boolean isCheck;
    public final String payChannel;
    public final boolean subscribe;
    public final boolean wechatPay;

    public ButtonUiState(boolean z, boolean z2, boolean z3, boolean z4, String str) {
        // payChannel must be non-null, and a null throws at construction. The booleans need no
        // check.
        Intrinsics.checkNotNullParameter(str, "payChannel");
        this.wechatPay = z;
        this.aliPay = z2;
        this.subscribe = z3;
        this.isCheck = z4;
        this.payChannel = str;
    }

    // Bits of the mask pick the fields taken over from the source state; unset flag bits become false.
    public static ButtonUiState copy(ButtonUiState buttonUiState, boolean z, String str, int i) {
        // Unlike the three payment flags, isCheck and payChannel fall back to the passed arguments
        // when their bits are clear. For example, mask 7 with (true, "x") keeps wechatPay, aliPay
        // and subscribe from the source, sets isCheck to true and sets payChannel to "x".
        boolean z2 = (i & 1) != 0 ? buttonUiState.wechatPay : false;
        boolean z3 = (i & 2) != 0 ? buttonUiState.aliPay : false;
        boolean z4 = (i & 4) != 0 ? buttonUiState.subscribe : false;
        if ((i & 8) != 0) {
            z = buttonUiState.isCheck;
        }
        if ((i & 16) != 0) {
            str = buttonUiState.payChannel;
        }
        // getClass() only dereferences the source, so a null source fails here even when no mask
        // bit reads from it.
        buttonUiState.getClass();
        // The merged payChannel is checked again, because a caller may pass null with bit 16
        // clear.
        Intrinsics.checkNotNullParameter(str, "payChannel");
        return new ButtonUiState(z2, z3, z4, z, str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonUiState)) {
            return false;
        }
        ButtonUiState buttonUiState = (ButtonUiState) obj;
        if (this.wechatPay != buttonUiState.wechatPay) {
            return false;
        }
        if (this.aliPay != buttonUiState.aliPay || this.subscribe != buttonUiState.subscribe || this.isCheck != buttonUiState.isCheck) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payChannel, buttonUiState.payChannel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // payChannel's hash is added to a chain seeded with wechatPay's hash times 31. aliPay,
        // subscribe and isCheck are folded in through nested calls, each given 31.
        return this.payChannel.hashCode() + OooO00o_2.OooOO0O(this.isCheck, OooO00o_2.OooOO0O(this.subscribe, OooO00o_2.OooOO0O(this.aliPay, Boolean.hashCode(this.wechatPay) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonUiState(wechatPay=");
        sb.append(this.wechatPay);
        sb.append(", aliPay=");
        sb.append(this.aliPay);
        sb.append(", subscribe=");
        sb.append(this.subscribe);
        sb.append(", isCheck=");
        sb.append(this.isCheck);
        sb.append(", payChannel=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.payChannel, ")");
    }
}
