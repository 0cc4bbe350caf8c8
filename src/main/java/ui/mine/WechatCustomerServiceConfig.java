/*
 * Immutable value holding an app id, a corp id and a URL. Its equality, hash and text forms are
 * built from all three fields.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;

public final class WechatCustomerServiceConfig {
    public final String appId;
    public final String corpId;
    public final String url;

    public WechatCustomerServiceConfig(String appId, String corpId, String url) {
        this.appId = appId;
        this.corpId = corpId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatCustomerServiceConfig)) {
            return false;
        }
        WechatCustomerServiceConfig wechatCustomerServiceConfig = (WechatCustomerServiceConfig) other;
        // Fields are compared in declaration order, and Intrinsics.areEqual also treats two nulls
        // as equal.
        if (!Intrinsics.areEqual((Object) this.appId, (Object) wechatCustomerServiceConfig.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.corpId, (Object) wechatCustomerServiceConfig.corpId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) wechatCustomerServiceConfig.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash reads appId and url directly, so both must be non-null. appId's hash times 31
        // is combined with corpId by the helper, then url's hash is added.
        int i = this.appId.hashCode() * 31;
        int combined = androidx.compose.animation.OooO00o_2.OooO(this.corpId, i, 31);
        return this.url.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The builder already holds the prefix and the first two fields; the helper receives the
        // url and the closing parenthesis.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("WechatCustomerServiceConfig(appId=")
                .append(this.appId).append(", corpId=").append(this.corpId).append(", url="), this.url, ")");
    }
}
