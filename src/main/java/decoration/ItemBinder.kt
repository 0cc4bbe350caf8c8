/*
 * Binds data into a permission list row according to a type id fixed at construction. Type 0 fills
 * a manager row from a PermissionData, and any other id fills a setting row with a plain string.
 * Instances act as three-argument functions, and the shared ones live in the companion.
 */
package decoration

import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemManagerBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding
import com.sy.module_permission_center_hmy.entity.PermissionData

class ItemBinder(private val typeId: Int) :
    Function3<Any, Any, Int, Unit> {

    override fun invoke(viewBinding: Any, itemData: Any, position: Int) {
        // The casts require the caller to pair each binder with the matching binding and item
        // types; a mismatch throws ClassCastException.
        when (typeId) {
            0 -> {
                val binding = viewBinding as ModulePermissionItemManagerBinding
                val data = itemData as PermissionData
                binding.tvName.text = data.name
                binding.tvDescribe.text = data.describe
                // The status text depends only on the switch flag.
                binding.tvSwitch.text = if (data.switch) "已开启" else "已关闭"
            }
            else -> bindSettingItem(
                viewBinding as ModulePermissionItemSettingBinding,
                itemData as String,
                position
            )
        }
    }

    fun bindSettingItem(binding: ModulePermissionItemSettingBinding, itemData: String, position: Int) {
        // Only the name is set; position is not used.
        binding.tvName.text = itemData

    }

    /**
     * Ids 1, 2 and 3 all take the same setting-row path, so these three binders behave alike.
     */
    companion object {
        @JvmField val MANAGER_ITEM = ItemBinder(0)
        @JvmField val SETTING_ITEM_1 = ItemBinder(1)
        @JvmField val SETTING_ITEM_2 = ItemBinder(2)
        @JvmField val SETTING_ITEM_3 = ItemBinder(3)
    }
}
