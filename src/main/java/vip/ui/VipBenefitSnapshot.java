/*
 * Immutable value holding VIP benefit text for four areas: article, word, sentence and audio. Each
 * area has a name, a free-tier text and a VIP text, and the first three also have a per-day count.
 * equals, hashCode and toString cover the fifteen constructor fields in the same order. The
 * trialText constant takes no part in any of them.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;


public final class VipBenefitSnapshot {
    public final String articleFreeText;
    public final String articleName;
    /**
     * Per-day counts exist only for article, word and sentence; audio has no count field.
     */
    public final int articlePerDay;
    public final String articleVipText;
    public final String audioFreeText;
    public final String audioName;
    public final String audioVipText;
    public final String sentenceFreeText;
    public final String sentenceName;
    public final int sentencePerDay;
    public final String sentenceVipText;
    public final String wordFreeText;
    public final String wordName;
    public final int wordPerDay;
    public final String wordVipText;
    /** Line a trial plan card shows; the same text as the trial renewal notice. */
    public final String trialText = "7天试用到期自动续费包年会员，可随时取消";

    /**
     * Arguments come in groups of name, free text, VIP text and per-day count for article, word
     * and sentence, then name, free text and VIP text for audio. Swapping two strings compiles but
     * stores them in the wrong fields.
     */
    public VipBenefitSnapshot(String str, String str2, String str3, int i,
                              String str4, String str5, String str6, int i2,
                              String str7, String str8, String str9, int i3,
                              String str10, String str11, String str12) {
        this.articleName = str;
        this.articleFreeText = str2;
        this.articleVipText = str3;
        this.articlePerDay = i;
        this.wordName = str4;
        this.wordFreeText = str5;
        this.wordVipText = str6;
        this.wordPerDay = i2;
        this.sentenceName = str7;
        this.sentenceFreeText = str8;
        this.sentenceVipText = str9;
        this.sentencePerDay = i3;
        this.audioName = str10;
        this.audioFreeText = str11;
        this.audioVipText = str12;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; any non-VipBenefitSnapshot, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipBenefitSnapshot)) {
            return false;
        }
        VipBenefitSnapshot entity = (VipBenefitSnapshot) obj;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, and ints
        // with !=; the first difference returns false.
        if (!Intrinsics.areEqual(this.articleName, entity.articleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleFreeText, entity.articleFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleVipText, entity.articleVipText)) {
            return false;
        }
        if (this.articlePerDay != entity.articlePerDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordName, entity.wordName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordFreeText, entity.wordFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wordVipText, entity.wordVipText)) {
            return false;
        }
        if (this.wordPerDay != entity.wordPerDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceName, entity.sentenceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceFreeText, entity.sentenceFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceVipText, entity.sentenceVipText)) {
            return false;
        }
        if (this.sentencePerDay != entity.sentencePerDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioName, entity.audioName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioFreeText, entity.audioFreeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioVipText, entity.audioVipText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on articleName and audioVipText directly, so both must be non-null
        // here.
        int hashCode = this.articleName.hashCode() * 31;
        // Each step passes the running value and the multiplier 31 to a helper together with the
        // next field. Fields go in the same order equals uses, so snapshots that equals accepts
        // feed identical inputs.
        int hash = OooO00o_2.OooO(this.articleFreeText, hashCode, 31);
        int hash2 = OooO00o_2.OooO(this.articleVipText, hash, 31);
        int hash3 = OooO00o_2.OooO0OO(this.articlePerDay, hash2, 31);
        int hash4 = OooO00o_2.OooO(this.wordName, hash3, 31);
        int hash5 = OooO00o_2.OooO(this.wordFreeText, hash4, 31);
        int hash6 = OooO00o_2.OooO(this.wordVipText, hash5, 31);
        int hash7 = OooO00o_2.OooO0OO(this.wordPerDay, hash6, 31);
        int hash8 = OooO00o_2.OooO(this.sentenceName, hash7, 31);
        int hash9 = OooO00o_2.OooO(this.sentenceFreeText, hash8, 31);
        int hash10 = OooO00o_2.OooO(this.sentenceVipText, hash9, 31);
        int hash11 = OooO00o_2.OooO0OO(this.sentencePerDay, hash10, 31);
        int hash12 = OooO00o_2.OooO(this.audioName, hash11, 31);
        // audioVipText's own hash is added after the last helper step rather than passed through
        // one.
        return this.audioVipText.hashCode() + OooO00o_2.OooO(this.audioFreeText, hash12, 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form VipBenefitSnapshot(articleName=..., articleFreeText=..., ...)
        // naming all fifteen fields.
        StringBuilder sb = new StringBuilder("VipBenefitSnapshot(articleName=");
        sb.append(this.articleName);
        sb.append(", articleFreeText=");
        sb.append(this.articleFreeText);
        sb.append(", articleVipText=");
        sb.append(this.articleVipText);
        sb.append(", articlePerDay=");
        sb.append(this.articlePerDay);
        sb.append(", wordName=");
        sb.append(this.wordName);
        sb.append(", wordFreeText=");
        sb.append(this.wordFreeText);
        sb.append(", wordVipText=");
        sb.append(this.wordVipText);
        sb.append(", wordPerDay=");
        sb.append(this.wordPerDay);
        sb.append(", sentenceName=");
        sb.append(this.sentenceName);
        sb.append(", sentenceFreeText=");
        sb.append(this.sentenceFreeText);
        sb.append(", sentenceVipText=");
        sb.append(this.sentenceVipText);
        sb.append(", sentencePerDay=");
        sb.append(this.sentencePerDay);
        sb.append(", audioName=");
        sb.append(this.audioName);
        sb.append(", audioFreeText=");
        sb.append(this.audioFreeText);
        sb.append(", audioVipText=");
        // The last field and the closing parenthesis go to a helper whose returned string is the
        // result.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.audioVipText, ")");
    }
}
