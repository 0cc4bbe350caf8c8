// Stand-in for MagicIndicator's navigator helper (net.lucode.hackware.magicindicator, kept here
// under the package the app names): holds the navigator it serves.
package navigator;

public class NavigatorHelper {
    public final TabNavigator navigator;

    public NavigatorHelper(TabNavigator navigator) {
        this.navigator = navigator;
    }
}
