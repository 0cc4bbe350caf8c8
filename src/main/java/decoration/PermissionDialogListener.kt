package decoration

import android.view.View
import app.ads2.CustomDataStore
import com.blankj.utilcode.util.AppUtils

/**
 * Confirm of the "revoke privacy consent" dialog on the privacy-setting page: clears the consent
 * flag the launcher checks (privacyDialogIsShow) and closes the app, so the next start asks for
 * consent again.
 */
object PermissionDialogListener : (View) -> Unit {
    override fun invoke(view: View) {
        CustomDataStore.putBoolean("privacyDialogIsShow", false)
        AppUtils.exitApp()
    }
}
