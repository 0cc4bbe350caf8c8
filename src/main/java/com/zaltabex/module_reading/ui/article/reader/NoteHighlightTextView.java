/*
 * Draws an annotated reading text view with colored range backgrounds, a live selection
 * background, underlines and a speech-bubble note icon, and turns taps on those icons into note
 * callbacks. Painting uses marker spans on the spanned text plus the noteSpans groups of
 * NoteAnchor; touch goes through dispatchTouchEvent, which reports touch activity, may rebuild the
 * event's coordinates, then offers it to handleTouch before TextView. The same noteSpans drive
 * both drawing and hit testing through getCharacterBounds, so an icon is tappable exactly where it
 * is drawn. Accessibility actions expose each entry of accessibilityActions as a custom action
 * that fires onNoteClick.
 */
package com.zaltabex.module_reading.ui.article.reader;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.reading.article.ReaderFunctionDispatcher;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import app.reader.selection.NoteAnchor;

public final class NoteHighlightTextView extends TextView {
    /**
     * A color value of 0 means "no fill": drawRangeHighlight skips filled rects in that color, and
     * onDraw paints no selection while selectionColor equals it.
     */
    public static final int NO_SELECTION = 0;
    /**
     * Color for the active selection background painted by onDraw; the built-in TextView highlight
     * stays off (highlight color 0), so this is the only visible selection.
     */
    public int selectionColor;
    /**
     * Receives true on ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL; may be null, in which
     * case nothing is reported.
     */
    public Function1 onUserTouchActive;
    /**
     * The note group hit on the last ACTION_DOWN, or null when the current gesture belongs to
     * TextView rather than to a note icon.
     */
    public List pressedSpans;
    public float touchDownX;
    public float touchDownY;
    public final Paint fillPaint;
    public final Paint underlinePaint;
    /**
     * Reused buffer for getLocationOnScreen so each touch event does not allocate a new array.
     */
    public final int[] locationOnScreen;
    public final Paint iconStrokePaint;
    public final Paint iconFillPaint;
    /**
     * Icon geometry is in a 20x20 unit box and is scaled per icon in onDraw, so the 1.6 stroke
     * width set below also scales with the icon.
     */
    public final Path iconPath;
    public float iconSize;
    public final int basePaddingTop;
    public List highlightRanges;
    /**
     * Each element is a List of NoteAnchor; only the first anchor's end offset places the icon,
     * and the list must be non-empty because first() throws on an empty list.
     */
    public List noteSpans;
    /**
     * Elements are Pair of action id and AnnotationHighlight; the id is matched in
     * performAccessibilityAction and the highlight's range labels the action.
     */
    public List accessibilityActions;
    public Function1 onNoteClick;

    public NoteHighlightTextView(ContextThemeWrapper context) {
        super(context, null);
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
        // Flag 1 is ANTI_ALIAS_FLAG; the background fill paint is created without it, so range
        // rectangles keep hard pixel edges.
        Paint underline = new Paint(1);
        Paint.Style stroke = Paint.Style.STROKE;
        underline.setStyle(stroke);
        Paint.Cap roundCap = Paint.Cap.ROUND;
        underline.setStrokeCap(roundCap);
        this.underlinePaint = underline;
        this.locationOnScreen = new int[2];
        Paint iconStroke = new Paint(1);
        iconStroke.setStyle(stroke);
        iconStroke.setStrokeWidth(1.6F);
        iconStroke.setStrokeCap(roundCap);
        iconStroke.setStrokeJoin(Paint.Join.ROUND);
        this.iconStrokePaint = iconStroke;
        this.iconFillPaint = new Paint(1);
        // Speech-bubble outline in a 20x20 coordinate box
        Path path = new Path();
        path.moveTo(4.0F, 3.0F);
        path.lineTo(16.0F, 3.0F);
        path.quadTo(18.0F, 3.0F, 18.0F, 5.0F);
        path.lineTo(18.0F, 12.0F);
        path.quadTo(18.0F, 14.0F, 16.0F, 14.0F);
        path.lineTo(8.0F, 14.0F);
        path.lineTo(4.0F, 17.0F);
        path.lineTo(4.0F, 14.0F);
        path.quadTo(2.0F, 14.0F, 2.0F, 12.0F);
        path.lineTo(2.0F, 5.0F);
        path.quadTo(2.0F, 3.0F, 4.0F, 3.0F);
        path.close();
        this.iconPath = path;
        // Icon edge is 12dp, e.g. 36px at density 3; getCharacterBounds uses it for both width and
        // height.
        this.iconSize = getResources().getDisplayMetrics().density * 12.0F;
        this.basePaddingTop = getPaddingTop();
        EmptyList empty = EmptyList.INSTANCE;
        this.highlightRanges = empty;
        this.noteSpans = empty;
        this.accessibilityActions = empty;
        this.onNoteClick = new ReaderFunctionDispatcher(24);
        // MATCH_PARENT width and WRAP_CONTENT height; onMeasure still forces an exact width when
        // the parent offers too little.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // Starts as a software layer; onSizeChanged switches to no layer once the view's pixel
        // size exceeds the drawing cache limit.
        setLayerType(1, null);
        setTextIsSelectable(false);
        // A spannable buffer lets marker spans such as ReaderIndex be attached to the text later
        // and read back in onDraw.
        setText("", TextView.BufferType.SPANNABLE);
        setLongClickable(false);
        setHorizontallyScrolling(false);
        // Highlight color 0 hides TextView's own selection painting; onDraw draws the selection
        // itself with selectionColor.
        setHighlightColor(0);
        setCursorVisible(false);
        // Disables smart selection and link detection so the classifier never alters the text or
        // selection.
        setTextClassifier(TextClassifier.NO_OP);
        // Simple breaking and no hyphenation keep line offsets predictable for the per-line
        // highlight and icon placement math.
        setBreakStrategy(0);
        setHyphenationFrequency(0);
    }

    /**
     * The selection background is painted in onDraw, so every selection change must trigger a
     * redraw or the old selection would stay on screen.
     */
    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Minimum usable width is eight times the text size, e.g. 40px text gives 320px, but never
        // below 1px.
        int minWidth = (int)(((TextView)this).getTextSize() * (float)8);
        if (minWidth < 1) {
            minWidth = 1;
        }
        // Covers specs with size 0 or a narrow parent offer: the parent's measured inner width is
        // tried first, then the screen width.
        if (width < minWidth) {
            ViewParent parent = ((TextView)this).getParent();
            View parentView = parent instanceof View ? (View)parent : null;
            int usableWidth = parentView != null && parentView.getWidth() > 0 ? parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight() : 0;
            if (usableWidth < minWidth) {
                // Fallback is screen width minus 40dp, e.g. 1080 - 3*40 = 960px at density 3,
                // raised to minWidth if still smaller.
                int fallbackWidth = ((TextView)this).getResources().getDisplayMetrics().widthPixels - (int)(((TextView)this).getResources().getDisplayMetrics().density * (float)40);
                usableWidth = fallbackWidth >= minWidth ? fallbackWidth : minWidth;
            }
            width = usableWidth;
        }

        // 1073741824 is MeasureSpec.EXACTLY, so TextView lays out text at exactly the chosen width
        // while height follows heightMeasureSpec.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Estimates a 4-byte-per-pixel buffer in long math to avoid int overflow, e.g. 1080x2000x4
        // = 8,640,000 bytes; a software layer (1) is kept only while this fits the scaled drawing
        // cache size, otherwise no layer (0).
        int targetLayerType = (long)w * (long)h * 4L <= (long)ViewConfiguration.get(((TextView)this).getContext()).getScaledMaximumDrawingCacheSize() ? 1 : 0;
        if (((TextView)this).getLayerType() != targetLayerType) {
            ((TextView)this).setLayerType(targetLayerType, null);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Action 0 is DOWN, 1 is UP and 3 is CANCEL; MOVE (2) does not change the reported touch
        // activity.
        if (actionMasked == 0) {
            Function1 callback = this.onUserTouchActive;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        } else if (actionMasked == 1 || actionMasked == 3) {
            Function1 callback = this.onUserTouchActive;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }

        // Re-derive local coordinates from raw screen coordinates when they drift moderately
        MotionEvent normalizedEvent;
        // Raw minus on-screen location equals the local point only when the view has no transform
        // and one pointer, so rebuilding is skipped otherwise.
        if (((TextView)this).isAttachedToWindow() && event.getPointerCount() == 1 && ((TextView)this).getMatrix().isIdentity()) {
            int[] position = locationOnScreen;
            ((TextView)this).getLocationOnScreen(position);
            float rawX = event.getRawX() - position[0];
            float rawY = event.getRawY() - position[1];
            // A raw-derived point outside the view's bounds is not trusted, and the event is
            // passed on unchanged.
            if (rawX < 0.0f || rawX > (float)((TextView)this).getWidth() || rawY < 0.0f || rawY > (float)((TextView)this).getHeight()) {
                normalizedEvent = event;
            } else {
                float offsetX = rawX - event.getX();
                float offsetY = rawY - event.getY();
                float density = ((TextView)this).getResources().getDisplayMetrics().density;
                // Differences within 4dp on both axes are treated as agreeing; for example at
                // density 2 a 6px drift is kept as is.
                if (!(Math.abs(offsetX) <= (float)4 * density) || !(Math.abs(offsetY) <= (float)4 * density)) {
                    // Differences over 96dp on either axis are left alone; between 4dp and 96dp,
                    // e.g. 20px at density 2, the event is copied and shifted to the raw-derived
                    // point.
                    boolean fakeOffset = Math.abs(offsetX) > (float)96 * density || Math.abs(offsetY) > (float)96 * density;
                    if (fakeOffset) {
                        normalizedEvent = event;
                    } else {
                        // The copy is owned here and recycled in the finally block; the caller's
                        // event is never modified.
                        MotionEvent copy = MotionEvent.obtain(event);
                        copy.offsetLocation(offsetX, offsetY);
                        normalizedEvent = copy;
                    }
                } else {
                    normalizedEvent = event;
                }
            }
        } else {
            normalizedEvent = event;
        }

        // Note-icon handling gets first say; only when it declines does TextView see the event,
        // and the result is whichever of them consumed it.
        boolean handled = false;
        try {
            MotionEvent motionEvent = normalizedEvent;
            boolean noteSelectionEvent = handleTouch(motionEvent);
            if (!noteSelectionEvent) {
                MotionEvent motionEvent2 = normalizedEvent;
                boolean superDispatchHandled = super.dispatchTouchEvent(motionEvent2);
                if (superDispatchHandled) {
                    handled = true;
                }
            } else {
                handled = true;
            }
        }
        finally {
            // Only the obtained copy is recycled, even when handleTouch or super throws.
            if (normalizedEvent != event) {
                normalizedEvent.recycle();
            }

        }

        return handled;
    }

    public final Function1<Boolean, Unit> getOnUserTouchActive() {
        return this.onUserTouchActive;
    }

    /**
     * Returns true while the gesture is owned by a note icon: a DOWN inside an icon claims the
     * gesture, UP fires onNoteClick with the group's note ids, MOVE past touch slop releases it
     * (returning false so TextView gets that move), and CANCEL clears it.
     */
    public final boolean handleTouch(MotionEvent event) {
        if (event.getActionMasked() == 0) {
            // Icons are hit-tested with a 5dp margin on each side, e.g. a 36px icon at density 3
            // accepts touches in a 66px square.
            float touchSlop = 5.0f * ((TextView)this).getResources().getDisplayMetrics().density;

            Iterator noteIterator = this.noteSpans.iterator();
            Object pressed;
            while (true) {
                if (!noteIterator.hasNext()) {
                    pressed = null;
                    break;
                }
                pressed = noteIterator.next();
                List notes = (List)pressed;
                // The first group in noteSpans whose icon contains the point wins; groups whose
                // offset has no bounds are skipped.
                RectF bounds = this.getCharacterBounds(((NoteAnchor)CollectionsKt.first(notes)).end);
                if (bounds == null) {
                    continue;
                }
                bounds.inset(-touchSlop, -touchSlop);
                if (bounds.contains(event.getX(), event.getY())) {
                    break;
                }
            }

            // Set on every DOWN, so a DOWN outside all icons resets this to null and the rest of
            // the gesture goes to TextView.
            this.pressedSpans = (List)pressed;
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
        }

        // Non-DOWN events arriving with no pressed group return false here and fall through to
        // TextView.
        Iterable notes = this.pressedSpans;
        if (notes == null) {
            return false;
        } else {
            switch (event.getActionMasked()) {
                // The pressed group is cleared before callbacks run, so a click handler that
                // re-enters touch handling starts from a clean state.
                case 1:
                    this.pressedSpans = null;
                    ((TextView)this).performClick();
                    Function1 callback = this.onNoteClick;
                    // Collects noteId from each anchor in the group, in order, into the list
                    // passed to onNoteClick.
                    Collection noteIds = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10)));
                    Iterator anchorIterator = notes.iterator();

                    while(anchorIterator.hasNext()) {
                        Object item = anchorIterator.next();
                        NoteAnchor it = (NoteAnchor)item;
                        Object noteId = it.noteId;
                        noteIds.add(noteId);
                    }

                    List noteIdList = (List)noteIds;
                    callback.invoke(noteIdList);
                    break;
                // Uses the system touch slop in pixels, distinct from the 5dp hit margin used on
                // DOWN.
                case 2:
                    int slop = ViewConfiguration.get(((TextView)this).getContext()).getScaledTouchSlop();
                    if (Math.abs(event.getX() - this.touchDownX) > (float)slop || Math.abs(event.getY() - this.touchDownY) > (float)slop) {
                        this.pressedSpans = null;
                        return false;
                    }
                    break;
                // CANCEL just drops the pressed group; no callback is fired.
                case 3:
                    this.pressedSpans = null;
            }

            // A DOWN that hit an icon also reaches here and returns true, so TextView never starts
            // its own gesture for it.
            return true;
        }
    }

    /**
     * Paints range backgrounds and the selection beneath the text, lets TextView draw the glyphs,
     * then draws underlines and note icons on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Backgrounds need a layout and spanned text; without either only the text and icons are
        // drawn.
        Layout layout = ((TextView)this).getLayout();
        if (layout != null) {
            CharSequence text = ((TextView)this).getText();
            Spanned spannable = text instanceof Spanned ? (Spanned)text : null;
            if (spannable != null) {
                float left = (float)((TextView)this).getCompoundPaddingLeft();
                float top = (float)((TextView)this).getExtendedPaddingTop();
                Paint.FontMetricsInt metrics = ((TextView)this).getPaint().getFontMetricsInt();
                ReaderIndex[] readerSpans = (ReaderIndex[])spannable.getSpans(0, spannable.length(), ReaderIndex.class);
                IndexHolder[] holderSpans = (IndexHolder[])spannable.getSpans(0, spannable.length(), IndexHolder.class);
                int readerCount = readerSpans.length;

                for(int index = 0; index < readerCount; ++index) {
                    ReaderIndex span = readerSpans[index];
                    this.drawRangeHighlight(canvas, layout, spannable.getSpanStart(span), spannable.getSpanEnd(span), span.index, left, top, metrics.ascent, metrics.descent, false);
                }

                int holderCount = holderSpans.length;

                for(int index = 0; index < holderCount; ++index) {
                    IndexHolder span = holderSpans[index];
                    int start = Math.max(0, spannable.getSpanStart(span));
                    int end = Math.min(spannable.length(), spannable.getSpanEnd(span));
                    this.drawRangeHighlight(canvas, layout, start, end, span.index, left, top, metrics.ascent, metrics.descent, false);
                }

                // The selection is normalized so start is the smaller offset, then clamped to the
                // text length before painting.
                if (this.selectionColor != NO_SELECTION && ((TextView)this).hasSelection()) {
                    int selectionStart = Math.max(0, Math.min(((TextView)this).getSelectionStart(), ((TextView)this).getSelectionEnd()));
                    int selectionEnd = Math.min(spannable.length(), Math.max(((TextView)this).getSelectionStart(), ((TextView)this).getSelectionEnd()));
                    this.drawRangeHighlight(canvas, layout, selectionStart, selectionEnd, this.selectionColor, left, top, metrics.ascent, metrics.descent, false);
                }
            }
        }

        // Drawing backgrounds before this call keeps glyphs visible over them; underlines and
        // icons after it sit above the glyphs.
        super.onDraw(canvas);
        Layout underlineLayout = ((TextView)this).getLayout();
        if (underlineLayout != null) {
            CharSequence text = ((TextView)this).getText();
            Spanned spannable = text instanceof Spanned ? (Spanned)text : null;
            if (spannable != null) {
                Paint.FontMetricsInt metrics = ((TextView)this).getPaint().getFontMetricsInt();
                // ReaderLineIndex spans are clamped to the text and drawn in underline mode with
                // their index as the color.
                Object[] lineSpans = spannable.getSpans(0, spannable.length(), ReaderLineIndex.class);
                int lineSpanCount = lineSpans.length;

                for(int index = 0; index < lineSpanCount; ++index) {
                    ReaderLineIndex span = (ReaderLineIndex)lineSpans[index];
                    int start = Math.max(0, spannable.getSpanStart(span));
                    int end = Math.min(spannable.length(), spannable.getSpanEnd(span));
                    this.drawRangeHighlight(canvas, underlineLayout, start, end, span.index, (float)((TextView)this).getCompoundPaddingLeft(), (float)((TextView)this).getExtendedPaddingTop(), metrics.ascent, metrics.descent, true);
                }
            }
        }

        // Note icon after the last character of each annotated range
        Iterator noteIterator = this.noteSpans.iterator();
        // Icons are drawn in noteSpans order; groups whose first anchor has no bounds are skipped,
        // matching the hit test in handleTouch.
        while (noteIterator.hasNext()) {
            List it = (List)noteIterator.next();
            RectF bounds = this.getCharacterBounds(((NoteAnchor)CollectionsKt.first(it)).end);
            if (bounds != null) {
                // Save and restoreToCount confine the translate and scale to this icon so later
                // icons start from the untransformed canvas.
                int saveCount = canvas.save();
                canvas.translate(bounds.left, bounds.top);
                // Maps the 20x20 path box onto the icon rect; the two short lines drawn after the
                // bubble sit inside it as text strokes.
                canvas.scale(bounds.width() / 20.0F, bounds.height() / 20.0F);
                canvas.drawPath(this.iconPath, this.iconFillPaint);
                canvas.drawPath(this.iconPath, this.iconStrokePaint);
                canvas.drawLine(6.0F, 7.0F, 14.0F, 7.0F, this.iconStrokePaint);
                canvas.drawLine(6.0F, 10.0F, 11.0F, 10.0F, this.iconStrokePaint);
                canvas.restoreToCount(saveCount);
            }
        }

    }

    /**
     * Returns the icon rectangle for an exclusive end offset, or null when there is no layout or
     * the offset is outside 1..text length.
     */
    public final RectF getCharacterBounds(int position) {
        Layout layout = ((TextView)this).getLayout();
        if (layout == null) {
            return null;
        } else if (position > 0 && position <= layout.getText().length()) {
            // Uses the line of the last covered character, so an offset that starts a wrapped line
            // still places the icon on the previous line.
            int line = layout.getLineForOffset(position - 1);
            float right;
            // If the offset stays on that line its x position is used; otherwise the line's right
            // edge stands in.
            if (layout.getLineForOffset(position) == line) {
                right = layout.getPrimaryHorizontal(position);
            } else {
                right = layout.getLineRight(line);
            }

            float density = ((TextView)this).getResources().getDisplayMetrics().density;
            // The icon's right edge is aimed at the end of the text, moved by padding and
            // horizontal scroll, and that value and the padding bounds pass through OooOo0 and
            // OooOOO.
            float left = com.bumptech.glide.OooO0o_2.OooOo0(((float)((TextView)this).getCompoundPaddingLeft() + right - this.iconSize - (float)((TextView)this).getScrollX()), (float)((TextView)this).getCompoundPaddingLeft(), com.bumptech.glide.OooO0o_2.OooOOO((float)((TextView)this).getWidth() - (float)((TextView)this).getCompoundPaddingRight() - this.iconSize, (float)((TextView)this).getCompoundPaddingLeft()));
            // Ascent is negative, so the bottom edge sits 2dp above the tallest glyph of the line,
            // adjusted for padding and vertical scroll.
            float top = (float)(layout.getLineBaseline(line) + ((TextView)this).getExtendedPaddingTop()) + ((TextView)this).getPaint().getFontMetrics().ascent - 2.0F * density - (float)((TextView)this).getScrollY();
            // The square extends iconSize upward from that bottom edge, placing the icon above the
            // text rather than over it.
            RectF bounds = new RectF(left, top - this.iconSize, left + this.iconSize, top);
            return bounds;
        } else {
            return null;
        }
    }

    /**
     * Paints the range start..end line by line either as a filled band from ascent to descent or,
     * when underline is true, as a stroke below the descent; left and top shift layout coordinates
     * into view space.
     */
    public final void drawRangeHighlight(Canvas canvas, Layout layout, int start, int end, int color, float left, float top, int ascent, int descent, boolean underline) {
        // Empty or reversed ranges draw nothing.
        if (start >= end) {
            return;
        }

        Paint paint = this.fillPaint;
        paint.setColor(color);
        int startLine = layout.getLineForOffset(start);
        // Ending at end - 1 keeps a range that stops exactly at a line break from spilling an
        // empty piece onto the next line.
        int endLine = layout.getLineForOffset(end - 1);
        if (startLine <= endLine) {
            int line = startLine;

            while(true) {
                int lineStart = Math.max(start, layout.getLineStart(line));
                int fullLineEnd = layout.getLineEnd(line);
                int lineEnd = Math.min(end, fullLineEnd);
                if (lineStart < lineEnd) {
                    float startX = layout.getPrimaryHorizontal(lineStart);
                    // When the range reaches the line's end, the line's right edge is used so the
                    // band covers trailing space; min and max below also keep right-to-left lines
                    // correct.
                    float endX = lineEnd == fullLineEnd ? layout.getLineRight(line) : layout.getPrimaryHorizontal(lineEnd);
                    float baseline = (float)layout.getLineBaseline(line);
                    float lineTop = baseline + (float)ascent;
                    float lineBottom = baseline + (float)descent;
                    if (underline) {
                        Paint linePaint = this.underlinePaint;
                        linePaint.setColor(color);
                        // Stroke width is the larger of 1.5dp and 5.5% of text size, e.g. density
                        // 3 and 48px text give max(4.5, 2.64) = 4.5px.
                        linePaint.setStrokeWidth(Math.max(1.5F * ((TextView)this).getResources().getDisplayMetrics().density, ((TextView)this).getTextSize() * 0.055F));
                        float y = (top + lineBottom) + 1.25F * ((TextView)this).getResources().getDisplayMetrics().density;
                        canvas.drawLine(left + Math.min(startX, endX), y, left + Math.max(startX, endX), y, linePaint);
                    } else if (color != NO_SELECTION) {
                        canvas.drawRect(left + Math.min(startX, endX), top + lineTop, left + Math.max(startX, endX), top + lineBottom, paint);
                    }
                }

                if (line == endLine) {
                    break;
                }

                ++line;
            }
        }

    }

    /**
     * Adds one custom accessibility action per entry, labelled with text that embeds the annotated
     * substring from the highlight's start and end.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        Iterator actionIterator = this.accessibilityActions.iterator();
        while(actionIterator.hasNext()) {
            Pair direction = (Pair)actionIterator.next();
            int actionId = ((Number)direction.getFirst()).intValue();
            AnnotationHighlight input = (AnnotationHighlight)direction.getSecond();
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(actionId, "查看 " + ((TextView)this).getText().subSequence(input.start, input.end) + " 的私人备注"));
        }

    }

    /**
     * Finds the first entry whose id matches and fires onNoteClick with a value built from its
     * noteId; unmatched actions go to TextView.
     */
    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        Iterator actionIterator = this.accessibilityActions.iterator();

        Object found;
        while(true) {
            if (actionIterator.hasNext()) {
                Object element = actionIterator.next();
                Pair direction = (Pair)element;
                if (((Number)direction.getFirst()).intValue() != action) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        Pair match = (Pair)found;
        if (match != null) {
            AnnotationHighlight input = (AnnotationHighlight)match.getSecond();
            this.onNoteClick.invoke(com.bytedance.sdk.openadsdk.o00000O_2.Oooo0OO(input.noteId));
            return true;
        } else {
            return super.performAccessibilityAction(action, args);
        }
    }

    /**
     * Passing NO_SELECTION turns off the selection background; the built-in highlight is reset to
     * 0 so only onDraw paints selections.
     */
    public final void setActiveSelectionBackgroundColor(int color) {
        this.selectionColor = color;
        setHighlightColor(0);
        invalidate();
    }

    /**
     * Replaces the single listener; passing null stops touch-activity reports.
     */
    public final void setOnUserTouchActive(Function1<? super Boolean, Unit> callback) {
        this.onUserTouchActive = callback;
    }
}
