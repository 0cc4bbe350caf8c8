/*
 * Immutable snapshot of the note editor's state: the annotation being edited, its note text,
 * optional linked vocabulary and favorite-sentence items, two capability flags, a saving flag and
 * an optional error string. New states are built rather than changed, either through the mask
 * constructor for a fresh editor or through copy for updates. Because equals and hashCode cover
 * every field, two snapshots with the same contents are interchangeable.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;
import com.zaltabex.module_reading.data.local.LocalVocabularyItem;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity;

/**
 * UI state of the article note editor.
 */
public final class ArticleNoteEditorState {

    /**
     * annotation and note are the only fields checked for null; the other references may be null.
     */
    public final ArticleAnnotationEntity annotation;
    public final String note;
    public final LocalVocabularyItem vocabulary;
    public final LocalFavoriteSentenceItem favoriteSentence;
    public final boolean requiresCollection;
    public final boolean canHighlight;
    public final boolean saving;
    public final String error;

    /**
     * Bits in mask replace arguments with defaults: 4 nulls vocabulary, 8 nulls favoriteSentence,
     * 16 forces requiresCollection false and 32 forces canHighlight true. A state built here never
     * starts saving and has no error. For example, mask 60 yields null, null, false and true
     * whatever was passed for those four.
     */
    public ArticleNoteEditorState(ArticleAnnotationEntity annotation, String note, LocalVocabularyItem vocabulary, LocalFavoriteSentenceItem favoriteSentence, boolean z, boolean z2, int mask) {
        this(annotation, note, (mask & 4) != 0 ? null : vocabulary, (mask & 8) != 0 ? null : favoriteSentence, (mask & 16) != 0 ? false : z, (mask & 32) != 0 ? true : z2, false, null);
    }

    /**
     * Full constructor; the null checks on annotation and note fail at construction, so later code
     * can read both without checking.
     */
    public ArticleNoteEditorState(ArticleAnnotationEntity annotation, String note, LocalVocabularyItem vocabularyItem, LocalFavoriteSentenceItem localFavoriteSentenceItem, boolean z, boolean z2, boolean z3, String str) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        Intrinsics.checkNotNullParameter(note, "note");
        this.annotation = annotation;
        this.note = note;
        this.vocabulary = vocabularyItem;
        this.favoriteSentence = localFavoriteSentenceItem;
        this.requiresCollection = z;
        this.canHighlight = z2;
        this.saving = z3;
        this.error = str;
    }

    /**
     * Each set bit keeps the source state's field and a clear bit takes the argument, with bit 1
     * for annotation, 64 for saving (z) and 128 for error (str). With mask 63 the first six fields
     * are kept and only saving and error come from z and str; with mask 254 only the annotation is
     * replaced.
     */
    public static ArticleNoteEditorState copy(ArticleNoteEditorState articleNoteEditorState, ArticleAnnotationEntity annotationEntity, boolean z, String str, int mask) {
        ArticleAnnotationEntity annotationEntity2 = (mask & 1) != 0 ? articleNoteEditorState.annotation : annotationEntity;
        String note = (mask & 2) != 0 ? articleNoteEditorState.note : null;
        LocalVocabularyItem vocabularyItem = (mask & 4) != 0 ? articleNoteEditorState.vocabulary : null;
        LocalFavoriteSentenceItem localFavoriteSentenceItem = (mask & 8) != 0 ? articleNoteEditorState.favoriteSentence : null;
        boolean requiresCollection = (mask & 16) != 0 ? articleNoteEditorState.requiresCollection : false;
        boolean canHighlight = (mask & 32) != 0 ? articleNoteEditorState.canHighlight : false;
        boolean sending = (mask & 64) != 0 ? articleNoteEditorState.saving : z;
        String error = (mask & 128) != 0 ? articleNoteEditorState.error : str;
        // The result goes through the full constructor, which repeats these checks.
        Intrinsics.checkNotNullParameter(annotationEntity2, "annotation");
        Intrinsics.checkNotNullParameter(note, "note");
        return new ArticleNoteEditorState(annotationEntity2, note, vocabularyItem, localFavoriteSentenceItem, requiresCollection, canHighlight, sending, error);
    }

    @Override
    public final boolean equals(Object second_object) {
        if (this == second_object) {
            return true;
        }

        if (!(second_object instanceof ArticleNoteEditorState)) {
            return false;
        }
        ArticleNoteEditorState other = (ArticleNoteEditorState) second_object;

        // Nullable fields go through Intrinsics.areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.annotation, other.annotation)) return false;
        if (!Intrinsics.areEqual(this.note, other.note)) return false;

        if (!Intrinsics.areEqual(this.vocabulary, other.vocabulary)) return false;
        if (!Intrinsics.areEqual(this.favoriteSentence, other.favoriteSentence)) return false;

        if (this.requiresCollection != other.requiresCollection) return false;
        if (this.canHighlight != other.canHighlight) return false;
        if (this.saving != other.saving) return false;

        if (!Intrinsics.areEqual(this.error, other.error)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals tests them, with each step multiplying
        // by 31. A null vocabulary, favorite sentence or error adds 0, so states that are equal
        // under equals share a hash.
        int result = this.annotation.hashCode() * 31;
        result = OooO00o_2.OooO(this.note, result, 31);
        LocalVocabularyItem vocabularyItem = this.vocabulary;
        result = (result + (vocabularyItem == null ? 0 : vocabularyItem.hashCode())) * 31;
        LocalFavoriteSentenceItem favoriteSentenceItem = this.favoriteSentence;
        result = (result + (favoriteSentenceItem == null ? 0 : favoriteSentenceItem.hashCode())) * 31;
        result = OooO00o_2.OooOO0O(this.requiresCollection, result, 31);
        result = OooO00o_2.OooOO0O(this.canHighlight, result, 31);
        result = OooO00o_2.OooOO0O(this.saving, result, 31);
        String errorText = this.error;

        return result + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order and prints null for absent items.
        StringBuilder sb = new StringBuilder("ArticleNoteEditorState(annotation=");

        sb.append(this.annotation);
        sb.append(", note=");
        sb.append(this.note);

        sb.append(", vocabulary=");
        sb.append(this.vocabulary);
        sb.append(", favoriteSentence=");
        sb.append(this.favoriteSentence);

        sb.append(", requiresCollection=");
        sb.append(this.requiresCollection);
        sb.append(", canHighlight=");
        sb.append(this.canHighlight);
        sb.append(", saving=");
        sb.append(this.saving);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");

        return sb.toString();
    }
}
