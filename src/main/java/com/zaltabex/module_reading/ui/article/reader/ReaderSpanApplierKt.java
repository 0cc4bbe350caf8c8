/*
 * Renders one sentence into a TextView as layered spans and connects the view's selection and
 * touch controllers to the current callbacks. bindReaderText keeps a ReaderViewState in the view
 * tag that caches the last word index, style and joined range keys, so a rebind with the same text
 * redoes only the layers whose key changed. While the user is interacting, the text is never
 * replaced, and only word colors and annotation highlights may change. The four apply helpers each
 * clear their own span type before adding spans clamped to the text.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import app.reader.selection.HighlightRange;
import app.reader.selection.NoteAnchor;
import app.reader.selection.SortComparator;
import app.reading.article.ArticleEventHandler;
import app.reading.article.DefaultStateFactory;
import app.reading.article.ReaderFunctionDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class ReaderSpanApplierKt {
    /**
     * Bits of defaultsMask: 1024 empties locateRanges, 2048 empties highlights, 8192 swaps
     * onOpenAnnotationNotes for an ArticleEventHandler around a local dispatcher, 16384 forces key
     * terms on, and 32768 empties the favorite ranges; no other bit is tested.
     */
    public static void bindReaderText(TextView textView, ReaderAnnotationState sentenceRow, int sentenceIndex, String paragraphId, HighlightState readerHighlight, ReaderStyle readerStyle, boolean wordClickEnabled, Function1 onWordClick, Function1 onTextSelected, Function0 onSelectionCleared, List locateRanges, List highlights, Function1 onOpenAnnotationNotes, boolean useKeyTerms, List favoriteHighlights, int defaultsMask) {
        int wordIndex;
        // Each set bit of defaultsMask selects the default value of one trailing parameter.
        EmptyList emptyList = EmptyList.INSTANCE;
        List locateRanges2 = (defaultsMask & 1024) != 0 ? emptyList : locateRanges;
        List highlights2 = (defaultsMask & 2048) != 0 ? emptyList : highlights;
        // Always a new dispatcher rather than a parameter; it only serves as the wrapped target of
        // the default note handler.
        ReaderFunctionDispatcher onOpenAnnotationNote = new ReaderFunctionDispatcher(29);
        Function1 onOpenAnnotationNotes2 = (defaultsMask & 8192) != 0 ? new ArticleEventHandler(onOpenAnnotationNote, 1) : onOpenAnnotationNotes;
        boolean showKeyTerms = (defaultsMask & 16384) != 0 ? true : useKeyTerms;
        List favoriteWordRanges;
        List keyTerms;
        // Key terms start empty in both branches and are filled from the sentence further down
        // only when showKeyTerms is true.
        if ((defaultsMask & 32768) != 0) {
            favoriteWordRanges = emptyList;
            keyTerms = favoriteWordRanges;
        } else {
            favoriteWordRanges = favoriteHighlights;
            keyTerms = emptyList;
        }
        Intrinsics.checkNotNullParameter(textView, "enTextView");
        Intrinsics.checkNotNullParameter(sentenceRow, "sentence");
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(readerHighlight, "highlight");
        Intrinsics.checkNotNullParameter(readerStyle, "style");
        Intrinsics.checkNotNullParameter(onWordClick, "onWordClick");
        Intrinsics.checkNotNullParameter(onTextSelected, "onTextSelected");
        Intrinsics.checkNotNullParameter(onSelectionCleared, "onSelectionCleared");
        Intrinsics.checkNotNullParameter(locateRanges2, "locateRanges");
        Intrinsics.checkNotNullParameter(onOpenAnnotationNote, "onOpenAnnotationNote");
        Intrinsics.checkNotNullParameter(onOpenAnnotationNotes2, "onOpenAnnotationNotes");
        Intrinsics.checkNotNullParameter(favoriteWordRanges, "favoriteWordRanges");
        Pattern pattern = WordTokenizer.WORD_PATTERN;
        String text = sentenceRow.textEn;
        List wordTokens = WordTokenizer.tokenize(text);
        // The playback word index applies only to the sentence being played. For example, with the
        // highlight at sentence 3, word 5, binding sentence 2 yields -1, so no word gets the
        // playback color.
        if (sentenceIndex == readerHighlight.sentenceIndex) {
            wordIndex = readerHighlight.wordIndex;
        } else {
            wordIndex = -1;
        }
        // Controllers live in the view tag, so a recycled view keeps its controllers and the
        // caches below; the touch listener is installed only when the state is first created.
        Object tag = textView.getTag();
        ReaderViewState ctl = tag instanceof ReaderViewState ? (ReaderViewState) tag : null;
        if (ctl == null) {
            ReaderSelectionHandler selectController = new ReaderSelectionHandler(textView, new ReaderFunctionDispatcher(28), new DefaultStateFactory(21));
            ReaderTouchListener touchController = new ReaderTouchListener(textView, selectController);
            ctl = new ReaderViewState(selectController, touchController);
            textView.setTag(ctl);
            textView.setOnTouchListener(touchController);
        }
        if (showKeyTerms) {
            keyTerms = sentenceRow.keyTermRanges;
        }
        CharSequence currentText = textView.getText();
        boolean sameText = Intrinsics.areEqual(currentText != null ? currentText.toString() : null, text);
        // Any of these means the user is working with the current text, so the text is not
        // replaced and the locate, key-term and favorite layers stay as they are until a later
        // bind.
        boolean interacting = textView.hasSelection() || textView.isPressed() || ctl.selectionHandler.highlightRange != null;
        // Change keys, going by where they are stored: the locate ranges' key goes to
        // lastLocateKey, the key-term key (key-term color plus joined ranges) to
        // lastForegroundKey, and the favorites key to lastFavoriteKey. Including the color means a
        // color change redraws key terms even when the ranges are equal.
        String foregroundKey = CollectionsKt.joinToString(locateRanges2, ",", "", "", -1, "...", new ReaderFunctionDispatcher(25));
        String favoriteKey = CollectionsKt.joinToString(keyTerms, ",", "", "", -1, "...", new ReaderFunctionDispatcher(26));
        String locateKey = readerStyle.keyTermHighlightColor + ":" + favoriteKey;
        String foregroundKey2 = CollectionsKt.joinToString(favoriteWordRanges, ",", "", "", -1, "...", new ReaderFunctionDispatcher(27));
        int selectionHighlightColor = readerStyle.selectionHighlightColor;
        // Same text that already holds spans: spans are updated in place on the existing Spannable
        // instead of calling setText.
        if (sameText && (currentText instanceof Spannable)) {
            Spannable spannable = (Spannable) currentText;
            // Word colors are redone when the played word, any of the three colors or the
            // favorites key changed. lastFavoriteKey is compared here before it is updated below,
            // so a favorites change redoes both word colors and stroke spans; this step also runs
            // while interacting.
            if (ctl.lastHighlightIndex == null || ctl.lastHighlightIndex.intValue() != wordIndex || ctl.lastStyle == null || ctl.lastStyle.bodyColor != readerStyle.bodyColor || ctl.lastStyle.playbackHighlightColor != readerStyle.playbackHighlightColor || ctl.lastStyle.favoriteWordColor != readerStyle.favoriteWordColor || !Intrinsics.areEqual(ctl.lastFavoriteKey, foregroundKey2)) {
                applyForegroundSpans(spannable, wordTokens, wordIndex, readerStyle, favoriteWordRanges);
                ctl.lastHighlightIndex = wordIndex;
            }
            if (!interacting && !Intrinsics.areEqual(ctl.lastLocateKey, foregroundKey)) {
                applyLocateSpans(spannable, locateRanges2, selectionHighlightColor);
                ctl.selectionHandler.applyHighlight(spannable);
                ctl.lastLocateKey = foregroundKey;
            }
            if (!interacting && !Intrinsics.areEqual(ctl.lastForegroundKey, locateKey)) {
                applyHighlightSpans(spannable, keyTerms, readerStyle);
                ctl.lastForegroundKey = locateKey;
                textView.invalidate();
            }
            if (!interacting && !Intrinsics.areEqual(ctl.lastFavoriteKey, foregroundKey2)) {
                applyWordSpans(spannable, favoriteWordRanges);
                ctl.lastFavoriteKey = foregroundKey2;
            }
            ctl.lastStyle = readerStyle;
        } else if (!interacting) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            applyForegroundSpans(spannableStringBuilder, wordTokens, wordIndex, readerStyle, favoriteWordRanges);
            applyLocateSpans(spannableStringBuilder, locateRanges2, selectionHighlightColor);
            applyHighlightSpans(spannableStringBuilder, keyTerms, readerStyle);
            applyWordSpans(spannableStringBuilder, favoriteWordRanges);
            ctl.selectionHandler.applyHighlight(spannableStringBuilder);
            textView.setText(spannableStringBuilder);
            ctl.lastHighlightIndex = wordIndex;
            ctl.lastStyle = readerStyle;
            ctl.lastLocateKey = foregroundKey;
            ctl.lastForegroundKey = locateKey;
            ctl.lastFavoriteKey = foregroundKey2;
        }
        // Annotation highlights go onto whatever text the view now shows, and only if it matches
        // the sentence. They are redone when setText produced a new Spannable or the list no
        // longer equals the last one, even while interacting.
        CharSequence updatedText = textView.getText();
        Spannable sp = updatedText instanceof Spannable ? (Spannable) updatedText : null;
        if (sp != null && Intrinsics.areEqual(sp.toString(), text)) {
            if (ctl.lastSpannable != sp || !Intrinsics.areEqual(ctl.lastHighlights, highlights2)) {
                Object[] spans = sp.getSpans(0, sp.length(), ReaderIndex.class);
                Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
                for (Object obj : spans) {
                    sp.removeSpan(obj);
                }
                ArrayList inBounds = new ArrayList();
                for (Object element : highlights2) {
                    AnnotationHighlight panel = (AnnotationHighlight) element;
                    // Drops highlights ending past the text; for example, with length 40, a
                    // highlight ending at 41 is skipped.
                    if (panel.end <= sp.length()) {
                        inBounds.add(element);
                    }
                }
                ArrayList<HighlightRange> ranges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inBounds, 10));
                for (Object element : inBounds) {
                    AnnotationHighlight panel = (AnnotationHighlight) element;
                    ranges.add(new HighlightRange(panel.start, panel.end, panel.color, panel.highlightedAtEpochMs));
                }
                ArrayList validRanges = new ArrayList();
                for (HighlightRange range : ranges) {
                    int start = range.start;
                    // Keeps only non-empty ranges with a start of at least 0 and a non-zero color;
                    // for example, start 4 with end 4 is dropped.
                    if (start >= 0 && range.end > start && range.color != 0) {
                        validRanges.add(range);
                    }
                }
                // Spans are added in the order set by the composed comparators. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not extend a
                // span.
                SortComparator baseComparator = new SortComparator(new app.reading.mapper.SortComparator(2), 1);
                for (HighlightRange highlight : (List<HighlightRange>) CollectionsKt.sortedWith(validRanges, new SortComparator(baseComparator, 0))) {
                    sp.setSpan(new ReaderIndex(highlight.color), highlight.start, highlight.end, 33);
                }
                ctl.lastSpannable = sp;
                ctl.lastHighlights = highlights2;
                textView.invalidate();
            }
        }
        textView.setHorizontallyScrolling(false);
        // The current sentence data and callbacks are written into the reused controllers on every
        // bind, because the same view may now show a different sentence.
        ReaderSelectionHandler selectionCtl = ctl.selectionHandler;
        selectionCtl.sentenceIndex = sentenceIndex;
        selectionCtl.paragraphId = paragraphId;
        selectionCtl.highlightColor = selectionHighlightColor;
        selectionCtl.onSelected = onTextSelected;
        selectionCtl.onDismiss = onSelectionCleared;
        if (selectionCtl.selectionActive) {
            if (selectionCtl.textView instanceof NoteHighlightTextView) {
                ((NoteHighlightTextView) selectionCtl.textView).setActiveSelectionBackgroundColor(selectionHighlightColor);
            } else {
                selectionCtl.textView.setHighlightColor(selectionHighlightColor);
            }
        } else {
            selectionCtl.clearSelectionColor();
        }
        ReaderActionFunction readerActionFunction = new ReaderActionFunction(selectionCtl, 0);
        ReaderTouchListener touchCtl = ctl.touchListener;
        // The touch listener receives this sentence's tokens and index, the tap callback and the
        // selection-end action built from the selection handler.
        touchCtl.ranges = wordTokens;
        touchCtl.sentenceIndex = sentenceIndex;
        touchCtl.sentence = sentenceRow;
        touchCtl.tapSelectEnabled = wordClickEnabled;
        touchCtl.tapCallback = onWordClick;
        touchCtl.onSelectionEnd = readerActionFunction;
        textView.setClickable(true);
        if (textView instanceof NoteHighlightTextView) {
            NoteHighlightTextView footnoteView = (NoteHighlightTextView) textView;
            // Bottom padding is raised to at least half of max(1.5dp, 5.5% of the text size) plus
            // 2.25dp, and is never lowered. For example, density 2 and text size 40px give extra =
            // max(3, 2.2) = 3 and a minimum of 1.5 + 4.5 = 6px.
            float d = footnoteView.getResources().getDisplayMetrics().density;
            float extra = Math.max(1.5f * d, footnoteView.getTextSize() * 0.055f);
            int minBottomPad = (int) ((extra / 2.0f) + (2.25f * d));
            if (footnoteView.getPaddingBottom() < minBottomPad) {
                textView.setPadding(footnoteView.getPaddingLeft(), footnoteView.getPaddingTop(), footnoteView.getPaddingRight(), minBottomPad);
            }
            footnoteView.onNoteClick = onOpenAnnotationNotes2;
            footnoteView.iconStrokePaint.setColor(readerStyle.annotationNoteColor);
            footnoteView.iconStrokePaint.setAlpha(200);
            footnoteView.iconFillPaint.setColor(readerStyle.annotationNoteColor);
            footnoteView.iconFillPaint.setAlpha(20);
            float d2 = footnoteView.getResources().getDisplayMetrics().density;
            footnoteView.iconSize = com.bumptech.glide.OooO0o_2.OooOo0(0.5f * footnoteView.getTextSize(), 11.0f * d2, 13.0f * d2);
            ArrayList<AnnotationHighlight> valid = new ArrayList<>();
            for (Object element : highlights2) {
                AnnotationHighlight panel = (AnnotationHighlight) element;
                // A highlight gets a note anchor only if it has a non-blank note id and a
                // non-empty range inside the text the view currently shows.
                if (!StringsKt.isBlank(panel.noteId) && panel.start >= 0 && panel.end > panel.start && panel.end <= footnoteView.getText().length()) {
                    valid.add(panel);
                }
            }
            // Anchors and actions are rebuilt only when the valid list changes, so the ids from
            // generateViewId stay the same across binds with equal highlights.
            if (!Intrinsics.areEqual(footnoteView.highlightRanges, valid)) {
                footnoteView.highlightRanges = valid;
                ArrayList<NoteAnchor> anchors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valid, 10));
                for (AnnotationHighlight panel : valid) {
                    anchors.add(new NoteAnchor(panel.end, panel.noteId));
                }
                // Keep only the first anchor of each note id.
                HashSet seenNoteIds = new HashSet();
                ArrayList<NoteAnchor> uniqueByNoteId = new ArrayList<>();
                for (NoteAnchor anchor : anchors) {
                    if (seenNoteIds.add(anchor.noteId)) {
                        uniqueByNoteId.add(anchor);
                    }
                }
                // Anchors sharing an end offset form one group, in first-seen order; for example,
                // notes a and b ending at 12 and c ending at 20 give [[a, b], [c]].
                LinkedHashMap groupedByEnd = new LinkedHashMap();
                for (NoteAnchor anchor : uniqueByNoteId) {
                    Integer key = anchor.end;
                    Object bucket = groupedByEnd.get(key);
                    if (bucket == null) {
                        bucket = new ArrayList();
                        groupedByEnd.put(key, bucket);
                    }
                    ((List) bucket).add(anchor);
                }
                footnoteView.noteSpans = CollectionsKt.toList((Iterable) groupedByEnd.values());
                // One action is made per valid highlight, before de-duplication, so a note id
                // covering two highlights gets two actions.
                ArrayList actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(valid, 10));
                for (AnnotationHighlight range : valid) {
                    actions.add(new Pair(Integer.valueOf(View.generateViewId()), range));
                }
                footnoteView.accessibilityActions = actions;
            }
            // Top padding is the base padding plus room for the icons when any note exists; for
            // example, an icon size of 24px at density 2 adds 28px. Starting from basePaddingTop
            // keeps repeated binds from stacking the extra.
            int extraHeight = 0;
            if (!valid.isEmpty()) {
                extraHeight = (int) (footnoteView.iconSize + (2.0f * d2));
            }
            int targetPaddingTop = footnoteView.basePaddingTop + extraHeight;
            if (footnoteView.getPaddingTop() != targetPaddingTop) {
                footnoteView.setPadding(footnoteView.getPaddingLeft(), targetPaddingTop, footnoteView.getPaddingRight(), footnoteView.getPaddingBottom());
            }
            footnoteView.invalidate();
        }
    }

    /**
     * Tokens with index up to highlightWordIndex get the playback color and the rest the body
     * color; every token gets the body color when the index is negative. Only unplayed tokens get
     * favorite overlays, clipped to the token, with +1 because IntRange ends are inclusive: token
     * 10..15 and favorite 12..20 give a span over 12..15.
     */
    public static void applyForegroundSpans(Spannable spannable, List<Token> tokens, int highlightWordIndex, ReaderStyle style, List<IntRange> readerHighlights) {
        Object[] spans = spannable.getSpans(0, spannable.length(), ForegroundColorSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            spannable.removeSpan((ForegroundColorSpan) obj);
        }
        for (Token token : tokens) {
            int color = (highlightWordIndex >= 0 && token.index <= highlightWordIndex) ? style.playbackHighlightColor : style.bodyColor;
            spannable.setSpan(new ForegroundColorSpan(color), token.start, token.end, 33);
            if (highlightWordIndex < 0 || token.index > highlightWordIndex) {
                for (IntRange range : readerHighlights) {
                    int safeStart = Math.max(token.start, range.getFirst());
                    int safeEnd = Math.min(token.end, range.getLast() + 1);
                    if (safeStart < safeEnd) {
                        spannable.setSpan(new ForegroundColorSpan(style.favoriteWordColor), safeStart, safeEnd, 33);
                    }
                }
            }
        }
    }

    /**
     * Clamps each inclusive range to the text; for example, range 5..9 on text length 8 gives a
     * span over 5..8, and a range starting at or past the end is skipped.
     */
    public static void applyLocateSpans(Spannable spannable, List<IntRange> locateRanges, int color) {
        Object[] spans = spannable.getSpans(0, spannable.length(), ReaderWordSpanRenderer$LocateBackgroundSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            spannable.removeSpan((ReaderWordSpanRenderer$LocateBackgroundSpan) obj);
        }
        for (IntRange range : locateRanges) {
            int safeStart = Math.max(0, range.getFirst());
            int safeEnd = Math.min(spannable.length(), range.getLast() + 1);
            if (safeStart < safeEnd) {
                spannable.setSpan(new ReaderWordSpanRenderer$LocateBackgroundSpan(color), safeStart, safeEnd, 33);
            }
        }
    }

    public static void applyHighlightSpans(Spannable spannable, List<IntRange> highlights, ReaderStyle style) {
        Object[] spans = spannable.getSpans(0, spannable.length(), ReaderLineIndex.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            spannable.removeSpan((ReaderLineIndex) obj);
        }
        for (IntRange range : highlights) {
            int safeStart = Math.max(0, range.getFirst());
            int safeEnd = Math.min(spannable.length(), range.getLast() + 1);
            if (safeStart < safeEnd) {
                spannable.setSpan(new ReaderLineIndex(style.keyTermHighlightColor), safeStart, safeEnd, 33);
            }
        }
    }

    /**
     * Stroke spans mark favorite ranges without a color and use the same clamping as the other
     * layers.
     */
    public static void applyWordSpans(Spannable spannable, List<IntRange> highlights) {
        Object[] spans = spannable.getSpans(0, spannable.length(), StrokeTextStyle.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        for (Object obj : spans) {
            spannable.removeSpan(obj);
        }
        for (IntRange range : highlights) {
            int safeStart = Math.max(0, range.getFirst());
            int safeEnd = Math.min(spannable.length(), range.getLast() + 1);
            if (safeStart < safeEnd) {
                spannable.setSpan(new StrokeTextStyle(), safeStart, safeEnd, 33);
            }
        }
    }
}
