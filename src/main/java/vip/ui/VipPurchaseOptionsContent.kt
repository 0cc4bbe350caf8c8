/*
 * Lays out purchase plans as rows of equal-width VipPlanCard items. The number of columns comes
 * from the maxWidth of the enclosing BoxWithConstraints and the font scale. A card counts as
 * selected when its id matches selectedGoods. The template's type is passed to every card as its
 * badge type. Taps go to onGoodsClick.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

@Composable
fun BoxWithConstraintsScope.VipPurchaseOptionsContent(
    goodsList: List<GoodsEntity>,
    selectedGoods: GoodsEntity?,
    template: NetworkTemplate?,
    onGoodsClick: (GoodsEntity) -> Unit
) {
    val spacing = 12.dp
    val density = LocalDensity.current
    // Card width grows with font scale. At scale 1 it is 132+24=156dp; at scale 1.3 it is
    // 171.6+24=195.6dp.
    val itemWidth = (132 * density.fontScale + 24).dp
    // As many cards per row as fit into the available width, but at least one
    val columnCount = ((maxWidth + spacing) / (itemWidth + spacing)).toInt().coerceAtLeast(1)

    Column(
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked splits the list into rows. For example, 5 goods in 2 columns gives rows of 2, 2
        // and 1.
        goodsList.chunked(columnCount).forEach { rowGoodsList ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                rowGoodsList.forEach { item ->
                    VipPlanCard(
                        entity = item,
                        selected = selectedGoods?.id == item.id,
                        badgeType = template?.templateType,
                        modifier = Modifier.weight(1f),
                        onClick = { onGoodsClick(item) }
                    )
                }
                // Fill the last row so its cards keep the same width
                repeat(columnCount - rowGoodsList.size) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
