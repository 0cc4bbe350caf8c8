// Stand-in for MagicIndicator's ViewPager binding (net.lucode.hackware.magicindicator, kept here
// under the package the app names): tells the indicator's TabNavigator which page is shown.
package indicator;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import navigator.TabNavigator;

public class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public IndicatorPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator.getNavigator() instanceof TabNavigator) {
            ((TabNavigator) indicator.getNavigator()).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
