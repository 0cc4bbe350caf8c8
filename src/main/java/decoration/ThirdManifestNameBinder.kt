package decoration

import androidx.recyclerview.widget.RecyclerView
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding

/**
 * Binds a third-party manifest row: shows the item string as its name.
 */
object ThirdManifestNameBinder :
    Function3<RecyclerView.ViewHolder, ModulePermissionItemThirdManifestBinding, String, Unit> {

    override fun invoke(
        holder: RecyclerView.ViewHolder,
        itemView: ModulePermissionItemThirdManifestBinding,
        itemData: String,
    ) {
        // The item string is the display text, with no formatting or lookup applied.
        itemView.tvName.text = itemData
    }
}
