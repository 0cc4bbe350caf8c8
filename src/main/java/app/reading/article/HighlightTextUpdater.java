/*
 * Syncs a NoteHighlightTextView with one page of an article each time it is invoked with that
 * view. It first drops any live selection when the selected index has moved to a new positive
 * value. It then applies the text size, the line spacing, a transparent background and the touch
 * callback. Next it turns each annotation in $highlightRanges into an AnnotationHighlight by
 * locating it in the page's English text, skipping any it cannot place. Finally it hands the view,
 * the callbacks, the annotations, the built spans and an optional keyword list to bindReaderText.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.text.Selection;
import android.text.Spannable;

import androidx.compose.runtime.MutableIntState;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import app.reading.model.ArticleSentenceUiModel;
import kotlin.text.StringsKt;

import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.HighlightState;
import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView;
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState;
import com.zaltabex.module_reading.ui.article.reader.AnnotationHighlight;
import com.zaltabex.module_reading.ui.article.reader.ReaderSelectionHandler;
import com.zaltabex.module_reading.ui.article.reader.ReaderSpanApplierKt;
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle;
import com.zaltabex.module_reading.ui.article.reader.ReaderViewState;

import adsdk.util.DebugUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Of the captured values, invoke writes only $selectedIndexState.
 */
public final class HighlightTextUpdater implements Function1 {
    public final List $annotations;
    /**
     * Annotations with optional notes; each one that can be located becomes a span.
     */
    public final List $highlightRanges;
    public final ReaderAnnotationState $readerStyle;
    public final ReadingSettings $readingSettings;
    public final Function0 $onSelectionCleared;
    public final int $pageIndex;
    /**
     * Last selected index applied to the view, compared with $selectedIndex on each call.
     */
    public final MutableIntState $selectedIndexState;
    public final float $textSize;
    public final int $selectedIndex;
    public final Function1 $onUserTouchActive;
    public final float $lineSpacing;
    public final ArticleSentenceUiModel $pageContent;
    public final HighlightState $highlightState;
    public final ReaderStyle $selectionState;
    public final Function1 $onHighlightClick;
    public final Function1 $onHighlightLongPress;
    public final Function1 $onNoteClick;
    /**
     * Passed to bindReaderText only while the keyword underline setting is on.
     */
    public final List $pageBreaks;

    public HighlightTextUpdater(int i, MutableIntState mutableIntState, Function1 function1, float f, float f2, ReaderAnnotationState readerAnnotationState, int i2, ArticleSentenceUiModel articleSentenceUiModel, HighlightState highlightState, ReaderStyle readerStyle, ReadingSettings readingSettings, Function1 function12, Function1 function13, Function0 function0, List list, List list2, Function1 function14, List list3) {
        this.$selectedIndex = i;
        this.$selectedIndexState = mutableIntState;
        this.$onUserTouchActive = function1;
        this.$textSize = f;
        this.$lineSpacing = f2;
        this.$readerStyle = readerAnnotationState;
        this.$pageIndex = i2;
        this.$pageContent = articleSentenceUiModel;
        this.$highlightState = highlightState;
        this.$selectionState = readerStyle;
        this.$readingSettings = readingSettings;
        this.$onHighlightClick = function12;
        this.$onHighlightLongPress = function13;
        this.$onSelectionCleared = function0;
        this.$annotations = list;
        this.$highlightRanges = list2;
        this.$onNoteClick = function14;
        this.$pageBreaks = list3;
    }

    @Override
    public final Object invoke(Object obj) {
        ReaderAnnotationState readerAnnotationState = this.$readerStyle;
        int i = this.$pageIndex;
        HighlightState highlightState = this.$highlightState;
        ReaderStyle readerStyle = this.$selectionState;
        ReadingSettings readingSettings = this.$readingSettings;
        Function1 function1 = this.$onHighlightClick;
        Function1 function12 = this.$onHighlightLongPress;
        Function0 function0 = this.$onSelectionCleared;
        List list = this.$annotations;
        Function1 function13 = this.$onNoteClick;
        List list2 = this.$pageBreaks;
        NoteHighlightTextView noteHighlightTextView = (NoteHighlightTextView) obj;
        // Fails with an exception if the view is null, before the selected-index state is read.
        Intrinsics.checkNotNullParameter(noteHighlightTextView, "textView");
        MutableIntState mutableIntState = this.$selectedIndexState;
        int i2 = mutableIntState.getIntValue();
        int i3 = this.$selectedIndex;
        // Drop any active selection once the selected index changes.
        if (i3 != i2) {
            // The new index is stored first, so a later call with the same index leaves the
            // selection alone. Clearing happens only for indexes above zero: a change from 3 to 0
            // stores 0 but keeps the current selection.
            mutableIntState.setIntValue(i3);
            if (i3 > 0) {
                Object tag = noteHighlightTextView.getTag();
                // The selection handler is reached through the view's tag; a missing tag, or a tag
                // of another type, skips this step.
                ReaderViewState viewTag = tag instanceof ReaderViewState ? (ReaderViewState) tag : null;
                if (viewTag != null) {
                    ReaderSelectionHandler readerSelectionHandler = viewTag.selectionHandler;
                    if (readerSelectionHandler != null) {
                        readerSelectionHandler.clearHighlight();
                    }
                }
                CharSequence text = noteHighlightTextView.getText();
                // Only Spannable text carries a selection that can be removed.
                if (text instanceof Spannable) {
                    Selection.removeSelection((Spannable) text);
                }
                noteHighlightTextView.setActiveSelectionBackgroundColor(0);
                noteHighlightTextView.clearFocus();
            }
        }
        noteHighlightTextView.setOnUserTouchActive(this.$onUserTouchActive);
        noteHighlightTextView.setBackgroundColor(0);
        noteHighlightTextView.setTextSize(this.$textSize);
        noteHighlightTextView.setLineSpacing(0.0f, this.$lineSpacing);
        String str = this.$pageContent.paragraphId;
        boolean z = this.$readingSettings.singleTapWordSelection;
        List list3 = this.$highlightRanges;
        ArrayList arrayList = new ArrayList();
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            ArticleAnnotationWithNote articleAnnotationWithNote = (ArticleAnnotationWithNote) it.next();
            ArticleAnnotationEntity annotation = articleAnnotationWithNote.getAnnotation();
            String sourceSentenceEn = annotation.getSourceSentenceEn();
            String selectedText = annotation.getSelectedText();
            // The range is found from the stored start and end offsets, the page's English text,
            // the annotation's source sentence and its selected text; a null result drops the
            // annotation from the span list.
            IntRange annotationRange = DebugUtils.findSelectionRange(annotation.getStartOffset(), annotation.getEndOffset(), this.$pageContent.textEn, sourceSentenceEn, selectedText);
            AnnotationHighlight highlightSpan = null;
            if (annotationRange != null) {
                int i4 = annotationRange.getFirst();
                // The last value of an IntRange is inclusive, so one is added to get an exclusive
                // end: a range of 10..14 gives start 10 and end 15.
                int i5 = annotationRange.getLast() + 1;
                int color = annotation.getColor();
                String id = annotation.getId();
                // The id is kept only when a note exists and is not blank; a null, empty or
                // whitespace-only note leaves the span with an empty id instead.
                if (!!(articleAnnotationWithNote.getNote() == null || StringsKt.isBlank(articleAnnotationWithNote.getNote()))) {
                    id = null;
                }
                if (id == null) {
                    id = "";
                }
                highlightSpan = new AnnotationHighlight(i4, i5, id, color, annotation.getHighlightedAtEpochMs());
            }
            if (highlightSpan != null) {
                arrayList.add(highlightSpan);
            }
        }
        // The built spans go in as the second list, next to the unmodified $annotations. When
        // underlining is off, the keyword list is replaced by an empty list, and the same setting
        // is also passed as a flag.
        ReaderSpanApplierKt.bindReaderText(
                noteHighlightTextView,
                (ReaderAnnotationState) readerAnnotationState,
                i,
                (String) str,
                (HighlightState) highlightState,
                (ReaderStyle) readerStyle,
                z,
                (Function1) function1,
                (Function1) function12,
                (Function0) function0,
                (List) list,
                (List) arrayList,
                (Function1) function13,
                readingSettings.showKeyWordUnderline,
                readingSettings.showKeyWordUnderline ? (List) list2 : EmptyList.INSTANCE,
                4096
        );
        return Unit.INSTANCE;
    }
}
