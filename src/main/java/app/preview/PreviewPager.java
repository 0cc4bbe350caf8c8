package app.preview;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import indicator.IndicatorAdapter;

public class PreviewPager extends IndicatorAdapter {

    /**
     * While this is null, mode 0 clicks do nothing.
     */
    public ViewPager viewPager;
    public List pages;
}
