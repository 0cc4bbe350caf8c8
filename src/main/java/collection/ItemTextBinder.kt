/*
 * Binds one third-manifest row: it sets the string on the name text view and colours the text by
 * the holder's layout position.
 */
package collection

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding

object ItemTextBinder :
    (RecyclerView.ViewHolder, ModulePermissionItemThirdManifestBinding, String) -> Unit {

    override fun invoke(
        holder: RecyclerView.ViewHolder,
        binding: ModulePermissionItemThirdManifestBinding,
        itemData: String
    ) {

        // Position 5 gets #333333 and position 6 gets #858585; the raw layoutPosition is used,
        // with no adjustment for a header.
        val itemColorStr = if (holder.layoutPosition < 6) {
            "#333333"
        } else {
            "#858585"
        }

        val itemColor = Color.parseColor(itemColorStr)

        binding.tvName.text = itemData

        binding.tvName.setTextColor(itemColor)

    }

}
