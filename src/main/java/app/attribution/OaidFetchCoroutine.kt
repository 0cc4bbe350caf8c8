package app.attribution

import android.content.Context
import app.base.StartupTask
import app.content.ArticleListLazyContent
import app.content.GuestTokenObserver
import app.util.BaseEncoder
import app.util.StringUtils
import com.umeng.commonsdk.UMConfigure

internal suspend fun oaidFetchCoroutine(scope: ArticleListLazyContent, context: Context) {
    val id = BaseEncoder.defaultText
    if (id != null && !StringUtils.isBlank(id)) {
        // A cached id is emitted right away; otherwise the OAID is requested from the SDK.
        val observer = scope as GuestTokenObserver
        observer.setGuestToken(id)
        observer.setTokenError(null)
    } else {
        UMConfigure.getOaid(context) { id ->
            val observer = scope as GuestTokenObserver
            // A null or blank OAID leaves the token unset and unhides the button.
            if (id != null && !StringUtils.isBlank(id)) {
                observer.setGuestToken(id)
                observer.setTokenError(null)
            } else {
                observer.setButtonHidden(false)
            }
        }
    }
    // Runs once getOaid returns, not inside its callback.
    BaseEncoder.awaitCloseSuspend(
        scope,
        StartupTask(2)
    )
}
