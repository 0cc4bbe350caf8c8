/*
 * Describes a text selection inside one sentence. It holds the sentence index, the paragraph and
 * sentence ids, the textEn and textZh strings, the selected text, and the start and end offsets of
 * the selection within the sentence. It is an immutable value. equals, hashCode and toString all
 * cover the same eight fields.
 */
package app.reading.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

public final class SelectionContext {
    public final int selectionEndInSentence;
    public final int selectionStartInSentence;
    public final int sentenceIndex;
    public final String paragraphId;
    public final String sentenceId;
    public final String selectedText;
    public final String textEn;
    public final String textZh;

    /**
     * The parameter order differs from the field order. selectionStartInSentence is second,
     * selectionEndInSentence is seventh, and selectedText is last, so positional calls must follow
     * this signature. No check ties the two offsets to each other or to the length of textEn.
     */
    public SelectionContext(int sentenceIndex, int selectionStartInSentence, String paragraphId, String sentenceId, String textEn, String textZh, int selectionEndInSentence, String selectedText) {
        // Four strings are checked for null, but selectedText is not. hashCode calls
        // selectedText.hashCode() directly, so hashing needs it non-null, while equals and
        // toString accept null.
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(textEn, "textEn");
        Intrinsics.checkNotNullParameter(textZh, "textZh");
        this.sentenceIndex = sentenceIndex;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.textEn = textEn;
        this.textZh = textZh;
        this.selectedText = selectedText;
        this.selectionStartInSentence = selectionStartInSentence;
        this.selectionEndInSentence = selectionEndInSentence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionContext)) {
            return false;
        }
        SelectionContext selectionContext = (SelectionContext) obj;
        // The int index is compared first, then the five strings through areEqual, then the two
        // offsets. All eight must match for the result to be true.
        return this.sentenceIndex == selectionContext.sentenceIndex && Intrinsics.areEqual(this.paragraphId, selectionContext.paragraphId) && Intrinsics.areEqual(this.sentenceId, selectionContext.sentenceId) && Intrinsics.areEqual(this.textEn, selectionContext.textEn) && Intrinsics.areEqual(this.textZh, selectionContext.textZh) && Intrinsics.areEqual(this.selectedText, selectionContext.selectedText) && this.selectionStartInSentence == selectionContext.selectionStartInSentence && this.selectionEndInSentence == selectionContext.selectionEndInSentence;
    }

    @Override
    public final int hashCode() {
        return (((((((((((((Integer.hashCode(this.sentenceIndex) * 31) + this.paragraphId.hashCode()) * 31) + this.sentenceId.hashCode()) * 31) + this.textEn.hashCode()) * 31) + this.textZh.hashCode()) * 31) + this.selectedText.hashCode()) * 31) + Integer.hashCode(this.selectionStartInSentence)) * 31) + Integer.hashCode(this.selectionEndInSentence);
    }

    @Override
    public final String toString() {
        int i = this.sentenceIndex;
        String built = this.paragraphId;
        String built2 = this.sentenceId;
        String selectedText = this.selectedText;
        int i2 = this.selectionStartInSentence;
        int i3 = this.selectionEndInSentence;
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionContext(sentenceIndex=");
        sb.append(i);
        sb.append(", paragraphId=");
        sb.append(built);
        sb.append(", sentenceId=");
        sb.append(built2);
        sb.append(", textEn=");
        sb.append(this.textEn);
        sb.append(", textZh=");
        sb.append(this.textZh);
        sb.append(", selectedText=");
        sb.append(selectedText);
        sb.append(", selectionStartInSentence=");
        sb.append(i2);
        sb.append(", selectionEndInSentence=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
