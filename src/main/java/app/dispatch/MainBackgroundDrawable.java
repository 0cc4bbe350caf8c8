/*
 * Background drawable for MainActivity that paints up to four layers on each draw. The first is a
 * vertical gradient between the activity's two background colours. The second is a solid strip the
 * height of the root layout's bottom padding, drawn when bottomBarVisible is set. The third is a
 * black dimming layer, drawn when the bottom bar is hidden, whose alpha is the current page's
 * entry in pageOffsets. The fourth, when the tablet navigation view is visible, is a pane fill
 * plus a one-dp divider behind it. All state is read from the activity at draw time, so a refresh
 * needs only an invalidate.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_reading.ui.home.TabletMainNavigationView;

import app.reading.theme.ReadingPreferences;

public final class MainBackgroundDrawable extends Drawable {
    public final MainActivity activity;
    public final Paint paint = new Paint();

    public MainBackgroundDrawable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void draw(Canvas canvas) {
        int i = MainActivity.INITIAL_PAGE;
        MainActivity mainActivity = this.activity;
        int[] backgroundColors = mainActivity.getBackgroundColors();
        Rect bounds = getBounds();
        boolean isDarkMode = ReadingPreferences.isDarkMode();
        Paint paint2 = this.paint;
        float f = (float) bounds.top;
        float f2 = (float) bounds.bottom;
        // getBackgroundColors must return at least two entries: index 0 is the top colour and
        // index 1 the bottom. CLAMP extends the end colours past the gradient's ends.
        paint2.setShader(new LinearGradient(0.0f, f, 0.0f, f2, backgroundColors[0], backgroundColors[1], Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, paint2);
        // The shader is cleared because a set shader overrides the paint colour, which would stop
        // the setColor fills below from appearing solid.
        paint2.setShader((Shader) null);
        if (((MainActivity) mainActivity).bottomBarVisible) {
            paint2.setColor(Color.parseColor(isDarkMode ? "#1C2026" : "#FFFFFF"));
            float f3 = (float) bounds.bottom;
            // Example: with a bottom bound of 2000 and padding of 120, the strip fills y from 1880
            // to 2000, the area the padding reserves below the content.
            canvas.drawRect(0.0f, f3 - ((float) ((MainActivity) mainActivity).binding.getLayout().getPaddingBottom()), (float) bounds.right, f3, paint2);
        }
        // pageOffsets is indexed by the current pager page, so it needs an entry for every page
        // the pager can show.
        float f4 = mainActivity.pageOffsets[((ViewPager2) ((MainActivity) mainActivity).binding.sixthView).getCurrentItem()];
        if (f4 > 0.0f && !((MainActivity) mainActivity).bottomBarVisible) {
            // Example: an offset of 0.4 gives an alpha of round(102.0), which is 102 out of 255.
            paint2.setColor(Color.argb(Math.round(f4 * 255.0f), 0, 0, 0));
            canvas.drawRect(0.0f, (float) bounds.top, (float) bounds.right, (float) bounds.bottom, paint2);
        }
        if (((TabletMainNavigationView) ((MainActivity) mainActivity).binding.fifthView).getVisibility() == 0) {
            int right = ((TabletMainNavigationView) ((MainActivity) mainActivity).binding.fifthView).getRight();
            paint2.setColor(((TabletMainNavigationView) ((MainActivity) mainActivity).binding.fifthView).getPaneBackgroundColor());
            float f5 = (float) right;
            float f6 = (float) bounds.top;
            float f7 = (float) bounds.bottom;
            canvas.drawRect(0.0f, f6, f5, f7, paint2);
            paint2.setColor(((TabletMainNavigationView) ((MainActivity) mainActivity).binding.fifthView).getPaneDividerColor());
            // The divider covers the last density pixels of the pane. For example, at density 3 it
            // spans x from right minus 3 to right.
            canvas.drawRect(f5 - (mainActivity.getResources().getDisplayMetrics().density * 1.0f), (float) bounds.top, f5, f7, paint2);
        }
    }

    @Override
    public final int getOpacity() {
        // -1 is the value of PixelFormat.OPAQUE, telling the framework that nothing behind this
        // drawable shows through.
        return -1;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
