/*
 * Deferred Compose call that draws one of three composables with arguments captured at
 * construction. Variant 0 draws VipTemplateWidgets.customTemplateGoodsWidget, variant 1 draws
 * commonTemplateGoodsWidget, and any other variant draws HighlightColorDialog. The fields are
 * shared between these shapes, so their meaning depends on which constructor filled them.
 */
package vip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.article.HighlightColorComposables;

import kotlin.Unit;

public final class VipComposeLambda implements Function2 {

    public final boolean flag;
    public final Object entity;
    public final String text;
    public final Object str1;
    public final Object str2;
    public final int selectId;
    public final Function1 onGoodsSelect;
    public final int changed;
    // 0、1 为商品组件，其余为列表弹窗
    public final int variant;

    /**
     * Dialog constructor: it fixes variant at 2 and stores the list in entity, the second
     * Function1 in str1 and the Function0 in str2. The two trailing ints go into selectId and
     * changed.
     */
    public VipComposeLambda(List list, Function1 function1, Function1 function12, Function0 function0, String str, boolean z, int i, int i2) {
        this.variant = 2;
        this.entity = list;
        this.onGoodsSelect = function1;
        this.str1 = function12;
        this.str2 = function0;
        this.text = str;
        this.flag = z;
        this.selectId = i;
        this.changed = i2;
    }

    /**
     * Goods-widget constructor. variant must be 0 or 1; any other value would route these goods
     * fields into the dialog branch and fail the casts there.
     */
    public VipComposeLambda(boolean isSelected, GoodsEntity goodsEntity, String title, String subtitle, String desc, int selectId, Function1 onGoodsSelect, int changed, int variant) {
        super();
        this.variant = variant;
        this.flag = isSelected;
        this.entity = goodsEntity;
        this.text = title;
        this.str1 = subtitle;
        this.str2 = desc;
        this.selectId = selectId;
        this.onGoodsSelect = onGoodsSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                VipTemplateWidgets.customTemplateGoodsWidget(this.flag, (GoodsEntity) this.entity, this.text, (String) this.str1, (String) this.str2, this.selectId, this.onGoodsSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                VipTemplateWidgets.commonTemplateGoodsWidget(this.flag, (GoodsEntity) this.entity, this.text, (String) this.str1, (String) this.str2, this.selectId, this.onGoodsSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Here selectId goes through updateChangedFlags and changed is passed unmodified
                // as the final argument, matching the dialog constructor's field layout.
                HighlightColorComposables.HighlightColorDialog((List) this.entity, this.onGoodsSelect, (Function1) this.str1, (Function0) this.str2, this.text, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.selectId | 1), this.changed);
                return Unit.INSTANCE;
        }
    }
}
