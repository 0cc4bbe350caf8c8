/*
 * Holds one int index, fixed at construction, as an immutable value.
 */
package com.zaltabex.module_reading.ui.article.reader;

public final class ReaderLineIndex {
    public final int index;

    public ReaderLineIndex(int i) {
        this.index = i;
    }
}
