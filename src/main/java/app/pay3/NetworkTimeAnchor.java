/*
 * Immutable value pair of two millisecond longs, serverEpochMs and elapsedMs, with equality,
 * hashing and a string form built over both fields. Two anchors are equal only when both longs
 * match.
 */
package app.pay3;

import android.support.v4.media.OooO00o_2;

public final class NetworkTimeAnchor {
    public final long serverEpochMs;
    public final long elapsedMs;

    public NetworkTimeAnchor(long serverEpochMs, long elapsedMs) {
        this.serverEpochMs = serverEpochMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkTimeAnchor)) {
            return false;
        }
        NetworkTimeAnchor other = (NetworkTimeAnchor) o;
        long otherServerEpochMs = other.serverEpochMs;
        if (serverEpochMs != otherServerEpochMs) {
            return false;
        }
        return elapsedMs == other.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of serverEpochMs plus the hash of elapsedMs; values 1 and
        // 2 give 31 + 2 = 33.
        int i = Long.hashCode(serverEpochMs) * 31;
        return Long.hashCode(elapsedMs) + i;
    }

    @Override
    public final String toString() {
        // The builder, elapsedMs and the closing ")" are handed to OooO00o_2.OooOOo0, whose result
        // is returned.
        return OooO00o_2.OooOOo0(new StringBuilder("NetworkTimeAnchor(serverEpochMs=").append(serverEpochMs)
                .append(", elapsedMs="), elapsedMs, ")");
    }
}
