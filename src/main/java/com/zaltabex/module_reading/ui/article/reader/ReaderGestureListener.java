/*
 * When mode is 0, gestures from a GestureDetector become reading actions. A double tap reports the
 * tapped word through the ReaderTouchListener's tapCallback, and a long press starts a drag
 * selection at the pressed word. A confirmed single tap highlights the word range under the
 * finger, and single tap up dismisses a selection that is not active. This class keeps no state of
 * its own: it reads and writes fields on that ReaderTouchListener and on its
 * ReaderSelectionHandler. With mode 1, only a fling is answered here, with false; other gestures
 * go to the base class or, for long press, do nothing.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import android.text.Selection;
import android.text.Spannable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Mode 0 drives word and sentence selection for a {@link ReaderTouchListener};
 * mode 1 was PhotoView's attacher gesture listener, merged in by R8 (its long-press branch is gone).
 */
public final class ReaderGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * 0 or 1. Any other value gets the base-class behaviour for every gesture except long press,
     * which does nothing outside mode 0.
     */
    public final int mode;
    /**
     * Must be a ReaderTouchListener in mode 0, or the casts below throw
     * ClassCastException.
     */
    public final View.OnTouchListener listener;

    public ReaderGestureListener(View.OnTouchListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Only mode 0 handles a double tap; every other mode gets the base class result, which is
        // false.
        switch (mode){
            case 0:{
                MotionEvent event=e;
                Intrinsics.checkNotNullParameter(event, "event");

                ReaderTouchListener screenAdapter = (ReaderTouchListener)listener;
                boolean result=false;
                // A double tap does nothing while the text view holds a selection, when there is
                // no current sentence state, or when no token lies under the finger; in each of
                // those cases it returns false.
                if (!screenAdapter.textView.hasSelection()) {
                    ReaderAnnotationState dialog = screenAdapter.sentence;
                    if (dialog != null) {
                        Token token = ReaderTouchListener.tokenAt(screenAdapter, event);
                        if (token != null) {
                            // The duration handed to WordClick is derived from the annotation
                            // state at token.index together with that state's startMs.
                            long duration = com.bumptech.glide.OooO0o_2.OooOOOO(com.bytedance.sdk.openadsdk.o000oOoO_2.OooOo0O(dialog, token.index), com.bumptech.glide.OooO0o_2.OooOOOO(dialog.startMs, 0L));

                            // Reports the listener's sentence index plus the token's index, text
                            // and start offset. It then consumes the event and sets doubleTapped,
                            // which makes onLongPress skip starting a selection.
                            screenAdapter.tapCallback.invoke(new WordClick(screenAdapter.sentenceIndex, token.index, token.text, token.start, duration));
                            result=true;
                            screenAdapter.doubleTapped = true;
                        }
                    }
                }

                return result;
            }

        }

        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Mode 0 always claims the down event; other modes get the base class answer.
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(e, "event");
                return true;
            }
        }

        return super.onDown(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode){
            // Returns false, the same answer the base class gives for other modes.
            case 1:{
                return false;
            }
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(e, "event");
                ReaderTouchListener scrollView0 = (ReaderTouchListener)listener;

                // While doubleTapped is true, a long press does nothing, so a double tap and a
                // selection drag do not both act.
                if ( !scrollView0.doubleTapped) {
                    Token token = ReaderTouchListener.tokenAt(scrollView0, e);
                    if (token != null) {
                        // The Integer from nearestOffset is passed to wordRangeAt as a position in
                        // the whole text. When it is null, the long press ends here and nothing is
                        // selected.
                        Integer wordIndex = ReaderTouchListener.nearestOffset(scrollView0, e, token);
                        if (wordIndex != null) {
                            int index = wordIndex;
                            IntRange wordRangeAt = WordTokenizer.wordRangeAt(index, scrollView0.textView.getText().toString());
                            // Fall back to the token's own range when no word range is found
                            scrollView0.currentRange = wordRangeAt == null ? com.bumptech.glide.OooO0o_2.Oooo0oO(token.start, token.end) : wordRangeAt;

                            // Order matters here. clearHighlight drops any tap highlight and its
                            // stored range before selectionActive is set, so the new drag
                            // selection starts with no IndexHolder span left over.
                            ReaderSelectionHandler selectionHandler = scrollView0.handler;
                            selectionHandler.clearHighlight();
                            selectionHandler.selectionActive = true;
                            TextView textView = selectionHandler.textView;
                            // NoteHighlightTextView has its own setter for the selection
                            // background; any other TextView gets the platform highlight colour.
                            // onSingleTapConfirmed repeats the same branch.
                            boolean z = textView instanceof NoteHighlightTextView;
                            NoteHighlightTextView noteHighlightTextView = null;
                            if (z) {
                                noteHighlightTextView = (NoteHighlightTextView) textView;
                            }
                            if (noteHighlightTextView != null) {
                                noteHighlightTextView.setActiveSelectionBackgroundColor(selectionHandler.highlightColor);
                            } else {
                                textView.setHighlightColor(selectionHandler.highlightColor);
                            }
                            // Stops the parent from intercepting the following move events, so
                            // dragging the selection is not taken over by scrolling. A detached
                            // view has no parent and skips this step.
                            ViewParent parent = scrollView0.textView.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            // updateSelection is called last, after currentRange and the highlight
                            // colour are in place.
                            scrollView0.updateSelection(e);
                        }
                    }
                }
                return;


            }

        }
        // Mode 1 forwarded the long press to PhotoView's long-click listener: library code, which the
        // PhotoView library runs itself.
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(e, "event");
                boolean result=false;

                ReaderTouchListener scrollView0 = (ReaderTouchListener)listener;
                // A tap highlights nothing, and the method returns false, when tapSelectEnabled is
                // off, when text is already selected, or when no token, offset or word range is
                // found.
                if (scrollView0.tapSelectEnabled) {
                    TextView textView = scrollView0.textView;
                    if (!textView.hasSelection()) {
                        Token token = ReaderTouchListener.tokenAt(scrollView0, e);
                        if (token != null) {
                            Integer wordIndex = ReaderTouchListener.nearestOffset(scrollView0, e, token);
                            if (wordIndex != null) {
                                IntRange sentenceRange = WordTokenizer.wordRangeAt(wordIndex, textView.getText().toString());
                                if (sentenceRange != null) {
                                    result=true;
                                    // getLast is inclusive, so adding one gives an exclusive end.
                                    // For example, a word covering offsets 4..8 becomes the pair
                                    // (4, 9).
                                    int endChar = sentenceRange.getLast() + 1;
                                    ReaderSelectionHandler sentenceHighlighter = scrollView0.handler;
                                    // A highlight needs Spannable text. With plain text nothing is
                                    // drawn, but result is already true because a range was found.
                                    Spannable spannable = null;
                                    CharSequence text = sentenceHighlighter.textView.getText();
                                    if (text instanceof Spannable) {
                                        spannable = (Spannable)text;
                                    }
                                    Spannable target = spannable;
                                    if (target != null) {
                                        int start = sentenceRange.getFirst();
                                        // Start is clamped to 0 and end to the text length. For
                                        // example, a range 10..14 (end 15) in 12 characters
                                        // becomes [10, 12). A range starting at or past the end
                                        // leaves start >= end and is skipped.
                                        int clampedStart = start >= 0 ? start : 0;
                                        int length = target.length();
                                        if (endChar > length) {
                                            endChar = length;
                                        }
                                        if (clampedStart < endChar) {
                                            // selectionActive must be true before notifySelection
                                            // runs, since that method returns early otherwise.
                                            sentenceHighlighter.selectionActive = true;
                                            TextView highlighterView = sentenceHighlighter.textView;
                                            boolean z = highlighterView instanceof NoteHighlightTextView;
                                            NoteHighlightTextView noteHighlightTextView = null;
                                            if (z) {
                                                noteHighlightTextView = (NoteHighlightTextView)highlighterView;
                                            }
                                            if (noteHighlightTextView != null) {
                                                noteHighlightTextView.setActiveSelectionBackgroundColor(sentenceHighlighter.highlightColor);
                                            } else {
                                                highlighterView.setHighlightColor(sentenceHighlighter.highlightColor);
                                            }
                                            Pair selectionRange = new Pair(Integer.valueOf(clampedStart), Integer.valueOf(endChar));
                                            // The range is reported through onSelected before the
                                            // span is drawn. notifySelection drops a range whose
                                            // key matches the one reported last.
                                            sentenceHighlighter.notifySelection(selectionRange);


                                            // savedColor and highlightRange are what
                                            // applyHighlight reads to lay an IndexHolder span over
                                            // [clampedStart, endChar). clearSelectionColor then
                                            // zeroes the live selection background, so only the
                                            // span shows.
                                            sentenceHighlighter.savedColor = sentenceHighlighter.highlightColor;
                                            sentenceHighlighter.highlightRange = selectionRange;
                                            sentenceHighlighter.applyHighlight(target);
                                            sentenceHighlighter.clearSelectionColor();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return result;
            }

        }

        return super.onSingleTapConfirmed(e);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(e, "event");
                ReaderSelectionHandler selectionHandler = ((ReaderTouchListener)listener).handler;
                // This runs only when no selection is active: it forgets the last reported key,
                // zeroes the selection colour, removes any platform selection and drops focus.
                // Mode 0 returns true in every case.
                if (!selectionHandler.selectionActive) {
                    TextView textView = selectionHandler.textView;
                    if (!selectionHandler.selectionActive) {
                        // Clearing lastSelectionKey lets the next notifySelection report even the
                        // range that was reported last.
                        selectionHandler.lastSelectionKey = null;
                        selectionHandler.clearSelectionColor();
                        CharSequence text = textView.getText();
                        if (text instanceof Spannable) {
                            Selection.removeSelection((Spannable)text);
                        }
                    }
                    textView.clearFocus();
                }
                return true;
            }

        }

        return super.onSingleTapUp(e);
    }
}
