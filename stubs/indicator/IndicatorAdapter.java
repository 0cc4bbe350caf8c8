// Stand-in for MagicIndicator's navigator adapter (net.lucode.hackware.magicindicator, kept here
// under the package the app names): gives a TabNavigator its tab count and one title view a tab.
package indicator;

import android.content.Context;
import android.view.View;

public abstract class IndicatorAdapter {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
