/*
 * Adds nothing to BackgroundColorSpan except a distinct type, which class checks can tell apart
 * from plain background spans.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.text.style.BackgroundColorSpan;

final class ReaderWordSpanRenderer$LocateBackgroundSpan extends BackgroundColorSpan {

    public ReaderWordSpanRenderer$LocateBackgroundSpan(int pColor) {
        super(pColor);
    }
}
