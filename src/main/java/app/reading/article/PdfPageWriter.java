/*
 * Lays out a PDF top to bottom on fixed 1240 by 1754 pages, keeping a vertical cursor that each
 * drawing method advances. Methods first call ensureSpace with the height they need. When the
 * content would cross contentLimit, this finishes the open page and starts a new one. They then
 * call requireCanvas, which opens the first page lazily. Only startNewPage calls finishPage, and
 * only for the page before the new one. The page open after the last draw stays unfinished here
 * and is reachable through the page field.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.text.StringsKt;

public final class PdfPageWriter {
    public final float contentLimit;
    public final TextPaint captionPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final TextPaint headingPaint;
    public final int margin;
    public final int pageHeight;
    public final TextPaint bodyPaint;
    public final PdfDocument document;
    /**
     * Number of the open page, 0 before any page exists; startNewPage increments it before use, so
     * pages are numbered from 1.
     */
    public int pageNumber;
    public final int pageWidth;
    public final TextPaint linkPaint;
    /**
     * Y of the next free row on the current page, in page pixels; reset to the top margin on each
     * new page.
     */
    public float cursorY;
    public Canvas canvas;
    public PdfDocument.Page page;
    public final int contentWidth;
    public final TextPaint serifTitlePaint;
    public final TextPaint subheadingPaint;
    public final TextPaint titlePaint;

    public PdfPageWriter(PdfDocument document) {
        this.document = document;
        this.pageWidth = 1240;
        this.pageHeight = 1754;
        this.margin = 64;
        // Page width minus a 64 margin on each side: 1240 - 2 * 64 = 1112.
        this.contentWidth = 1112;
        // Bottom edge for content, 1754 - 64, leaving the same margin below as above.
        this.contentLimit = 1690.0f;
        Typeface DEFAULT_BOLD = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(DEFAULT_BOLD, "create(...)");
        this.titlePaint = createTextPaint(44.0f, DEFAULT_BOLD, -15724528);
        Intrinsics.checkNotNullExpressionValue(Typeface.DEFAULT, "DEFAULT");
        this.headingPaint = createTextPaint(28.0f, Typeface.DEFAULT, -10066330);
        this.subheadingPaint = createTextPaint(22.0f, Typeface.DEFAULT, -6710887);
        this.linkPaint = createTextPaint(20.0f, Typeface.DEFAULT, -16755201);
        this.captionPaint = createTextPaint(20.0f, Typeface.DEFAULT, -10066330);
        Typeface SERIF = Typeface.SERIF;
        Intrinsics.checkNotNullExpressionValue(SERIF, "SERIF");
        this.serifTitlePaint = createTextPaint(32.0f, SERIF, -15724528);
        this.bodyPaint = createTextPaint(26.0f, Typeface.DEFAULT, -10066330);
        // Flag 1 is ANTI_ALIAS_FLAG; each drawTag call sets this paint's colour, so the last tag's
        // colour stays on it.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(-1118482);
        paint2.setStrokeWidth(2.0f);
        this.strokePaint = paint2;
        // Starts at the top margin although no page exists yet; the first requireCanvas opens page
        // 1.
        this.cursorY = this.margin;
    }

    public static TextPaint createTextPaint(float sizePx, Typeface typeface, int color) {
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(sizePx);
        textPaint.setTypeface(typeface);
        textPaint.setColor(color);
        return textPaint;
    }

    public final void startNewPage() {
        PdfDocument.Page page = this.page;
        if (page != null) {
            // The open page is finished before the next starts, since PdfDocument allows only one
            // open page at a time.
            this.document.finishPage(page);
        }
        this.pageNumber++;
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(this.pageWidth, this.pageHeight, this.pageNumber).create();
        PdfDocument.Page startPage = this.document.startPage(pageInfo);
        this.page = startPage;
        Canvas canvas = startPage.getCanvas();
        // -1 as an ARGB int is opaque white, so each page starts with a white background.
        canvas.drawColor(-1);
        this.canvas = canvas;
        this.cursorY = this.margin;
    }

    public final void ensureSpace(float height) {
        // Example: cursorY 1600 and height 100 give 1700 > 1690, so a new page starts and the
        // content goes at y 64. A block taller than 1626 still overflows, because only one page is
        // added.
        if (this.cursorY + height > this.contentLimit) {
            startNewPage();
        }
    }

    public final Canvas requireCanvas() {
        Canvas canvas = this.canvas;
        // No page yet, so one is opened lazily; the second null check covers startNewPage leaving
        // canvas unset.
        if (canvas == null) {
            startNewPage();
            Canvas canvas2 = this.canvas;
            if (canvas2 == null) {
                String str = "PDF 页面创建失败";
                throw new IllegalStateException(str.toString());
            }
            return canvas2;
        }
        return canvas;
    }

    // Draws a rounded tag at x on the current line and returns its right edge.
    public final float drawTag(Canvas canvas, float x, String text, int bgColor, TextPaint textPaint) {
        float halfTextHeight;
        // Width is the text plus 16 px padding on each side; the tag is 40 px tall with 8 px
        // corners and does not move cursorY.
        float tagWidth = 2 * 16.0f + textPaint.measureText(text);
        Paint paint = this.fillPaint;
        paint.setColor(bgColor);
        float right = tagWidth + x;
        canvas.drawRoundRect(new RectF(x, this.cursorY, right, this.cursorY + 40.0f), 8.0f, 8.0f, paint);
        float centerY = this.cursorY + 20.0f;
        float descent = textPaint.descent();
        float ascentPlusDescent = textPaint.ascent() + descent;
        // ascent is negative, so subtracting half of ascent + descent from the centre centres the
        // glyphs vertically. For example, ascent -18 and descent 5 give -6.5, putting the baseline
        // 26.5 below the tag top.
        halfTextHeight = ascentPlusDescent / 2.0f;
        canvas.drawText(text, x + 16.0f, centerY - halfTextHeight, textPaint);
        return right;
    }

    public final void drawImage(Bitmap bitmap) {
        // Null or zero-width bitmaps draw nothing and leave the cursor unchanged.
        if (bitmap == null || bitmap.getWidth() <= 0) {
            return;
        }
        // The box is always 16:9 at full content width, 1112 * 9 / 16 = 625.5, and the bitmap is
        // scaled into it whatever its own aspect ratio.
        float imageHeight = (this.contentWidth * 9.0f) / 16.0f;
        // Reserves the image plus 24 px of space below it: 625.5 + 16 + 8 = 649.5.
        float advance = (16.0f + imageHeight) + 8.0f;
        ensureSpace(advance);
        Canvas canvas = requireCanvas();
        RectF destination = new RectF(this.margin, this.cursorY, this.margin + this.contentWidth, imageHeight + this.cursorY);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), destination, null);
        this.cursorY += advance;
    }

    public final void drawWrappedText(String text, TextPaint textPaint, float lineSpacingExtra) {
        if (StringsKt.isBlank(text)) {
            return;
        }
        // Text wraps at contentWidth, and lineSpacingExtra is added to each line with a spacing
        // multiplier of 1.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, this.contentWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).setLineSpacing(lineSpacingExtra, 1.0f).build();
        Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
        int index = 0;
        int lineCount = layout.getLineCount();
        // Lines are drawn one by one so that a page break can fall between any two of them.
        while (index < lineCount) {
            int lineTop = layout.getLineTop(index);
            int lineBottom = layout.getLineBottom(index);
            float lineAdvance = lineBottom - lineTop;
            ensureSpace(lineAdvance);
            Canvas canvas = requireCanvas();
            canvas.save();
            // Shifting by cursorY - lineTop puts this line's top at the cursor; the clip to the
            // line's band means drawing the whole layout paints only that line.
            canvas.translate(this.margin, this.cursorY - lineTop);
            canvas.clipRect(0, lineTop, this.contentWidth, lineBottom);
            layout.draw(canvas);
            canvas.restore();
            this.cursorY += lineAdvance;
            index++;
        }
    }

    /** Draws wrapped text with no extra line spacing. */
    public final void drawWrappedText(String text, TextPaint textPaint) {
        drawWrappedText(text, textPaint, 0.0f);
    }
}
