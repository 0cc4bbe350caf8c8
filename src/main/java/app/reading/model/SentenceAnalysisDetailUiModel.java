/*
 * Immutable value describing the analysis of one sentence: sentenceEn and translationZh, three
 * lists (structures, keyWords and expressions), optional article, paragraph and sentence ids, and
 * an article title. Only the two text fields are null-checked; every other field may be null, and
 * equals, hashCode and toString all accept that. Getters cover the title, the translation and the
 * three lists, while the ids are read through the public fields.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SentenceAnalysisDetailUiModel {
    public final String sentenceEn;

    public final String translationZh;

    public final List structures;

    public final List keyWords;

    public final List expressions;

    public final String articleId;

    public final String articleTitle;

    public final String paragraphId;

    public final String sentenceId;

    /**
     * Declares ArrayList parameters but stores them in List fields, keeping the caller's list
     * objects. Later changes to those lists show through here and change the results of equals and
     * hashCode.
     */
    public SentenceAnalysisDetailUiModel(String sentenceEn, String translationZh, ArrayList structures, ArrayList keyWords, ArrayList expressions, String articleId, String articleTitle, String paragraphId, String sentenceId) {
        Intrinsics.checkNotNullParameter(sentenceEn, "sentenceEn");
        Intrinsics.checkNotNullParameter(translationZh, "translationZh");
        this.sentenceEn = sentenceEn;
        this.translationZh = translationZh;
        this.structures = structures;
        this.keyWords = keyWords;
        this.expressions = expressions;
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
    }

    public final String getArticleTitle() {
        return this.articleTitle;
    }

    public final List getExpressions() {
        return this.expressions;
    }

    public final List getKeyWords() {
        return this.keyWords;
    }

    public final List getStructures() {
        return this.structures;
    }

    public final String getTranslationZh() {
        return this.translationZh;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SentenceAnalysisDetailUiModel)) {
            return false;
        }
        SentenceAnalysisDetailUiModel it = (SentenceAnalysisDetailUiModel) o;
        // Intrinsics.areEqual is null-safe, so two null lists or ids compare equal, while a null
        // against a non-null value is unequal.
        if (!Intrinsics.areEqual(this.sentenceEn, it.sentenceEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationZh, it.translationZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.structures, it.structures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyWords, it.keyWords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expressions, it.expressions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleId, it.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.articleTitle, it.articleTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphId, it.paragraphId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentenceId, it.sentenceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses Objects.hashCode for the nullable fields, which gives 0 for null, so a model built
        // with null lists or ids hashes without throwing. The two checked strings call hashCode
        // directly.
        return (((((((((((((((this.sentenceEn.hashCode() * 31) + this.translationZh.hashCode()) * 31) + Objects.hashCode(this.structures)) * 31) + Objects.hashCode(this.keyWords)) * 31) + Objects.hashCode(this.expressions)) * 31) + Objects.hashCode(this.articleId)) * 31) + Objects.hashCode(this.articleTitle)) * 31) + Objects.hashCode(this.paragraphId)) * 31) + Objects.hashCode(this.sentenceId);
    }

    @Override
    public final String toString() {
        return "SentenceAnalysisDetailUiModel(sentenceEn=" + this.sentenceEn + ", translationZh=" + this.translationZh + ", structures=" + this.structures + ", keyWords=" + this.keyWords + ", expressions=" + this.expressions + ", articleId=" + this.articleId + ", articleTitle=" + this.articleTitle + ", paragraphId=" + this.paragraphId + ", sentenceId=" + this.sentenceId + ')';
    }
}
