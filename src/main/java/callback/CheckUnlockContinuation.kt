package callback

import android.view.View
import androidx.lifecycle.lifecycleScope
import collection.loadCollectionInfo
import com.sy.module_permission_center_hmy.collectlist.CollectionInfoListActivity
import kotlinx.coroutines.launch
import com.sy.module_permission_center_hmy.PermissionManagerActivity
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityManagerBinding
import com.sy.module_permission_center_hmy.entity.PermissionData

/**
 * Result callback of the permission-centre pages, picked by [kind]:
 *   2 - PermissionManagerActivity: the loaded permission list goes to its adapter, and the empty
 *       tip shows while the list is empty;
 *   3 - the WeChat verification choice of the delete-account tip dialog: WeChat sign-in answers
 *       unavailable in this build, so nothing follows;
 *   4 - CollectionInfoListActivity's used permissions: each gets a row with its grant time
 *       (collection.loadCollectionInfo), run in the page's lifecycle scope.
 */
class CheckUnlockContinuation(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> {
                val activity = target as PermissionManagerActivity
                @Suppress("UNCHECKED_CAST")
                val list = (value as? List<PermissionData>).orEmpty()
                activity.permissionAdapter.submitList(list)
                val binding = activity.binding as ModulePermissionActivityManagerBinding
                binding.tvEmptyTip.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
            4 -> {
                val activity = target as CollectionInfoListActivity
                @Suppress("UNCHECKED_CAST")
                val list = (value as? List<PermissionData>).orEmpty()
                activity.lifecycleScope.launch { loadCollectionInfo(list, activity) }
            }
        }
    }
}
