/*
 * Immutable state of the panel for a text selection: the annotation and text it concerns, a
 * loading flag, a streaming preview string, an error, the finished SelectionResult and an anchor.
 * The seven-argument constructor sets every field, and a masked constructor fills in defaults. The
 * static copy builds a successor, keeping the masked fields from a given state. Getters expose
 * five of the fields, while equals, hashCode and toString cover all seven.
 */
package app.reading.model;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimationHelpers;

public final class SelectionPanelState {
    public final String annotationId;
    public final String selectedText;
    public final boolean loading;
    /**
     * Required to be non-null; the masked constructor defaults it to an empty string, not null.
     */
    public final String streamingPreview;
    /**
     * error, result and anchor are the nullable fields: none is checked, and hashCode maps each
     * null to 0.
     */
    public final String error;
    public final SelectionResult result;
    public final SelectionAnchorUi anchor;

    public SelectionPanelState(String annotationId, String selectedText, boolean loading, String streamingPreview,
            String error, SelectionResult result, SelectionAnchorUi anchor) {
        Intrinsics.checkNotNullParameter(annotationId, "annotationId");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Intrinsics.checkNotNullParameter(streamingPreview, "streamingPreview");

        this.annotationId = annotationId;
        this.selectedText = selectedText;
        this.loading = loading;
        this.streamingPreview = streamingPreview;
        this.error = error;
        this.result = result;
        this.anchor = anchor;
    }

    // Bits of mask select which arguments fall back to their defaults; error always starts empty.
    public SelectionPanelState(String annotationId, String selectedText, boolean loading, String streamingPreview,
            SelectionResult result, SelectionAnchorUi anchor, int mask) {
        // Bits are 1 annotationId, 2 selectedText, 4 loading, 8 streamingPreview, 0x20 result and
        // 0x40 anchor; bit 0x10 has no effect because error has no parameter. Strings default to
        // "" and objects to null, so mask 0x6F ignores every argument and yields an empty,
        // not-loading panel.
        this((mask & 1) != 0 ? "" : annotationId, (mask & 2) != 0 ? "" : selectedText,
                (mask & 4) != 0 ? false : loading, (mask & 8) != 0 ? "" : streamingPreview, null,
                (mask & 0x20) != 0 ? null : result, (mask & 0x40) != 0 ? null : anchor);
    }

    // Bits of mask select which values are taken over from the given state.
    public static SelectionPanelState copy(SelectionPanelState state, boolean loading, String streamingPreview,
            String error, SelectionResult result, int mask) {
        // copy has no parameters for annotationId, selectedText or anchor, so a clear bit for any
        // of them yields null. annotationId and selectedText then fail the checks below, so a call
        // that succeeds sets bits 1 and 2; leaving 0x40 clear sets the anchor to null.
        SelectionAnchorUi anchor = null;
        String newAnnotationId;
        if ((mask & 1) != 0) {
            newAnnotationId = state.annotationId;
        } else {
            newAnnotationId = null;
        }

        String newSelectedText;
        if ((mask & 2) != 0) {
            newSelectedText = state.selectedText;
        } else {
            newSelectedText = null;
        }

        // For the remaining four fields, a set bit keeps the state's value and a clear bit takes
        // the argument. For example, mask 0x53 (bits 1, 2, 0x10 and 0x40) keeps the id, text,
        // error and anchor, and takes loading, preview and result from the arguments.
        boolean newLoading = (mask & 4) != 0 ? state.loading : loading;
        String newStreamingPreview = (mask & 8) != 0 ? state.streamingPreview : streamingPreview;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        SelectionResult newResult = (mask & 0x20) != 0 ? state.result : result;
        SelectionAnchorUi newAnchor = (mask & 0x40) != 0 ? state.anchor : anchor;

        // The null checks run after merging, so only the resulting values must be non-null.
        Intrinsics.checkNotNullParameter(newAnnotationId, "annotationId");
        Intrinsics.checkNotNullParameter(newSelectedText, "selectedText");
        Intrinsics.checkNotNullParameter(newStreamingPreview, "streamingPreview");
        return new SelectionPanelState(newAnnotationId, newSelectedText, newLoading, newStreamingPreview, newError,
                newResult, newAnchor);
    }

    /**
     * Getters return the public fields directly, so reading through a getter or a field gives the
     * same value.
     */
    public final SelectionAnchorUi getAnchor() {
        return this.anchor;
    }

    public final String getAnnotationId() {
        return this.annotationId;
    }

    public final String getError() {
        return this.error;
    }

    public final SelectionResult getResult() {
        return this.result;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SelectionPanelState)) {
            return false;
        }

        SelectionPanelState state = (SelectionPanelState) o;
        // Strings and the nested result and anchor are compared with Intrinsics.areEqual, so two
        // null errors, results or anchors match. Whether two results match depends on the
        // SelectionResult subclass's own equals, for example PhraseOrSentence's.
        if (!Intrinsics.areEqual(this.annotationId, state.annotationId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.selectedText, state.selectedText)) {
            return false;
        }

        if (this.loading != state.loading) {
            return false;
        }

        if (!Intrinsics.areEqual(this.streamingPreview, state.streamingPreview)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.result, state.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.anchor, state.anchor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the field order of equals: each nullable field adds 0 when null, and anchor's
        // hash is added last without a multiply.
        int hash = this.annotationId.hashCode() * 31;
        hash = AnimationHelpers.hashString(this.selectedText, hash, 31);
        hash = AnimationHelpers.hashBoolean(this.loading, hash, 31);
        hash = AnimationHelpers.hashString(this.streamingPreview, hash, 31);
        String err = this.error;
        hash = (hash + (err == null ? 0 : err.hashCode())) * 31;
        SelectionResult res = this.result;
        hash = (hash + (res == null ? 0 : res.hashCode())) * 31;
        SelectionAnchorUi anc = this.anchor;
        return hash + (anc != null ? anc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Concatenation calls toString on result and anchor, so the nested result's fields appear
        // in the output too.
        return "SelectionPanelState(annotationId=" + this.annotationId + ", selectedText=" + this.selectedText
                + ", loading=" + this.loading + ", streamingPreview=" + this.streamingPreview + ", error="
                + this.error + ", result=" + this.result + ", anchor=" + this.anchor + ")";
    }
}
