/*
 * Renders one goods card of a lazy list by index, marks it selected when its id matches the given
 * entity, and chooses between two template widgets by mode. Both widgets get the same template
 * images, template type and click callback.
 */
package vip.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate
import vip.ui.VipTemplateWidgets.commonTemplateGoodsWidget
import vip.ui.VipTemplateWidgets.customTemplateGoodsWidget

class ItemClickLambda(
    val list: List<GoodsEntity>,
    val entity: GoodsEntity?,
    val template: NetworkTemplate,
    val function: (GoodsEntity) -> Unit,
    val mode: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val entity1 = list[i]
        // A card is selected only when an entity is given and the ids match, so a null entity
        // leaves every card unselected.
        val z = entity != null && entity1.id == entity.id
        val it = entity1
        val images = template.images
        // Mode 0 uses the common widget, and any other value uses the custom widget.
        when (mode) {
            0 -> commonTemplateGoodsWidget(
                z,
                it,
                images.userImgPermanentmember,
                images.userImgMonthlymembership,
                images.userIconLimit,
                template.templateType,
                function
            )

            else -> customTemplateGoodsWidget(
                z,
                it,
                images.userImgPermanentmember,
                images.userImgMonthlymembership,
                images.userIconLimit,
                template.templateType,
                function
            )
        }
    }


}
