/*
 * Tab indicator adapter that builds one text tab per element of pages and moves viewPager through
 * PositionClickListener when a tab is clicked.
 */
package app.preview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import indicator.IndicatorAdapter;

public class PreviewPager extends IndicatorAdapter {

    public ViewPager viewPager;
    public List pages;

    @Override
    public int getCount() {
        // A null pages list counts as no tabs.
        return pages == null ? 0 : pages.size();
    }

    /**
     * One tab: the page title, black while its page is shown and grey otherwise; a click shows
     * its page (PositionClickListener mode 0).
     */
    @Override
    public View getTitleView(Context context, int index) {
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // String.valueOf lets pages hold any type; a null element shows the text null.
        titleView.setText(String.valueOf(pages.get(index)));
        // The first matching state wins, so a selected tab is black and every other tab falls
        // through to the empty state's grey.
        titleView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.BLACK, Color.parseColor("#999999")}));
        titleView.setOnClickListener(new PositionClickListener(this, index, 0));
        return titleView;
    }
}
