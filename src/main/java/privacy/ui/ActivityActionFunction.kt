/*
 * Maps an integer code to one action on a receiver object, exposed as a `() -> Unit` so it can be
 * passed where a no-argument callback is expected. The receiver is cast to the type that the
 * chosen code needs only when the callback runs.
 */
package privacy.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.provider.DocumentsContract
import com.zaltabex.module_user.ui.privacy.PersonalInfoActivity
import com.sy.module_permission_center_hmy.PermissionManagerActivity

/**
 * index picks the call made in invoke. 0 finishes PermissionManagerActivity, 1 begins export, 2 opens the export
 * folder, 3 and 4 dismiss the message, and 5 finishes PersonalInfoActivity;
 * 6 finishes any activity.
 */
class ActivityActionFunction(val receiver: Any, val index: Int) : () -> Unit {
    override fun invoke() {
        // Each branch casts the receiver unchecked, so a receiver of the wrong type fails with
        // ClassCastException at invoke time, not at construction.
        when (index) {
            0 -> (this.receiver as PermissionManagerActivity).finish()
            1 -> (this.receiver as PersonalInfoActivity).exportPersonalInfo()
            2 -> {
                val pa = this.receiver as PersonalInfoActivity
                // Builds an external-storage documents-provider URI for a subfolder under the
                // primary Downloads directory.
                val safeUri = DocumentsContract.buildDocumentUri(
                    "com.android.externalstorage.documents",
                    "primary:" + Environment.DIRECTORY_DOWNLOADS +
                        "/菲尼每日英语外刊/个人信息"
                )
                // If no app can show the folder, or access is refused, it falls back to the system
                // downloads list through startActivitySafely, passing a message string.
                try {
                    pa.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(safeUri, "vnd.android.document/directory"))
                } catch (e: ActivityNotFoundException) {
                    pa.startActivitySafely(android.content.Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), "请在文件管理器的下载目录中查看个人信息文件")
                } catch (e: SecurityException) {
                    pa.startActivitySafely(android.content.Intent(DownloadManager.ACTION_VIEW_DOWNLOADS), "请在文件管理器的下载目录中查看个人信息文件")
                }
            }
            3 -> (receiver as PersonalInfoExportViewModel).clearResult()
            4 -> (receiver as PersonalInfoExportViewModel).clearResult()
            5 -> (this.receiver as PersonalInfoActivity).finish()
            else -> (this.receiver as Activity).finish()
        }
    }
}
