// Stand-in for MagicIndicator's navigator state holder (net.lucode.hackware.magicindicator, kept
// here under the package the app names): per-tab flags and values, linked to its navigator.
package indicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import navigator.TabNavigator;

public class ContentHolder {
    public SparseBooleanArray stateFlags;
    public SparseArray stateValues;
    public TabNavigator navigator;
}
