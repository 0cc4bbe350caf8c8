/*
 * Handles the confirm and cancel outcomes of an account-deletion prompt on the user info screen.
 * Cancel does nothing. Confirm picks one of three paths from the current user's state in
 * UserManager. Guests go straight to the delete-account route, users with no linked login entries
 * get a message and stop, and users with linked logins get a second confirmation dialog whose
 * buttons are handled by a CallbackDispatcher bound to the same activity.
 */
package app.ui.profile;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.ThirdLoginInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.dorvero.ph.R;

import java.util.List;

import app.ui.lambda.AppHelpers;

import app.callback.CallbackDispatcher;

import app.dialog.CheckUnlockContinuation;
import app.dialog.RemainingQuotaContinuation;

public final class AccountDeleteCallback implements CheckUnlockContinuation {

    private final UserInfoActivity activity;

    public AccountDeleteCallback(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // Guest users have no linked logins to check, so they are sent directly to the
        // delete-account route and the rest of the method is skipped.
        if (UserManager.getInstance().isGuestUser()) {
            AppHelpers.navigateToRoute("/usermodule/route/USER_DELETE_ACCOUNT");
            return;
        }
        List<ThirdLoginInfoEntity> login_list = UserManager.getInstance().userInfo.getUserInfo().getLogin_list();
        UserInfoActivity userInfoActivity = this.activity;
        // A null or empty login list ends the flow here: the message, which asks the user to
        // contact support to close the account, is passed to o000OOo_2.OooO00o with 0, and no
        // dialog is opened.
        if (login_list == null || login_list.size() <= 0) {
            // getClass() throws NullPointerException if the activity reference is null, so an
            // instance must be built with a non-null activity.
            userInfoActivity.getClass();
            o000OOo_2.OooO00o("账号异常，请联系客服进行注销！", 0);
            return;
        }
        int i2 = UserInfoActivity.DEFAULT_FLAG2;
        userInfoActivity.getClass();
        // Accounts linked to a third-party login must be verified again before deletion
        RemainingQuotaContinuation remainingQuotaContinuation = new RemainingQuotaContinuation(userInfoActivity, R.style.StyleBaseDialog);
        // The dialog is set up through its public fields before show(); the title is left empty
        // and only the message and the two button labels carry text.
        remainingQuotaContinuation.title = "";
        remainingQuotaContinuation.message = "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据";
        remainingQuotaContinuation.positiveText = "微信验证";
        remainingQuotaContinuation.negativeText = "取消验证";
        // Button presses go to a CallbackDispatcher built from the activity and selector 18, so
        // this class never sees the dialog's outcome itself.
        remainingQuotaContinuation.listener = new CallbackDispatcher(userInfoActivity, 18);
        remainingQuotaContinuation.show();
    }
}
