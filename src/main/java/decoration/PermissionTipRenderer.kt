package decoration

import com.sy.module_permission_center_hmy.PermissionManagerActivity
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemManagerBinding
import com.sy.module_permission_center_hmy.entity.PermissionData

/**
 * Runs when the user taps a row in the permission list. It fills the tip
 * dialog with the row's name and description and shows the dialog.
 */
class PermissionTipRenderer(
    private val activity: PermissionManagerActivity,
) : Function3<ModulePermissionItemManagerBinding, PermissionData, Int, Unit> {

    /**
     * Runs on every tap. The row's holder and position are not read, so only the item's own name
     * and description reach the dialog.
     */
    override fun invoke(
        itemViewHolder: ModulePermissionItemManagerBinding,
        itemData: PermissionData,
        position: Int,
    ) {
        // The binding and dialog may be null, and the safe calls then skip silently, so a tap
        // before they exist does nothing.
        activity.tipDialogBinding?.tvName?.text = itemData.name
        activity.tipDialogBinding?.tvDescribe?.text = itemData.describe
        activity.tipDialog?.show()
    }
}
