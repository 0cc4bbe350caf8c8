/*
 * Carries an article's id, title, content version and read-position label across an Intent or
 * Parcel, and turns them into a FeedbackArticleContext for the feedback screens. The activities
 * read it from the extra_article_context intent extra and call toArticleContext. writeToParcel
 * fixes the field order that CREATOR must read back, and equals, hashCode and toString all cover
 * the same four fields.
 */
package com.zaltabex.module_reading.ui.feedback;

import kotlin.jvm.internal.Intrinsics;
import parcel.BrowserConfig;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import feedback.FeedbackArticleContext;

@StabilityInferred(parameters = 1)
public final class FeedbackArticleContextParcelable implements Parcelable {
    /**
     * Android rebuilds instances through this static CREATOR, so its reads have to follow the
     * order written in writeToParcel.
     */
    public static final Parcelable.Creator<FeedbackArticleContextParcelable> CREATOR = new BrowserConfig(1);

    public final String articleId;

    public final String articleTitle;

    public final int contentVersion;

    public final String readPositionLabel;

    /**
     * The three strings are checked for null, and a null one makes the call fail before any field
     * is set; contentVersion takes any int.
     */
    public FeedbackArticleContextParcelable(String articleId, String articleTitle, int contentVersion, String readPositionLabel) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        Intrinsics.checkNotNullParameter(readPositionLabel, "readPositionLabel");
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.contentVersion = contentVersion;
        this.readPositionLabel = readPositionLabel;
    }

    /**
     * Copies the four fields one to one into a new domain object, so each call returns a fresh
     * instance.
     */
    public final FeedbackArticleContext toArticleContext() {
        return new FeedbackArticleContext(this.articleId, this.articleTitle, this.contentVersion, this.readPositionLabel);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackArticleContextParcelable)) {
            return false;
        }
        FeedbackArticleContextParcelable feedbackArticleContextParcelable = (FeedbackArticleContextParcelable) other;
        return Intrinsics.areEqual(this.articleId, feedbackArticleContextParcelable.articleId) && Intrinsics.areEqual(this.articleTitle, feedbackArticleContextParcelable.articleTitle) && this.contentVersion == feedbackArticleContextParcelable.contentVersion && Intrinsics.areEqual(this.readPositionLabel, feedbackArticleContextParcelable.readPositionLabel);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields compared
        // in equals, so equal objects hash alike.
        return this.readPositionLabel.hashCode() + androidx.compose.animation.OooO00o_2.OooO0OO(this.contentVersion, androidx.compose.animation.OooO00o_2.OooO(this.articleTitle, this.articleId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FeedbackArticleContextParcelable(articleId=");
        builder.append(this.articleId);
        builder.append(", articleTitle=");
        builder.append(this.articleTitle);
        builder.append(", contentVersion=");
        builder.append(this.contentVersion);
        builder.append(", readPositionLabel=");
        return android.support.v4.media.OooO00o_2.OooOOo(builder, this.readPositionLabel, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Written as string, string, int, string. Changing this order without changing the reading
        // side would swap or corrupt fields on the way back.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.articleId);
        dest.writeString(this.articleTitle);
        dest.writeInt(this.contentVersion);
        dest.writeString(this.readPositionLabel);
    }
}
