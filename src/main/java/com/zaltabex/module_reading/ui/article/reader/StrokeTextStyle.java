/*
 * Character span that turns off fake bold and draws glyphs both filled and stroked, with a stroke
 * width tied to the text size.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;


import org.jetbrains.annotations.NotNull;

public final class StrokeTextStyle extends CharacterStyle {
    // Thickens glyphs with a thin stroke instead of fake bold
    @Override
    public final void updateDrawState(@NotNull TextPaint tp) {
        Intrinsics.checkNotNullParameter(tp, "tp");
        tp.setFakeBoldText(false);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke width is 2% of the text size, for example 0.8 px at 40 px text, so the added
        // weight scales with the font.
        tp.setStrokeWidth(tp.getTextSize() * 0.02f);
    }
}
