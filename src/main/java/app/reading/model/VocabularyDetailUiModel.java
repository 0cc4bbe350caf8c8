/*
 * Immutable value object carrying everything shown for one vocabulary entry: the word, lemma, part
 * of speech, level, two phonetic strings, Chinese meanings and context notes, a source sentence in
 * English and Chinese, several lists of related material and a dictionary model that may be null.
 * The constructor null-checks the required strings and englishDefinitions, then stores every
 * argument by reference. equals, hashCode and toString each cover all eighteen fields in
 * declaration order, so two models built from equal inputs compare and hash alike.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import java.util.ArrayList;
import java.util.List;

public final class VocabularyDetailUiModel {
    public final String word;
    public final String lemma;
    public final String partOfSpeech;
    public final String level;
    public final String phoneticUk;
    public final String phoneticUs;
    public final List coreZh;
    public final String contextZh;
    public final String contextExplanationZh;
    public final String sourceSentenceEn;
    public final String sourceSentenceZh;
    public final List collocations;
    public final List examples;
    public final List wordForms;
    /**
     * This is the only list the constructor types as List rather than ArrayList, and the only list
     * it checks for null.
     */
    public final List englishDefinitions;
    /**
     * May be null; hashCode counts a null dictionary as 0 and toString prints it as null.
     */
    public final BaiduDictionaryUiModel dictionary;
    public final List synonyms;
    public final List antonyms;

    /**
     * Intrinsics.checkNotNullParameter throws when the named argument is null, and only nine
     * arguments are checked, so phoneticUk, phoneticUs, dictionary and every list except
     * englishDefinitions may arrive null. Lists are kept as the very objects passed in, not
     * copied, so later changes by the caller also change what equals and hashCode see.
     */
    public VocabularyDetailUiModel(String word, String lemma, String partOfSpeech, String level, String phoneticUk, String phoneticUs, ArrayList coreZh, String contextZh, String contextExplanationZh, String sourceSentenceEn, String sourceSentenceZh, ArrayList collocations, ArrayList examples, ArrayList wordForms, List englishDefinitions, BaiduDictionaryUiModel dictionary, ArrayList synonyms, ArrayList antonyms) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(lemma, "lemma");
        Intrinsics.checkNotNullParameter(partOfSpeech, "partOfSpeech");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(contextZh, "contextZh");
        Intrinsics.checkNotNullParameter(contextExplanationZh, "contextExplanationZh");
        Intrinsics.checkNotNullParameter(sourceSentenceEn, "sourceSentenceEn");
        Intrinsics.checkNotNullParameter(sourceSentenceZh, "sourceSentenceZh");
        Intrinsics.checkNotNullParameter(englishDefinitions, "englishDefinitions");
        this.word = word;
        this.lemma = lemma;
        this.partOfSpeech = partOfSpeech;
        this.level = level;
        this.phoneticUk = phoneticUk;
        this.phoneticUs = phoneticUs;
        this.coreZh = coreZh;
        this.contextZh = contextZh;
        this.contextExplanationZh = contextExplanationZh;
        this.sourceSentenceEn = sourceSentenceEn;
        this.sourceSentenceZh = sourceSentenceZh;
        this.collocations = collocations;
        this.examples = examples;
        this.wordForms = wordForms;
        this.englishDefinitions = englishDefinitions;
        this.dictionary = dictionary;
        this.synonyms = synonyms;
        this.antonyms = antonyms;
    }

    /**
     * Not null-checked in the constructor, so this may return null; getPhoneticUs behaves the same
     * way.
     */
    public final String getPhoneticUk() {
        return this.phoneticUk;
    }

    public final List getCollocations() {
        return this.collocations;
    }

    public final String getContextExplanationZh() {
        return this.contextExplanationZh;
    }

    public final String getContextZh() {
        return this.contextZh;
    }

    public final List getCoreZh() {
        return this.coreZh;
    }

    public final List getExamples() {
        return this.examples;
    }

    /**
     * Returns null when the constructor was given a null dictionary.
     */
    public final BaiduDictionaryUiModel getDictionary() {
        return this.dictionary;
    }

    public final String getLemma() {
        return this.lemma;
    }

    public final String getPartOfSpeech() {
        return this.partOfSpeech;
    }

    public final String getPhoneticUs() {
        return this.phoneticUs;
    }

    public final String getSourceSentenceEn() {
        return this.sourceSentenceEn;
    }

    public final String getSourceSentenceZh() {
        return this.sourceSentenceZh;
    }

    public final List getWordForms() {
        return this.wordForms;
    }

    public final String getWord() {
        return this.word;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabularyDetailUiModel)) {
            return false;
        }
        VocabularyDetailUiModel vocabularyDetailUiModel = (VocabularyDetailUiModel) obj;
        // Intrinsics.areEqual is a null-safe equals: two nulls match and a null never matches a
        // non-null. The first twelve fields are tested in one short-circuit chain that stops at
        // the first mismatch.
        if (Intrinsics.areEqual(this.word, vocabularyDetailUiModel.word) && Intrinsics.areEqual(this.lemma, vocabularyDetailUiModel.lemma) && Intrinsics.areEqual(this.partOfSpeech, vocabularyDetailUiModel.partOfSpeech) && Intrinsics.areEqual(this.level, vocabularyDetailUiModel.level) && Intrinsics.areEqual(this.phoneticUk, vocabularyDetailUiModel.phoneticUk) && Intrinsics.areEqual(this.phoneticUs, vocabularyDetailUiModel.phoneticUs) && Intrinsics.areEqual(this.coreZh, vocabularyDetailUiModel.coreZh) && Intrinsics.areEqual(this.contextZh, vocabularyDetailUiModel.contextZh) && Intrinsics.areEqual(this.contextExplanationZh, vocabularyDetailUiModel.contextExplanationZh) && Intrinsics.areEqual(this.sourceSentenceEn, vocabularyDetailUiModel.sourceSentenceEn) && Intrinsics.areEqual(this.sourceSentenceZh, vocabularyDetailUiModel.sourceSentenceZh) && Intrinsics.areEqual(this.collocations, vocabularyDetailUiModel.collocations)) {
            // The remaining six fields are compared one at a time, returning false at the first
            // difference; lists match only when their elements are equal in the same order, per
            // List.equals.
            List examples = this.examples;
            List otherExamples = vocabularyDetailUiModel.examples;
            if (!Intrinsics.areEqual(examples, otherExamples)) {
                return false;
            }
            List wordForms = this.wordForms;
            List otherWordForms = vocabularyDetailUiModel.wordForms;
            if (!Intrinsics.areEqual(wordForms, otherWordForms)) {
                return false;
            }
            List englishDefinitions = this.englishDefinitions;
            List otherEnglishDefinitions = vocabularyDetailUiModel.englishDefinitions;
            if (!Intrinsics.areEqual(englishDefinitions, otherEnglishDefinitions)) {
                return false;
            }
            BaiduDictionaryUiModel dictionary = this.dictionary;
            BaiduDictionaryUiModel otherDictionary = vocabularyDetailUiModel.dictionary;
            if (!Intrinsics.areEqual(dictionary, otherDictionary)) {
                return false;
            }
            List synonyms = this.synonyms;
            List otherSynonyms = vocabularyDetailUiModel.synonyms;
            if (!Intrinsics.areEqual(synonyms, otherSynonyms)) {
                return false;
            }
            List antonyms = this.antonyms;
            List otherAntonyms = vocabularyDetailUiModel.antonyms;
            if (!Intrinsics.areEqual(antonyms, otherAntonyms)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // word is null-checked in the constructor, so calling hashCode on it directly cannot
        // throw; its hash times 31 seeds the running result.
        int result = this.word.hashCode() * 31;
        // Each step hands a field, the running result and the multiplier 31 to a helper, folding
        // fields in declaration order; reordering these lines changes the hash values but equal
        // objects would still hash alike.
        result = OooO00o_2.OooO(this.lemma, result, 31);
        result = OooO00o_2.OooO(this.partOfSpeech, result, 31);
        result = OooO00o_2.OooO(this.level, result, 31);
        result = OooO00o_2.OooO(this.phoneticUk, result, 31);
        result = OooO00o_2.OooO(this.phoneticUs, result, 31);
        result = OooO00o_2.OooOO0(this.coreZh, result, 31);
        result = OooO00o_2.OooO(this.contextZh, result, 31);
        result = OooO00o_2.OooO(this.contextExplanationZh, result, 31);
        result = OooO00o_2.OooO(this.sourceSentenceEn, result, 31);
        result = OooO00o_2.OooO(this.sourceSentenceZh, result, 31);
        result = OooO00o_2.OooOO0(this.collocations, result, 31);
        result = OooO00o_2.OooOO0(this.examples, result, 31);
        result = OooO00o_2.OooOO0(this.wordForms, result, 31);
        result = OooO00o_2.OooOO0(this.englishDefinitions, result, 31);
        BaiduDictionaryUiModel dictionary = this.dictionary;
        // The dictionary is mixed in inline so that null counts as 0; for example, with result 5
        // and no dictionary, result becomes (5 + 0) * 31 = 155.
        result = (result + (dictionary == null ? 0 : dictionary.hashCode())) * 31;
        result = OooO00o_2.OooOO0(this.synonyms, result, 31);
        // antonyms is folded in last and added without a further multiply by 31, which ends the
        // fold.
        return this.antonyms.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; string concatenation renders any null field as
        // the text null.
        return "VocabularyDetailUiModel(word=" + this.word + ", lemma=" + this.lemma + ", partOfSpeech=" + this.partOfSpeech + ", level=" + this.level + ", phoneticUk=" + this.phoneticUk + ", phoneticUs=" + this.phoneticUs + ", coreZh=" + this.coreZh + ", contextZh=" + this.contextZh + ", contextExplanationZh=" + this.contextExplanationZh + ", sourceSentenceEn=" + this.sourceSentenceEn + ", sourceSentenceZh=" + this.sourceSentenceZh + ", collocations=" + this.collocations + ", examples=" + this.examples + ", wordForms=" + this.wordForms + ", englishDefinitions=" + this.englishDefinitions + ", dictionary=" + this.dictionary + ", synonyms=" + this.synonyms + ", antonyms=" + this.antonyms + ")";
    }
}
