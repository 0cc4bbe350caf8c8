/*
 * Observer that forwards value changes to the user info activity, with switching_field choosing
 * the reaction. Selector 0 expects a UserInfoEntity and refreshes the user info, and 1 expects a
 * Boolean and refreshes the account info. Any other value expects a ResultState and recolors the
 * header. In the first two cases the payload is cast but not read, so only the type of the emitted
 * value matters.
 */
package app.ui.profile;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.network.model.template.ThemeColor;

import app.network.result.ResultState;
import app.network.result.SuccessResult;

public final class ProfileObserver implements Observer {

    final private int switching_field;
    final private UserInfoActivity activity;

    public ProfileObserver(UserInfoActivity userInfoActivity, int i) {
        this.switching_field = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each instance must observe a source whose values match its selector, since a mismatched
        // type fails the cast with a ClassCastException.
        switch (this.switching_field) {
            case 0:
                UserInfoEntity userInfoEntity = (UserInfoEntity) obj;
                int i = UserInfoActivity.DEFAULT_FLAG2;
                this.activity.refreshUserInfo();
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = UserInfoActivity.DEFAULT_FLAG2;
                this.activity.refreshAccountInfo();
                break;
            default:
                ResultState resultState = (ResultState) obj;
                int i3 = UserInfoActivity.DEFAULT_FLAG2;
                UserInfoActivity userInfoActivity = this.activity;
                userInfoActivity.getClass();
                // Tint the header background with the loaded theme color
                if (resultState instanceof SuccessResult) {
                    ThemeColor themeColor = ((SuccessResult) resultState).data.themeColor;
                    // Color.parseColor accepts forms such as "#RRGGBB", e.g. "#3366FF" parses to
                    // 0xFF3366FF, and throws IllegalArgumentException for strings it cannot parse;
                    // a non-success result leaves the current tint untouched.
                    userInfoActivity.binding.headerView.getBackground().setTint(Color.parseColor(themeColor.themeColors));
                    break;
                }
                break;
        }
    }
}
