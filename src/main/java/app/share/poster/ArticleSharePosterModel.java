/*
 * Carries the nine text values of one article share poster: articleId, titleEn, titleZh,
 * categoryTag, levelTag, coverUrl, excerptEn, excerptZh and shareUrl. The constructor refuses null
 * for each of them, and equals, hashCode and toString treat all nine together as the value. Two
 * posters with identical text in every field are therefore equal and hash alike, whatever instance
 * they came from.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleSharePosterModel {
    public final String articleId;
    public final String titleEn;
    public final String titleZh;
    public final String categoryTag;
    public final String levelTag;
    public final String coverUrl;
    public final String excerptEn;
    public final String excerptZh;
    public final String shareUrl;

    /**
     * Every argument must be non-null; the checks run in parameter order, so the first null
     * argument stops construction before any field is set.
     */
    public ArticleSharePosterModel(String articleId, String titleEn, String titleZh, String categoryTag, String levelTag, String coverUrl, String excerptEn, String excerptZh, String shareUrl) {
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
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ArticleSharePosterModel)) {
            return false;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        ArticleSharePosterModel that = (ArticleSharePosterModel) other;
        if(!Intrinsics.areEqual(this.articleId, that.articleId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.titleEn, that.titleEn)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.titleZh, that.titleZh)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.categoryTag, that.categoryTag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.levelTag, that.levelTag)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.excerptEn, that.excerptEn)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.excerptZh, that.excerptZh)) {
            return false;
        }
        return Intrinsics.areEqual(this.shareUrl, that.shareUrl) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from articleId outward: its hash is multiplied by 0x1F (31), then
        // titleEn through excerptZh are each passed with 31 to the helper, and shareUrl's hash is
        // added last without a multiplier. No null branch is needed because the constructor keeps
        // every field non-null. Reordering the fields changes the hash values but not their
        // agreement with equals, as long as both still cover the same nine fields.
        return androidx.compose.animation.OooO00o_2.OooO(this.excerptZh, androidx.compose.animation.OooO00o_2.OooO(this.excerptEn, androidx.compose.animation.OooO00o_2.OooO(this.coverUrl, androidx.compose.animation.OooO00o_2.OooO(this.levelTag, androidx.compose.animation.OooO00o_2.OooO(this.categoryTag, androidx.compose.animation.OooO00o_2.OooO(this.titleZh, androidx.compose.animation.OooO00o_2.OooO(this.titleEn, this.articleId.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F) + this.shareUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleSharePosterModel(articleId=");
        sb.append(this.articleId);
        sb.append(", titleEn=");
        sb.append(this.titleEn);
        sb.append(", titleZh=");
        sb.append(this.titleZh);
        sb.append(", categoryTag=");
        sb.append(this.categoryTag);
        sb.append(", levelTag=");
        sb.append(this.levelTag);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", excerptEn=");
        sb.append(this.excerptEn);
        sb.append(", excerptZh=");
        sb.append(this.excerptZh);
        sb.append(", shareUrl=");
        // The last append goes through a helper given the builder, shareUrl and the closing ")".
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.shareUrl, ")");
    }
}
