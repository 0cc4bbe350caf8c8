package com.zaltabex.module_reading.ui.article.reader;

import android.text.Spannable;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Per-view holder of a reader TextView's selection and touch controllers and of what was last bound
 * (cache keys of the span layers, style, spannable, highlights). lastHighlights starts empty.
 */
public final class ReaderViewState {
    public String lastLocateKey;
    public ReaderStyle lastStyle;
    public String lastForegroundKey;
    public String lastFavoriteKey;
    public Integer lastHighlightIndex;
    public Spannable lastSpannable;
    public final ReaderSelectionHandler selectionHandler;
    public final ReaderTouchListener touchListener;
    public List lastHighlights;

    public ReaderViewState(ReaderSelectionHandler handler, ReaderTouchListener touchListener) {
        this.selectionHandler = handler;
        this.touchListener = touchListener;
        List emptyRanges = EmptyList.INSTANCE;
        this.lastHighlights = emptyRanges;
    }
}
