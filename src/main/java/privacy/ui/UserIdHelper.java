/*
 * Reads the signed-in user's id from the UserManager singleton, returning null when there is no
 * user info, no inner bean or no id.
 */
package privacy.ui;

import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

public abstract class UserIdHelper {

    public static final Integer getCurrentUserId() {
        Integer userId;
        UserInfoEntity userinfoentity = UserManager.getInstance().userInfo;
        if (userinfoentity == null) {
            return null;
        }
        UserInfoEntity.UserInfoBean userinfobean = userinfoentity.getUserInfo();
        if (userinfobean == null) {
            return null;
        }
        userId = userinfobean.getUser_id();
        // Ids of zero or below count as absent, so callers get only a positive id or null.
        if (userId == null || userId.intValue() <= 0) return null;
        return userId;
    }
}
