/*
 * A UiEvent, like LoadMoreCategory, carrying one required articleId. equals matches only another
 * StartFeaturedReading with an equal id, and hashCode returns that id's hash so equal events hash
 * alike.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;

public final class StartFeaturedReading implements UiEvent {
    public final String articleId;

    /**
     * Fails on a null articleId before storing it; no format or length check is made.
     */
    public StartFeaturedReading(String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartFeaturedReading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, ((StartFeaturedReading) obj).articleId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.articleId.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("StartFeaturedReading(articleId="), this.articleId, ")");
    }
}
