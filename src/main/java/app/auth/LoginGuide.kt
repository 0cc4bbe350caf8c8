package app.auth

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.user.UserManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Runs an action that needs a logged-in user: at once when logged in, otherwise after the login page
 * reports a login (account events 1001 register, 1002 login). Only the latest action waits.
 */
object LoginGuide {
    private var pending: Runnable? = null

    @JvmStatic
    fun loginThen(action: Runnable) {
        if (UserManager.getInstance().isLogin) {
            action.run()
            return
        }
        pending = action
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(event: EventEntity) {
        if (event.code != 1001 && event.code != 1002) return
        EventBus.getDefault().unregister(this)
        val action = pending
        pending = null
        if (action != null && UserManager.getInstance().isLogin) {
            action.run()
        }
    }
}
