/*
 * Holds every argument of a composable call so the call can be made again later with the same
 * values and a fresh composer. Two call shapes share eleven generic fields. The first constructor
 * stores arguments for WideFeaturedCarousel under a caller-supplied $r8$classId. The second fixes
 * $r8$classId to 2 and stores arguments for VipPurchaseOptions. invoke switches on $r8$classId and
 * casts each field back to the type its constructor stored there, so a field's meaning depends on
 * which constructor built the object.
 */
package reading.ui.components;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.ReadingAudioAccent;

import vip.ui.ButtonUiState;
import vip.ui.TabletVipScreenKt;

import slot.ComposeSlot;

import carousel.FeaturedCarouselKt;

import kotlin.Unit;

/**
 * Recompose callback that re-invokes a composable with its captured arguments;
 * $r8$classId selects which composable is called.
 */
public final class DeferredContentCall implements Function2 {
    public final int $$changed;
    /**
     * Values 0 and 1 both lead to WideFeaturedCarousel; any other value, including the 2 set by
     * the VIP constructor, leads to VipPurchaseOptions.
     */
    public final int $r8$classId;
    public final Object $shape;
    public final Object $$default;
    public final Object $elevation;
    public final List $items;
    public final Object $onBoundsChanged;
    public final Object $onClick;
    public final Function1 $onDrawBehind;
    public final Function1 $onItemClick;
    public final Function0 $subtitle;

    /**
     * Only classId 0 or 1 reaches the carousel branch in invoke. Any other value takes the VIP
     * branch, whose casts expect the types stored by the second constructor.
     */
    public DeferredContentCall(List list, ReadingAudioAccent accent, Function1 onSelect, Function0 onAction, Function1 onChange, ComposeSlot slot, PagerState pagerState, Dp spacing, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$items = list;
        this.$shape = accent;
        this.$onDrawBehind = onSelect;
        this.$subtitle = onAction;
        this.$onItemClick = onChange;
        this.$onBoundsChanged = slot;
        this.$elevation = pagerState;
        this.$onClick = spacing;
        this.$$default = modifier;
        this.$$changed = changed;
    }

    /**
     * Fields are filled in a different order than in the carousel constructor. For example,
     * $onClick holds a Function0 here but a Dp there, and $$default holds a Function1 here but a
     * Modifier there.
     */
    public DeferredContentCall(List list, GoodsEntity goodsEntity, ButtonUiState buttonUiState, NetworkTemplate networkTemplate, Function1 onSelect, Function1 onChange, Function0 onAction, Function0 onSecondaryAction, Function1 onResult, int changed) {
        this.$r8$classId = 2;
        this.$items = list;
        this.$shape = goodsEntity;
        this.$onBoundsChanged = buttonUiState;
        this.$elevation = networkTemplate;
        this.$onDrawBehind = onSelect;
        this.$onItemClick = onChange;
        this.$subtitle = onAction;
        this.$onClick = onSecondaryAction;
        this.$$default = onResult;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$r8$classId;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The saved flags are ORed with 1 before updateChangedFlags. The changed argument
                // given to invoke is unboxed but not used.
                FeaturedCarouselKt.WideFeaturedCarousel(this.$items, (ReadingAudioAccent) this.$shape, this.$onDrawBehind, this.$subtitle, this.$onItemClick, (ComposeSlot) this.$onBoundsChanged, (PagerState) this.$elevation, (Dp) this.$onClick, (Modifier) this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeaturedCarouselKt.WideFeaturedCarousel(this.$items, (ReadingAudioAccent) this.$shape, this.$onDrawBehind, this.$subtitle, this.$onItemClick, (ComposeSlot) this.$onBoundsChanged, (PagerState) this.$elevation, (Dp) this.$onClick, (Modifier) this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TabletVipScreenKt.VipPurchaseOptions(this.$items, (GoodsEntity) this.$shape, (ButtonUiState) this.$onBoundsChanged, (NetworkTemplate) this.$elevation, this.$onDrawBehind, this.$onItemClick, this.$subtitle, (Function0) this.$onClick, (Function1) this.$$default, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
