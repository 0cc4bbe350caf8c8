package app.auth

import android.text.TextUtils
import app.account2.LoginPayViewModel
import auth.login.LoginSession
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.user.UserManager

/**
 * Goes on with a purchase once the user has logged in (LoginGuide.loginThen): the order is created
 * with the new token and the pay type chosen before login. Without a token the purchase ends.
 */
class LoginThenPayCallback(
    val authManager: LoginSession,
    val viewModel: LoginPayViewModel,
    val goods: GoodsEntity,
    val payType: String,
) : Runnable {
    override fun run() {
        val token = UserManager.getInstance().userInfo?.token
        if (TextUtils.isEmpty(token)) {
            authManager.finishPurchase()
        } else {
            authManager.createOrder(viewModel, goods, payType, token)
        }
    }
}
