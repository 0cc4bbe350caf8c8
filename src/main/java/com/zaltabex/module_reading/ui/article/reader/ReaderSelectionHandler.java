/*
 * Keeps the selection state of one TextView and turns character ranges into TextSelection reports.
 * notifySelection trims a range to its non-blank text, measures its window position through the
 * view's Layout, and passes the result to onSelected. applyHighlight and clearHighlight add and
 * remove the IndexHolder span that marks highlightRange in savedColor. The gesture listener sets
 * selectionActive, highlightRange and savedColor before calling these methods, so each call acts
 * on whatever those fields hold at that moment.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.text.Spannable;
import android.widget.TextView;

import kotlin.Pair;
import app.reading.article.SelectionCallback;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReaderSelectionHandler {
    public final TextView textView;
    /**
     * Receives each TextSelection from notifySelection. It is invoked without a null check, so it
     * must be set before a range is reported.
     */
    public Function1 onSelected;
    public Function0 onDismiss;
    /**
     * Set by the gesture listener when a long-press or tap selection starts. While it is false,
     * notifySelection ignores every call.
     */
    public boolean selectionActive;
    /**
     * sentenceIndex and paragraphId are copied unchanged into every TextSelection.
     */
    public int sentenceIndex = -1;
    public String paragraphId = "";
    public int highlightColor;
    /**
     * Start and exclusive end of the tap highlight, stored as Integers. It is null when no
     * highlight is set, and clearHighlight resets it.
     */
    public Pair highlightRange;
    public int savedColor;
    /**
     * Holds the last reported selection as "start-end", used to drop repeated reports; null lets
     * the next report through.
     */
    public String lastSelectionKey;

    public ReaderSelectionHandler(@NotNull TextView textView, Function1 onSelected, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
    }

    /**
     * Orders the two platform selection bounds, since start can exceed end after a backward drag.
     * It returns null for no selection (a negative offset), an empty selection, or bounds past the
     * text length. For example, start 12 and end 5 give (5, 12).
     */
    @Nullable
    public final Pair getSelectionRange() {
        TextView textView = this.textView;
        int min = Math.min(textView.getSelectionStart(), textView.getSelectionEnd());
        int max = Math.max(textView.getSelectionStart(), textView.getSelectionEnd());
        if (min < 0 || max <= min || max > textView.getText().length()) {
            return null;
        }
        return new Pair(Integer.valueOf(min), Integer.valueOf(max));
    }

    /**
     * Colour 0 is fully transparent, so this hides the selection background without removing the
     * selection itself.
     */
    public final void clearSelectionColor() {
        TextView textView = this.textView;
        if (textView instanceof NoteHighlightTextView) {
            ((NoteHighlightTextView) textView).setActiveSelectionBackgroundColor(0);
        } else {
            textView.setHighlightColor(0);
        }
    }

    /**
     * The argument is a character range (start, end exclusive). The end must not exceed the text
     * length, or subSequence throws; a null range is ignored.
     */
    public final void notifySelection(Pair colorOption) {
        if (!this.selectionActive) {
            return;
        }
        if (colorOption != null) {
            TextView textView = this.textView;
            CharSequence subSequence = textView.getText().subSequence(((Number) colorOption.getFirst()).intValue(), ((Number) colorOption.getSecond()).intValue());
            String charSequence = subSequence.toString();
            int length = charSequence.length();
            // Index of the first non-whitespace character, or -1 if there is none
            int first = 0;
            while (true) {
                if (first >= length) {
                    first = -1;
                    break;
                } else if (!com.bytedance.sdk.openadsdk.o00000O_2.Oooo0O0(charSequence.charAt(first))) {
                    break;
                } else {
                    first++;
                }
            }
            int last = -1;
            TextSelection textSelection = null;
            if (first >= 0) {
                // Index of the last non-whitespace character
                int j = charSequence.length() - 1;
                if (j >= 0) {
                    while (true) {
                        int previous = j - 1;
                        if (com.bytedance.sdk.openadsdk.o00000O_2.Oooo0O0(charSequence.charAt(j))) {
                            if (previous < 0) {
                                break;
                            }
                            j = previous;
                        } else {
                            last = j;
                            break;
                        }
                    }
                }
                // The trimmed text spans [first, last + 1) of the range. For example, "  cat "
                // gives first 2, last 4 and the text "cat".
                String substring = charSequence.substring(first, last + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                if (!StringsKt.isBlank(substring)) {
                    Layout layout = textView.getLayout();
                    SelectionAnchor selectionAnchor;
                    // Before the view is laid out there is no Layout, so no anchor can be measured
                    // and nothing is reported.
                    if (layout == null) {
                        selectionAnchor = null;
                    } else {
                        int start = ((Number) colorOption.getFirst()).intValue();
                        int end = ((Number) colorOption.getSecond()).intValue();
                        int startLine = layout.getLineForOffset(start);
                        // For the line lookup only, the end is clamped to the last character, so a
                        // range reaching the text end uses that character's line. The x positions
                        // still use the unclamped end.
                        int lastOffset = textView.getText().length() - 1;
                        int endLine = layout.getLineForOffset(end > lastOffset ? lastOffset : end);
                        // centerX is the midpoint of the x positions of the two ends. When a range
                        // wraps across lines, those two points lie on different lines.
                        float left = Math.min(layout.getPrimaryHorizontal(start), layout.getPrimaryHorizontal(end));
                        float right = Math.max(layout.getPrimaryHorizontal(start), layout.getPrimaryHorizontal(end));
                        float lineTop = layout.getLineTop(startLine);
                        float lineBottom = layout.getLineBottom(endLine);
                        // Convert layout coordinates to window coordinates
                        int[] location = new int[2];
                        textView.getLocationInWindow(location);
                        float totalPaddingLeft = textView.getTotalPaddingLeft();
                        float totalPaddingTop = textView.getTotalPaddingTop();
                        float originY = location[1] + totalPaddingTop;
                        // Example: range ends at x 40 and 120, view at window (10, 200), left
                        // padding 16 and top padding 8. That gives centerX = 80 + 26 = 106, topY =
                        // lineTop + 208 and bottomY = 208 + lineBottom.
                        selectionAnchor = new SelectionAnchor((left + right) / 2.0F + (location[0] + totalPaddingLeft), lineTop + originY, originY + lineBottom);
                    }
                    if (selectionAnchor != null) {
                        int start = ((Number) colorOption.getFirst()).intValue();
                        // The offsets are in the view's whole text, shifted past the trimmed
                        // blanks. For example, a range starting at 30 with first 2 and last 4
                        // reports 32 to 35.
                        textSelection = new TextSelection(this.sentenceIndex, this.paragraphId, substring, start + first, start + last + 1, selectionAnchor);
                    }
                }
            }
            if (textSelection == null) {
                return;
            }
            // Skip reporting the same range twice in a row
            String str = textSelection.selectionStartInSentence + "-" + textSelection.selectionEndInSentence;
            if (Intrinsics.areEqual(str, this.lastSelectionKey)) {
                return;
            }
            // The key is stored before onSelected runs, so a callback that reports the same range
            // again is dropped.
            this.lastSelectionKey = str;
            this.onSelected.invoke(textSelection);
        }
    }

    /**
     * Clamps highlightRange to the text, then swaps every IndexHolder span for one new span in
     * savedColor, so after a successful call exactly one remains. A null range, or one that is
     * empty after clamping, leaves the existing spans as they are.
     */
    public final void applyHighlight(@NotNull Spannable spannable) {
        Intrinsics.checkNotNullParameter(spannable, "spannable");
        Pair colorOption = this.highlightRange;
        if (colorOption == null) {
            return;
        }
        int start = ((Number) colorOption.getFirst()).intValue();
        if (start < 0) {
            start = 0;
        }
        int end = ((Number) colorOption.getSecond()).intValue();
        int length = spannable.length();
        if (end > length) {
            end = length;
        }
        if (start >= end) {
            return;
        }
        Object[] spans = spannable.getSpans(0, spannable.length(), IndexHolder.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            spannable.removeSpan((IndexHolder) obj);
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the
        // highlight. invalidate makes the view redraw with the new span.
        spannable.setSpan(new IndexHolder(this.savedColor), start, end, 33);
        this.textView.invalidate();
    }

    /**
     * The stored range is dropped first, so a later applyHighlight does nothing until a new range
     * is set. Every IndexHolder span is then stripped; non-Spannable text has none to strip, but
     * the view is still redrawn.
     */
    public final void clearHighlight() {
        this.highlightRange = null;
        TextView textView = this.textView;
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            Object[] spans = spannable.getSpans(0, spannable.length(), IndexHolder.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            for (Object obj : spans) {
                spannable.removeSpan((IndexHolder) obj);
            }
        }
        textView.invalidate();
    }
}
