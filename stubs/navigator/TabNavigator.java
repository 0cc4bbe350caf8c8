// Stand-in for MagicIndicator's common navigator (net.lucode.hackware.magicindicator, kept here
// under the package the app names): a row of the adapter's title views, the shown page's selected.
package navigator;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

import indicator.ContentHolder;
import indicator.IndicatorAdapter;

public class TabNavigator extends LinearLayout {
    public float scrollPivotX;
    public boolean followTouch;
    public boolean skimOver;
    public boolean enablePivot;
    public ArrayList items;
    public NavigatorHelper helper;
    public ContentHolder holder;
    private IndicatorAdapter adapter;
    private boolean adjustMode;

    public TabNavigator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    // In adjust mode the tabs share the width equally
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private void build() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            LayoutParams params = adjustMode ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(adapter.getTitleView(getContext(), i), params);
        }
        onPageSelected(0);
    }
}
