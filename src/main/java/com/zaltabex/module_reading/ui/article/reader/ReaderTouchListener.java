/*
 * Turns touches on a reader TextView into word-level text selection over a list of token ranges.
 * Every event goes to a GestureDetectorCompat backed by ReaderGestureListener, while down, move,
 * up and cancel are handled here. Move and up extend the selection from the locked currentRange to
 * the word under the finger, up also fires onSelectionEnd, and cancel clears the selection through
 * the shared ReaderSelectionHandler. The static helpers map a touch either to a character offset
 * inside a token (nearestOffset) or to the nearest token on the touched line (tokenAt).
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import java.util.List;
import java.util.regex.Pattern;

import app.reading.article.DefaultStateFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.IntRange;

public final class ReaderTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final ReaderSelectionHandler handler;
    /**
     * updateSelection scans these in list order and picks the first range whose end is at or after
     * the touch offset, so keep them sorted by position.
     */
    public List ranges;
    public Function1 tapCallback;
    public Function0 onSelectionEnd;
    /**
     * Anchor of an active drag selection. While it is null, updateSelection does nothing, and each
     * down, up and cancel event resets it.
     */
    public IntRange currentRange;
    public final GestureDetectorCompat gestureDetector;
    public boolean tapSelectEnabled = false;
    public boolean doubleTapped = false;
    public int sentenceIndex = -1;
    public ReaderAnnotationState sentence;

    public static final Integer nearestOffset(ReaderTouchListener listener, MotionEvent event, Token range) {
        TextView view = listener.textView;
        Layout layout = view.getLayout();
        if (layout == null) {
            return null;
        }
        int textLen = view.getText().length();
        int start = range.start;
        // The end is clamped to the text length. An empty range, or one with a negative start,
        // yields null.
        int end = range.end > textLen ? textLen : range.end;
        if (start >= 0 && start < end) {
            // Layout positions are measured from the content edge, so the touch x is shifted by
            // the left padding and the horizontal scroll before comparing.
            float touchX = event.getX() - view.getTotalPaddingLeft() + view.getScrollX();
            float bestDist = Float.MAX_VALUE;
            int bestOffset = start;

            for (int idx = start; idx < end; ++idx) {
                float left = layout.getPrimaryHorizontal(idx);
                float right = layout.getPrimaryHorizontal(idx + 1 <= textLen ? idx + 1 : textLen);

                // Skip characters whose right edge wraps onto the next line
                if (idx + 1 < textLen && layout.getLineForOffset(idx) != layout.getLineForOffset(idx + 1)) {
                    continue;
                }

                // The character whose center is closest to the touch wins, and ties keep the
                // earlier offset. For example, with characters spanning 0–10 and 10–20 px, a touch
                // at 14 gives distances 9 and 1 and picks the second. If every character is
                // skipped, start is returned.
                float center = (left + right) / 2.0F;
                float dist = Math.abs(touchX - center);
                if (dist < bestDist) {
                    bestDist = dist;
                    bestOffset = idx;
                }
            }

            return bestOffset;
        } else {
            return null;
        }
    }

    public static final Token tokenAt(ReaderTouchListener listener, MotionEvent event) {
        TextView view = listener.textView;
        Layout layout = view.getLayout();
        if (layout == null) {
            return null;
        }
        float touchX = event.getX() - view.getTotalPaddingLeft() + view.getScrollX();
        int offset = view.getOffsetForPosition(event.getX(), event.getY());
        if (offset < 0) {
            return null;
        } else {
            int line = layout.getLineForOffset(offset);
            // The tolerance is 4 dp in pixels, for example 11 px at density 2.75. A nearest token
            // further away than that is rejected.
            float tolerance = 4.0F * view.getResources().getDisplayMetrics().density;
            float bestDist = Float.MAX_VALUE;
            Token best = null;

            for (Token range : (List<Token>) listener.ranges) {
                // The start is clamped to the last character before the line lookup, so a start at
                // or past the end of the text still maps to a line.
                int rangeStart = range.start > layout.getText().length() - 1 ? layout.getText().length() - 1 : range.start;
                if (layout.getLineForOffset(rangeStart) != line) {
                    continue;
                }

                float left = layout.getPrimaryHorizontal(range.start);
                float right = layout.getPrimaryHorizontal(range.end);
                float minX = Math.min(left, right);
                float maxX = Math.max(left, right);
                float dist;
                if (touchX < minX) {
                    dist = minX - touchX;
                } else if (touchX > maxX) {
                    dist = touchX - maxX;
                } else {
                    // A touch inside the token's span counts as distance zero. The strict
                    // comparison below keeps the first token among equal distances.
                    dist = 0.0F;
                }

                if (dist < bestDist) {
                    bestDist = dist;
                    best = range;
                }
            }

            return best != null && bestDist <= tolerance ? best : null;
        }
    }

    public final void updateSelection(MotionEvent event) {
        IntRange lockedRange = this.currentRange;
        if (lockedRange == null) {
            return;
        }

        TextView view = this.textView;
        CharSequence text = view.getText();

        Spannable spannable;
        if (text instanceof Spannable) {
            spannable = (Spannable) text;
        } else {
            spannable = null;
        }

        if (spannable == null) {
            return;
        } else {
            int offset = view.getOffsetForPosition(event.getX(), event.getY());
            int safeOffset = com.bumptech.glide.OooO0o_2.OooOo0O(offset, 0, spannable.length());
            Token target = null;

            for (Token range : (List<Token>) this.ranges) {
                if (safeOffset <= range.end) {
                    target = range;
                    break;
                }
            }

            // An offset after every range falls back to the last range.
            if (target == null) {
                target = (Token) CollectionsKt.lastOrNull(this.ranges);
                if (target == null) {
                    return;
                }
            }

            String wordText = spannable.toString();
            int wordMin = target.start;
            int wordMax = target.end;
            // wordMax - 1 is passed because the token end is treated as exclusive, as in
            // nearestOffset's loop.
            int wordOffset = com.bumptech.glide.OooO0o_2.OooOo0O(safeOffset, wordMin, wordMax - 1);
            Pattern pattern = WordTokenizer.WORD_PATTERN;
            IntRange wordRange = WordTokenizer.wordRangeAt(wordOffset, wordText);

            // Fall back to the whole token when no word is found at the offset
            if (wordRange == null) {
                wordRange = com.bumptech.glide.OooO0o_2.Oooo0oO(wordMin, wordMax);
            }

            // The selection covers the locked range and the word under the finger in either
            // direction. IntRange.last is inclusive, hence the +1 for Selection's exclusive end.
            // For example, locked 4..8 with word 12..15 selects 4 to 16, and dragging back to word
            // 0..2 selects 0 to 9.
            int start = Math.min(lockedRange.getFirst(), wordRange.getFirst());
            int end = Math.max(lockedRange.getLast(), wordRange.getLast()) + 1;
            Selection.setSelection(spannable, start, end);
            view.invalidate();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is ACTION_DOWN. A new gesture drops the previous anchor. If the handler's view
        // has lost its selection, the handler's flags and selection color are reset before the
        // gesture detector sees the event.
        if (event.getActionMasked() == 0) {
            this.currentRange = null;
            this.textView.setPressed(true);

            if (!this.handler.textView.hasSelection()) {
                this.handler.selectionActive = false;
                this.handler.lastSelectionKey = null;
                this.handler.clearSelectionColor();
            }

            if (!this.handler.selectionActive) {
                this.handler.clearSelectionColor();
            }
        }

        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case 1:
            case 3:
                // Action 1 is ACTION_UP and 3 is ACTION_CANCEL. A finished drag commits its last
                // position and notifies onSelectionEnd. A cancel removes any selection and calls
                // onDismiss only if a selection existed.
                if (event.getActionMasked() == 1 && this.currentRange != null) {
                    this.updateSelection(event);
                    this.onSelectionEnd.invoke();
                } else if (event.getActionMasked() == 3) {
                    boolean hadSelection = this.handler.textView.hasSelection();
                    this.handler.selectionActive = false;
                    this.handler.lastSelectionKey = null;
                    this.handler.clearSelectionColor();
                    CharSequence text = this.handler.textView.getText();

                    if (text instanceof Spannable) {
                        Selection.removeSelection((Spannable) text);
                    }

                    if (hadSelection) {
                        this.handler.onDismiss.invoke();
                    }
                }

                this.currentRange = null;
                this.doubleTapped = false;
                this.textView.setPressed(false);
                ViewParent parent = this.textView.getParent();

                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }

                return true;
            case 2:
                // Action 2 is ACTION_MOVE. It falls through to return true, as every event does,
                // so the listener consumes the whole gesture.
                this.updateSelection(event);
            default:
                return true;
        }
    }

    public ReaderTouchListener(TextView textView, ReaderSelectionHandler handler) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
        this.handler = handler;
        // Ranges start empty, so tokenAt returns null and updateSelection returns at lastOrNull
        // until ranges are assigned.
        List emptyRanges = EmptyList.INSTANCE;
        this.ranges = emptyRanges;
        this.tapCallback = new ReadingUiLambda(0);
        this.onSelectionEnd = new DefaultStateFactory(22);
        this.gestureDetector = new GestureDetectorCompat(this.textView.getContext(), new ReaderGestureListener(this, 0));
    }
}
