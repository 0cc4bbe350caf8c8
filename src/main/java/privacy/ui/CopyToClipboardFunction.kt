/*
 * Copies a given path to the system clipboard as plain text labelled as the save location, then
 * shows a short toast confirming the copy.
 */
package privacy.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity

class CopyToClipboardFunction(private val activity: PersonalInfoActivity) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(
            ClipData.newPlainText("保存位置", path),
        )
        Toast.makeText(activity, "保存位置已复制", Toast.LENGTH_SHORT).show()
    }
}
