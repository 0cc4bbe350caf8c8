package com.zaltabex.module_reading.ui.article.reader;

import android.text.Spannable;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Mutable holder for the reader's source text, style, spannable and current selection. ranges
 * starts empty; every other field starts null.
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
