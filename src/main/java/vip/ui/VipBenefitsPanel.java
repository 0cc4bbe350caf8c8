/*
 * Compose restart lambda for a VIP template screen. It captures the template, selected goods
 * entity, goods list, four flags, a title, seven callbacks and two change-flag words. When Compose
 * invokes it with a Composer, it calls one of two VipTemplateWidgets screens with exactly those
 * values. The kind number picks the screen: 0 gives the common template screen, and any other
 * value gives the custom one.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VipBenefitsPanel implements Function2 {

    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ NetworkTemplate $template;
    public final /* synthetic */ GoodsEntity $entity;
    public final /* synthetic */ List $goods;
    public final /* synthetic */ boolean $isVip;
    public final /* synthetic */ boolean $isFree;
    public final /* synthetic */ boolean $isLoading;
    public final /* synthetic */ boolean $isSelected;
    public final /* synthetic */ String $title;
    public final /* synthetic */ Function0 $onDismiss;
    public final /* synthetic */ Function0 $onBuy;
    public final /* synthetic */ Function0 $onRestore;
    public final /* synthetic */ Function0 $onClose;
    public final /* synthetic */ Function1 $onPageChanged;
    public final /* synthetic */ Function1 $onGoodsSelected;
    public final /* synthetic */ Function1 $onTabChanged;
    public final /* synthetic */ int $kind;
    /**
     * Callbacks arrive as onDismiss, onBuy, onGoodsSelected, onRestore, onPageChanged,
     * onTabChanged, onClose, which is not the order the fields are declared in. The two screen
     * calls below pass them in this same constructor order.
     */
    public VipBenefitsPanel(final NetworkTemplate $template, final GoodsEntity $entity, final List $goods, final boolean $isVip, final boolean $isFree, final boolean $isLoading, final boolean $isSelected, final String $title, final Function0 $onDismiss, final Function0 $onBuy, final Function1 $onGoodsSelected, final Function0 $onRestore, final Function1 $onPageChanged, final Function1 $onTabChanged, final Function0 $onClose, final int $changed, final int $changed2, final int kkindi) {
        this.$template = $template;
        this.$entity = $entity;
        this.$goods = $goods;
        this.$isVip = $isVip;
        this.$isFree = $isFree;
        this.$isLoading = $isLoading;
        this.$isSelected = $isSelected;
        this.$title = $title;
        this.$onBuy = $onBuy;
        this.$onRestore = $onRestore;
        this.$onGoodsSelected = $onGoodsSelected;
        this.$onDismiss = $onDismiss;
        this.$onPageChanged = $onPageChanged;
        this.$onTabChanged = $onTabChanged;
        this.$onClose = $onClose;
        this.$changed = $changed;
        this.$changed1 = $changed2;
        this.$kind = kkindi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NetworkTemplate networkTemplate = this.$template;
        GoodsEntity goodsEntity = this.$entity;
        List list = this.$goods;
        boolean z = this.$isVip;
        boolean z2 = this.$isFree;
        boolean z3 = this.$isLoading;
        boolean z4 = this.$isSelected;
        String str = this.$title;
        // Locals are read in the screen functions' parameter order, so each positional argument
        // below lines up with its parameter.
        Function0 function0 = this.$onDismiss;
        Function0 function02 = this.$onBuy;
        Function1 function1 = this.$onGoodsSelected;
        Function0 function03 = this.$onRestore;
        Function1 function12 = this.$onPageChanged;
        Function1 function13 = this.$onTabChanged;
        Function0 function04 = this.$onClose;
        int i = this.$changed;
        int i2 = this.$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0, not just 1, reaches the custom screen.
        switch (this.$kind) {
            case 0:
                // $changed gets bit 0 set before updateChangedFlags, and $changed1 is passed
                // through as it stands. Both screen calls pass identical arguments, so only the
                // chosen function differs.
                VipTemplateWidgets.commonTemplateScreen(networkTemplate, goodsEntity, list, z, z2, z3, z4, str, function0, function02, function1, function03, function12, function13, function04, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2));
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                VipTemplateWidgets.customTemplateScreen(networkTemplate, goodsEntity, list, z, z2, z3, z4, str, function0, function02, function1, function03, function12, function13, function04, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }

}
