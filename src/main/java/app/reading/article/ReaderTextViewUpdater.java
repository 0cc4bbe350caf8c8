/*
 * Runs as the update step for the title text view and reapplies its look and annotations on every
 * call. It first compares the captured position with a shared int state. When they differ the
 * state is overwritten, and a positive new position clears any highlight, selection and focus left
 * on the view. It then sets typeface, size and line spacing from the large-text flag and font
 * scale, maps stored annotations onto ranges inside the English title, and binds the text with a
 * colour style built from the page colours.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;

import androidx.compose.runtime.MutableIntState;
import app.bridge.ColorKt;

import adsdk.util.DebugUtils;
import app.reading.model.ArticleDetailUiModel;
import app.reading.theme.ReadingPageColors;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationEntity;
import com.zaltabex.module_reading.data.local.room.ArticleAnnotationWithNote;
import com.zaltabex.module_reading.model.ReadingSettings;
import com.zaltabex.module_reading.ui.article.reader.HighlightState;
import com.zaltabex.module_reading.ui.article.reader.AnnotationHighlight;
import com.zaltabex.module_reading.ui.article.reader.NoteHighlightTextView;
import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState;
import com.zaltabex.module_reading.ui.article.reader.ReaderSelectionHandler;
import com.zaltabex.module_reading.ui.article.reader.ReaderSpanApplierKt;
import com.zaltabex.module_reading.ui.article.reader.ReaderStyle;
import com.zaltabex.module_reading.ui.article.reader.ReaderViewState;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 标题 TextView 的 AndroidView update 回调：
 * 位置变化时清除选区，并同步字体、字号、行距与标注高亮。
 */
public final class ReaderTextViewUpdater implements Function1 {
    /**
     * Compared with state on each call; only a change to a positive value triggers clearing.
     */
    public final int position;
    /**
     * Shared across calls, it records the last position handled so the clearing runs once per
     * change rather than on every update.
     */
    public final MutableIntState state;
    public final Function1 onTouchActive;
    public final boolean isLargeText;
    public final ReadingSettings settings;
    public final List annotations;
    public final ReaderStyle highlightStyle;
    public final ReadingPageColors accent;
    public final ReaderAnnotationState handler;
    public final Function1 onSelect;
    public final Function0 onClear;
    public final Function1 onAction;
    public final ArticleDetailUiModel articleInfo;

    public ReaderTextViewUpdater(int position, MutableIntState state, Function1 onTouchActive, boolean isLargeText, ReadingSettings settings, List annotations, ReaderStyle highlightStyle, ReadingPageColors accent, ReaderAnnotationState handler, Function1 onSelect, Function0 onClear, Function1 onAction, ArticleDetailUiModel articleInfo) {
        this.position = position;
        this.state = state;
        this.onTouchActive = onTouchActive;
        this.isLargeText = isLargeText;
        this.settings = settings;
        this.annotations = annotations;
        this.highlightStyle = highlightStyle;
        this.accent = accent;
        this.handler = handler;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onAction = onAction;
        this.articleInfo = articleInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotationHighlight noteHighlightRange;
        ReaderViewState readerTag;
        ReaderAnnotationState handler = this.handler;
        Function1 onSelect = this.onSelect;
        Function0 onClear = this.onClear;
        Function1 onAction = this.onAction;
        NoteHighlightTextView noteHighlightTextView = (NoteHighlightTextView) obj;
        Intrinsics.checkNotNullParameter(noteHighlightTextView, "textView");
        // Example: state holds 2 and position is 5, so state becomes 5 and the selection is
        // cleared; the next call with 5 skips this block. Moving to 0 stores 0 but clears nothing.
        if (this.position != this.state.getIntValue()) {
            this.state.setIntValue(this.position);
            if (this.position > 0) {
                Object tag = noteHighlightTextView.getTag();
                // The tag may hold any object; only a ReaderViewState provides a selection handler
                // to clear.
                if (tag instanceof ReaderViewState) {
                    readerTag = (ReaderViewState) tag;
                } else {
                    readerTag = null;
                }
                if (readerTag != null) {
                    ReaderSelectionHandler selectionHandler = readerTag.selectionHandler;
                    if (selectionHandler != null) {
                        selectionHandler.clearHighlight();
                    }
                }
                CharSequence text = noteHighlightTextView.getText();
                if (text instanceof Spannable) {
                    Selection.removeSelection((Spannable) text);
                }
                noteHighlightTextView.setActiveSelectionBackgroundColor(0);
                noteHighlightTextView.clearFocus();
            }
        }
        noteHighlightTextView.setOnUserTouchActive(this.onTouchActive);
        noteHighlightTextView.setBackgroundColor(0);
        // Style 1 is Typeface.BOLD, so large text uses bold serif while normal text uses the
        // default bold face.
        Typeface create = this.isLargeText ? Typeface.create(Typeface.SERIF, 1) : Typeface.DEFAULT_BOLD;
        noteHighlightTextView.setTypeface(create);
        float f = this.isLargeText ? 24.0f : 22.0f;
        // The base size is multiplied by the user's English font scale, for example 22 at scale
        // 1.2 gives 26.4.
        noteHighlightTextView.setTextSize(this.settings.englishFontSize.getScale() * f);
        // The multipliers pair with the base sizes: 24 × 1.3333 ≈ 32 and 22 × 1.3636 ≈ 30.
        float f2 = this.isLargeText ? 1.33333337f : 1.36363637f;
        noteHighlightTextView.setLineSpacing(0.0f, f2);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.annotations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ArticleAnnotationWithNote articleAnnotationWithNote = (ArticleAnnotationWithNote) it.next();
            ArticleAnnotationEntity annotation = articleAnnotationWithNote.getAnnotation();
            String str = this.articleInfo.titleEn;
            String sourceSentenceEn = annotation.getSourceSentenceEn();
            String selectedText = annotation.getSelectedText();
            int startOffset = annotation.getStartOffset();
            int endOffset = annotation.getEndOffset();
            // Locates each stored annotation within titleEn from its offsets, source sentence and
            // selected text. Annotations that cannot be found return null and are left out of the
            // list.
            IntRange findSelectionRange = DebugUtils.findSelectionRange(startOffset, endOffset, str, sourceSentenceEn, selectedText);
            if (findSelectionRange != null) {
                int i = findSelectionRange.getFirst();
                // IntRange.last is inclusive, so one is added to get an exclusive end; a range
                // 4..9 becomes start 4, end 10.
                int i2 = findSelectionRange.getLast() + 1;
                int color = annotation.getColor();
                String id = annotation.getId();
                // 没有笔记内容的标注不携带 id
                if (StringsKt.isBlank(articleAnnotationWithNote.getNote())) {
                    id = null;
                }
                // A missing id, or one dropped because the note is blank, becomes an empty string,
                // so the highlight always receives a non-null id.
                if (id == null) {
                    id = "";
                }
                noteHighlightRange = new AnnotationHighlight(i, i2, id, color, annotation.getHighlightedAtEpochMs());
            } else {
                noteHighlightRange = null;
            }
            if (noteHighlightRange != null) {
                arrayList.add(noteHighlightRange);
            }
        }
        // Both positions are -1, passed as the initial highlight state.
        HighlightState highlightState = new HighlightState(-1, -1);
        // The new ReaderStyle takes the page's primary text colour as ARGB in its first slot and
        // keeps the other five colours from highlightStyle.
        int argb = ColorKt.toArgb_8_81llA(this.accent.textPrimary);
        int i3 = this.highlightStyle.playbackHighlightColor;
        int i4 = this.highlightStyle.selectionHighlightColor;
        int i5 = this.highlightStyle.annotationNoteColor;
        int i6 = this.highlightStyle.keyTermHighlightColor;
        int i7 = this.highlightStyle.favoriteWordColor;
        List list = arrayList;
        // The title is bound under the fixed key "__title__" with index -1, alongside the
        // annotation ranges built above and the single-tap selection setting.
        ReaderSpanApplierKt.bindReaderText(noteHighlightTextView, handler, -1, "__title__", highlightState, new ReaderStyle(argb, i3, i4, i5, i6, i7), this.settings.singleTapWordSelection, new ReaderFunctionDispatcher(2), onSelect, onClear, null, list, onAction, false, null, 54272);
        return kotlin.Unit.INSTANCE;
    }
}
