package ui.permission

import androidx.fragment.app.FragmentActivity
import app.permission.PermissionInfo
import kotlin.jvm.internal.Ref

/**
 * Runs when permissionList[index] is granted: moves index on and asks for the next entry with the
 * callback held in next, or runs done once the last one is granted.
 */
class RememberedCallback(
    private val index: Ref.IntRef,
    private val permissionList: List<PermissionInfo>,
    private val activity: FragmentActivity,
    private val next: Ref.ObjectRef<() -> Unit>,
    private val done: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        index.element += 1
        if (index.element < permissionList.size) {
            PermissionHelper.requestPermission(activity, permissionList[index.element], "444", "请开启权限", next.element, false)
        } else {
            done()
        }
    }
}
