/*
 * Lays out the tablet VIP purchase screen, choosing one of two arrangements from the constraints
 * of the enclosing BoxWithConstraints. On wide landscape screens, two panels sit side by side:
 * template content scrolled by headerScrollState, and the goods detail with purchase controls
 * scrolled by detailScrollState. Otherwise the template and goods panels stack in one scrolling
 * column, with a purchase panel fixed beneath it. Every callback is passed unchanged to the child
 * composables.
 */
package vip.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.reading.article.ComposeLambda

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/**
 * Each arrangement uses only some of the parameters. headerScrollState and detailScrollState serve
 * only the wide layout, and scrollState serves only the stacked one. onPurchaseClick goes to
 * TabletVipContent when wide, or to the fixed bottom panel when stacked. The receiver supplies
 * maxWidth and maxHeight.
 */
@Composable
fun BoxWithConstraintsScope.TabletVipContent2(headerScrollState: ScrollState, template: NetworkTemplate, detailScrollState: ScrollState, goodsEntity: GoodsEntity, onPurchaseClick: () -> Unit, goodsList: List<GoodsEntity>, viewModel: ButtonUiState, onGoodsSelected: (GoodsEntity) -> Unit, onPayChannelSelected: (NetworkTemplate) -> Unit, onOpenAgreement: () -> Unit, onClose: () -> Unit, onTemplateSelected: (String) -> Unit, scrollState: ScrollState, ) {
    // Side-by-side panels only on large landscape screens
    val useWideLayout = maxWidth >= 860.dp && maxHeight >= 400.dp && maxWidth > maxHeight
    // A 1000 by 600 dp box passes all three checks and takes the row. An 800 by 1280 dp portrait
    // box falls to the column, and so does a 1000 by 380 dp box. The row is capped at 1120 dp and
    // split 44 to 56 percent. In the column, the scrolling part has weight 1, so it only fills
    // what is left, and the final purchase panel keeps its space below it instead of scrolling
    // away.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.TopCenter) { if (useWideLayout) { Row(modifier = Modifier.widthIn(max = 1120.dp).fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) { VipPanel(modifier = Modifier.weight(0.44f).fillMaxHeight(), content = { VipScrollContent(headerScrollState, template)() }) ; VipPanel(modifier = Modifier.weight(0.56f).fillMaxHeight(), content = { TabletVipContent(detailScrollState, goodsEntity, template, onPurchaseClick, goodsList, viewModel, onGoodsSelected, onPayChannelSelected, onOpenAgreement, onClose, onTemplateSelected) }) } } else { Column(modifier = Modifier.widthIn(max = 760.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) { Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) { VipPanel(modifier = Modifier.fillMaxWidth(), content = { TemplateColumnContent(template).invoke(androidx.compose.runtime.currentComposer, 0) }) ; VipPanel(modifier = Modifier.fillMaxWidth(), content = { TabletVipContent3(goodsList, goodsEntity, viewModel, template, onGoodsSelected, onPayChannelSelected, onOpenAgreement, onClose, onTemplateSelected).invoke(androidx.compose.runtime.currentComposer, 0) }) } ; VipPanel(modifier = Modifier.fillMaxWidth(), content = { ComposeLambda(goodsEntity, template, onPurchaseClick).invoke(androidx.compose.runtime.currentComposer, 0) }) } } }
}
