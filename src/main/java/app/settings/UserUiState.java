/*
 * An immutable snapshot of the user screen state that UserViewModel holds in its state flow.
 * equals, hashCode and toString are value-based and cover all seven fields.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

public final class UserUiState {
    public final boolean payStatus;
    public final boolean isVip;
    public final boolean isLogin;
    public final boolean hasRedDot;
    public final boolean isLocalHead;
    public final String headIcon;
    public final String icp;

    public UserUiState(boolean payStatus, boolean isVip, boolean isLogin, boolean hasRedDot, boolean isLocalHead, String headIcon, String icp) {
        this.payStatus = payStatus;
        this.isVip = isVip;
        this.isLogin = isLogin;
        this.hasRedDot = hasRedDot;
        this.isLocalHead = isLocalHead;
        this.headIcon = headIcon;
        this.icp = icp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUiState)) {
            return false;
        }
        UserUiState userUiState = (UserUiState) other;
        // Value equality matters because MutableStateFlow uses equals to decide whether a new
        // value is a change and to match compareAndSet's expected value. The strings go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.payStatus == userUiState.payStatus && this.isVip == userUiState.isVip && this.isLogin == userUiState.isLogin && this.hasRedDot == userUiState.hasRedDot && this.isLocalHead == userUiState.isLocalHead && Intrinsics.areEqual(this.headIcon, userUiState.headIcon) && Intrinsics.areEqual(this.icp, userUiState.icp);
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.payStatus) * 31;
        int hashCode = OooO00o_2.OooOO0O(this.isVip, i, 31);
        // Starts from payStatus's hash times 31 and folds in each later field in declaration order
        // through OooO00o_2, with 31 as the multiplier. It finishes by adding icp's hash, which is
        // called directly, so this needs a non-null icp.
        return this.icp.hashCode() + OooO00o_2.OooO(this.headIcon, OooO00o_2.OooOO0O(this.isLocalHead, OooO00o_2.OooOO0O(this.hasRedDot, OooO00o_2.OooOO0O(this.isLogin, hashCode, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // hasRedDot is printed under the label mDot, so log output shows that name rather than the
        // field's.
        StringBuilder stringBuilder = new StringBuilder("UserUiState(payStatus=").append(this.payStatus).append(", isVip=").append(this.isVip).append(", isLogin=").append(this.isLogin).append(", mDot=").append(this.hasRedDot).append(", isLocalHead=").append(this.isLocalHead).append(", headIcon=").append(this.headIcon).append(", icp=");
        StringBuilder append = stringBuilder.append(this.icp);
        append.append(')');
        return append.toString();
    }
}
