/*
 * Renders the body of a plan card from a GoodsEntity. It shows an optional title, the goods name
 * and the price, then optional lines chosen from badgeType, vip_type and hint. The selected flag
 * switches the price and the hint to the primary colour. Nothing here handles clicks.
 */
package vip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity

@Composable
fun VipPlanCardContent(
    title: String?,
    colorScheme: ColorScheme,
    goods: GoodsEntity,
    selected: Boolean,
    badgeType: Int?,
    hint: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        title?.let {
            Text(
                text = it,
                color = colorScheme.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = goods.goods_name.orEmpty(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "¥${goods.goods_price}",
            color = if (selected) colorScheme.primary else colorScheme.onSurface,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Only badge types 1 and 4 show the struck-through original price. For example, badgeType
        // 2 or null shows no original price.
        if (badgeType == 1 || badgeType == 4) {
            Text(
                text = "原价：${goods.original_price}",
                color = colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 13.sp,
                textDecoration = TextDecoration.LineThrough,
                textAlign = TextAlign.Center
            )
        }
        // The auto-renew notice needs both no badge type and vip_type above 100. For example,
        // vip_type 101 with a null badgeType shows it, while vip_type 100 does not.
        if (badgeType == null && goods.vip_type > 100) {
            Text(
                text = "到期自动续费，可随时取消",
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        }
        // A null or blank hint adds no line at all. After this check, hint is smart-cast to a
        // non-null String.
        if (!hint.isNullOrBlank()) {
            Text(
                text = hint,
                color = if (selected) colorScheme.primary else colorScheme.onSurface.copy(alpha = 0.65f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )
        }
    }
}
