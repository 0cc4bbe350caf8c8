/*
 * One int index fixed at construction; because the field is final, a holder never changes.
 */
package com.zaltabex.module_reading.ui.article.reader;

/**
 * 保存一个下标值。
 */
public final class IndexHolder {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
