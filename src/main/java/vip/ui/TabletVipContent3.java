/*
 * A composable lambda that takes a Composer and change flags and emits a column with 20 dp
 * padding. The column holds a title text followed by the VIP purchase options. The captured list,
 * goods, button state, template and callbacks are all forwarded unchanged. The node is started
 * with startReusableNode and closed with endNode, and the whole body is skipped when nothing
 * changed and the composer allows skipping.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import app.bridge.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.bridge.PaddingKt;
import app.bridge.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabletVipContent3 implements Function2 {
    /**
     * These values are captured at construction and read on each composition; none of them is
     * changed here.
     */
    public final List items;
    public final GoodsEntity goods;
    public final ButtonUiState viewModel;
    public final NetworkTemplate template;
    public final Function1 onSelectGoods;
    public final Function1 onSelectTemplate;
    public final Function0 onBuy;
    public final Function0 onDismiss;
    public final Function1 onShowDetails;

    public TabletVipContent3(List list, GoodsEntity goodsEntity, ButtonUiState buttonUiState, NetworkTemplate networkTemplate, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13) {
        this.items = list;
        this.goods = goodsEntity;
        this.viewModel = buttonUiState;
        this.template = networkTemplate;
        this.onSelectGoods = function1;
        this.onSelectTemplate = function12;
        this.onBuy = function0;
        this.onDismiss = function02;
        this.onShowDetails = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
        // The bridge unboxes the flags into an int and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer is skipping, the body is skipped;
        // for example, i = 2 with skipping true goes to skipToGroupEnd, while i = 3 recomposes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a trace is active, so the start here pairs with the end near
            // the close of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(655985954, i, -1, "com.zaltabex.module_user.vip.TabletVipScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletVipScreen.kt:134)");
            }
            // 20 dp of padding on every side of the column, plus 20 dp of spacing between its
            // children.
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            float spacing = Dp.constructor_impl(20);
            List list = this.items;
            GoodsEntity goodsEntity = this.goods;
            ButtonUiState buttonUiState = this.viewModel;
            NetworkTemplate networkTemplate = this.template;
            Function1 function1 = this.onSelectGoods;
            Function1 function12 = this.onSelectTemplate;
            Function0 function0 = this.onBuy;
            Function0 function02 = this.onDismiss;
            Function1 function13 = this.onShowDetails;
            Alignment.Companion companion = Alignment.Companion;
            // Children are stacked vertically with 20 dp gaps and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(spacing), companion.getStart(), composer, 6);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node is emitted so they can be written into it below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // The applier is checked before any node is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting, such as on first composition; otherwise
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composer);
            // The value returned by OooO00o_2.OooOo00 is passed on as the setter used for the
            // composite key hash below.
            Function2 setCompositeKeyHash = OooO00o_2.OooOo00(companion2, updaterComposer, columnMeasurePolicy, updaterComposer, currentCompositionLocalMap);
            // The key hash is written only while inserting or when the remembered hash differs,
            // which avoids writing it again on every recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The padded modifier is applied to the node through the node's setModifier setter.
            Updater.set_impl_2(updaterComposer, materializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The fixed title string is drawn at 20 sp in semi-bold; it is emitted first, so it
            // sits at the top of the column.
            TextKt.Text__4IGK_g("会员套餐", null, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            // All captured values and callbacks go to VipPurchaseOptions in the same order as the
            // constructor takes them.
            TabletVipScreenKt.VipPurchaseOptions(list, goodsEntity, buttonUiState, networkTemplate, function1, function12, function0, function02, function13, composer, 0);
            // endNode closes the node opened by startReusableNode; without it the node tree stays
            // unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the output from the previous composition.
        composer.skipToGroupEnd();
    }
}
