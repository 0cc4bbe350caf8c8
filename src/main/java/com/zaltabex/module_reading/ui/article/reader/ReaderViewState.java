package com.zaltabex.module_reading.ui.article.reader;

import android.text.Spannable;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Mutable holder for the reader's source text, style, spannable and current selection. ranges
 * starts empty; every other field starts null.
 */
public final class ReaderViewState {
    public String sourceText;
    public ReaderStyle style;
    public String lastKey;
    public String selectedText;
    public Integer colorIndex;
    public Spannable spannable;
    public final ReaderSelectionHandler handler;
    public final ReaderTouchListener touchListener;
    public List ranges;

    public ReaderViewState(ReaderSelectionHandler handler, ReaderTouchListener touchListener) {
        this.handler = handler;
        this.touchListener = touchListener;
        List emptyRanges = EmptyList.INSTANCE;
        this.ranges = emptyRanges;
    }
}
