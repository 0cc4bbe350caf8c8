package ui.permission

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The storage request of API 30 and above, started in the activity's lifecycleScope: it asks for
 * info's permissions through PermissionHelper and runs done once they are granted. The last
 * parameter is the unused continuation slot of the decompiled call.
 */
class BannerHolder(
    private val activity: FragmentActivity,
    private val tag: String,
    private val info: PermissionInfo,
    private val done: () -> Any?,
    private val toast: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionHelper.requestPermission(activity, info, tag, toast, done, false)
    }
}
