/*
 * Holds one int index, fixed at construction, as an immutable value.
 */
package com.zaltabex.module_reading.ui.article.reader;

public final class ReaderIndex {
    public final int index;

    public ReaderIndex(int i) {
        this.index = i;
    }
}
