package app.account;

import androidx.annotation.NonNull;

import java.util.Objects;

/** Immutable account session snapshot: owner, access token and epoch. */
public final class ReadingAccountSession {
    /** Owner key: "signed-out" or "user:" followed by the user id. */
    public final String ownerUid;
    /** Access token, or null when there is none. */
    public final String accessToken;
    /** Session epoch; advanced whenever the owner or token changes. */
    public final long epoch;

    /**
     * ownerUid must not be null. hashCode calls ownerUid.hashCode() directly, while equals
     * tolerates null.
     */
    public ReadingAccountSession(@NonNull String ownerUid, String accessToken, long epoch) {
        this.ownerUid = ownerUid;
        this.accessToken = accessToken;
        this.epoch = epoch;
    }

    /** Indicates whether this session belongs to an authenticated account. */
    public boolean isLoggedIn() {
        // Checks only the "user:" prefix, not whether this snapshot is still the stored session.
        return AccountSessionManager.isUserOwner(ownerUid);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadingAccountSession)) return false;
        ReadingAccountSession that = (ReadingAccountSession) other;
        // Two snapshots with the same owner and token but different epochs are unequal.
        return Objects.equals(ownerUid, that.ownerUid) && Objects.equals(accessToken, that.accessToken)
                && epoch == that.epoch;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * ownerUid.hashCode() + (accessToken == null ? 0 : accessToken.hashCode()))
                + Long.hashCode(epoch);
    }

    @NonNull
    @Override
    public String toString() {
        return "ReadingAccountSession(ownerUid=" + ownerUid + ", accessToken=" + (accessToken == null ? "null" : "<redacted>") + ", epoch=" + epoch + ")";
    }

}
