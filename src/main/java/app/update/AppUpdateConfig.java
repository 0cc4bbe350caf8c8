/*
 * Pairs a url string with a ChannelUpdate, and either one may be null. equals compares both fields
 * with the null-safe Intrinsics.areEqual. hashCode takes the url hash times 31 and adds the
 * ChannelUpdate hash, so it depends on ChannelUpdate's own hashCode.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateConfig {
    public final String url;
    public final ChannelUpdate latestVersion;

    public AppUpdateConfig(String str, ChannelUpdate channelUpdate) {
        this.url = str;
        this.latestVersion = channelUpdate;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateConfig)) {
            return false;
        }
        AppUpdateConfig appUpdateConfig = (AppUpdateConfig) obj;
        String str = appUpdateConfig.url;
        if (!Intrinsics.areEqual(this.url, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestVersion, appUpdateConfig.latestVersion)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.url;
        // A null field counts as 0, so a config with both fields null hashes to 0.
        int i = (str == null ? 0 : str.hashCode()) * 31;
        ChannelUpdate channelUpdate = this.latestVersion;
        return i + (channelUpdate != null ? channelUpdate.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppUpdateConfig(url=" + this.url + ", latestVersion=" + this.latestVersion + ")";
    }
}
