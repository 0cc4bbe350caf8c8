/*
 * Carries the nine text fields of an article share poster between Android components through a
 * Parcel. The constructor rejects every null argument, so all fields are non-null afterwards,
 * which lets hashCode call each one directly. writeToParcel writes the fields in declaration
 * order, and reading them back must follow that same order. equals and hashCode cover all nine
 * fields, and toString lists each one by name.
 */
package com.zaltabex.module_reading.ui.share;

import kotlin.jvm.internal.Intrinsics;
import parcel.PosterParcelableCreator;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import android.support.v4.media.OooO00o_2;

@StabilityInferred(parameters = 1)
public final class ArticleSharePosterParcelable implements Parcelable {
    /**
     * Android's Parcelable contract requires a public static field named exactly CREATOR, which it
     * looks up to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ArticleSharePosterParcelable> CREATOR = new PosterParcelableCreator(2);

    public final String articleId;
    public final String titleEn;
    public final String titleZh;
    public final String categoryTag;
    public final String levelTag;
    public final String coverUrl;
    public final String excerptEn;
    public final String excerptZh;
    public final String shareUrl;

    public ArticleSharePosterParcelable(String articleId, String titleEn, String titleZh, String categoryTag, String levelTag, String coverUrl, String excerptEn, String excerptZh, String shareUrl) {
        // Each check throws with the parameter's name on null, so a missing string fails here at
        // construction rather than later inside hashCode or writeToParcel.
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleZh, "titleZh");
        Intrinsics.checkNotNullParameter(categoryTag, "categoryTag");
        Intrinsics.checkNotNullParameter(levelTag, "levelTag");
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        Intrinsics.checkNotNullParameter(excerptEn, "excerptEn");
        Intrinsics.checkNotNullParameter(excerptZh, "excerptZh");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        this.articleId = articleId;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.categoryTag = categoryTag;
        this.levelTag = levelTag;
        this.coverUrl = coverUrl;
        this.excerptEn = excerptEn;
        this.excerptZh = excerptZh;
        this.shareUrl = shareUrl;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks identity first, then type, then compares the fields in declaration order and
        // returns at the first mismatch.
        if (this == other) return true;
        if (!(other instanceof ArticleSharePosterParcelable)) return false;
        ArticleSharePosterParcelable b = (ArticleSharePosterParcelable) other;
        if (!Intrinsics.areEqual(this.articleId, b.articleId)) return false;
        if (!Intrinsics.areEqual(this.titleEn, b.titleEn)) return false;
        if (!Intrinsics.areEqual(this.titleZh, b.titleZh)) return false;
        if (!Intrinsics.areEqual(this.categoryTag, b.categoryTag)) return false;
        if (!Intrinsics.areEqual(this.levelTag, b.levelTag)) return false;
        if (!Intrinsics.areEqual(this.coverUrl, b.coverUrl)) return false;
        if (!Intrinsics.areEqual(this.excerptEn, b.excerptEn)) return false;
        if (!Intrinsics.areEqual(this.excerptZh, b.excerptZh)) return false;
        return Intrinsics.areEqual(this.shareUrl, b.shareUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with a multiplier of 31, starting from the articleId hash and
        // letting int overflow wrap. For example, if the first two hashes are 1 and 2, the partial
        // result is 1 * 31 + 2 = 33.
        int result = this.articleId.hashCode();
        return (((((((((((((((result * 31) + this.titleEn.hashCode()) * 31) + this.titleZh.hashCode()) * 31) + this.categoryTag.hashCode()) * 31) + this.levelTag.hashCode()) * 31) + this.coverUrl.hashCode()) * 31) + this.excerptEn.hashCode()) * 31) + this.excerptZh.hashCode()) * 31) + this.shareUrl.hashCode();
    }

    @Override
    public final String toString() {
        return OooO00o_2.OooOOo(new StringBuilder("ArticleSharePosterParcelable(articleId=").append(this.articleId).append(", titleEn=").append(this.titleEn).append(", titleZh=").append(this.titleZh).append(", categoryTag=").append(this.categoryTag).append(", levelTag=").append(this.levelTag).append(", coverUrl=").append(this.coverUrl).append(", excerptEn=").append(this.excerptEn).append(", excerptZh=").append(this.excerptZh).append(", shareUrl="), this.shareUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the fields from articleId to shareUrl; reordering them or adding a field needs a
        // matching change wherever the parcel is read.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.articleId);
        dest.writeString(this.titleEn);
        dest.writeString(this.titleZh);
        dest.writeString(this.categoryTag);
        dest.writeString(this.levelTag);
        dest.writeString(this.coverUrl);
        dest.writeString(this.excerptEn);
        dest.writeString(this.excerptZh);
        dest.writeString(this.shareUrl);
    }
}
