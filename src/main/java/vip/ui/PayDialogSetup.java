/*
 * Coroutine body that prepares, but does not show, the pay result dialog of a VipTemplateActivity.
 * When the VIP-user state is true, it takes the first goods whose vip_type is 1. It fills a
 * ResultDialogBuilder with that goods, its price as text, an image and theme colors from the
 * loaded template, and a content object tied to the activity, then stores the builder in the
 * activity's dialog field. It reads the states' current values once and has no suspension point.
 */
package vip.ui;

import androidx.compose.runtime.State;
import androidx.constraintlayout.core.state.OooO00o_2;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.network.model.template.NetworkTemplate;
import com.zaltabex.module_user.vip.VipTemplateActivity;
import com.dorvero.ph.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.network.result.ResultState;
import app.network.result.SuccessResult;




import kotlinx.coroutines.CoroutineScope;

import vip.ui.dialog.ResultDialogBuilder;

public final class PayDialogSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ State $vipGoodsList;
    public final /* synthetic */ State $isVipUser;
    public final /* synthetic */ ResultState $networkTemplateContent;
    public final /* synthetic */ VipTemplateActivity this$0;

    public PayDialogSetup(State state, VipTemplateActivity vipTemplateActivity, State state2, ResultState resultState, Continuation continuation) {
        super(2, continuation);
        this.$vipGoodsList = state;
        this.this$0 = vipTemplateActivity;
        this.$isVipUser = state2;
        this.$networkTemplateContent = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PayDialogSetup(this.$vipGoodsList, this.this$0, this.$isVipUser, this.$networkTemplateContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once with Unit;
        // the result is Unit whatever the body did.
        PayDialogSetup payDialogSetup = (PayDialogSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        payDialogSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // When the user state is false, nothing is built and the activity's dialog field keeps its
        // earlier value.
        if (((Boolean) this.$isVipUser.getValue()).booleanValue()) {
            // first goods with vip_type 1, or null when there is none
            Iterator it = ((Iterable) this.$vipGoodsList.getValue()).iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((GoodsEntity) next).getVip_type() == 1) {
                    break;
                }
            }
            GoodsEntity goodsEntity = (GoodsEntity) next;
            Double boxDouble = null;
            VipTemplateActivity vipTemplateActivity;
            ResultDialogBuilder resultDialogBuilder = new ResultDialogBuilder(vipTemplateActivity = this.this$0, R.style.ResultDialog);
            // The four fields are cleared first; price, imageUrl, themeColor and content are all
            // set again below.
            resultDialogBuilder.content = null;
            resultDialogBuilder.price = null;
            resultDialogBuilder.imageUrl = null;
            resultDialogBuilder.themeColor = null;
            resultDialogBuilder.payType = "pay2";
            resultDialogBuilder.goods = goodsEntity;
            // With no matching goods the boxed price stays null, so price becomes the text "null";
            // a goods price of 68.0 gives "68.0".
            if (goodsEntity != null) {
                boxDouble = new Double(goodsEntity.getGoods_price());
            }
            resultDialogBuilder.price = String.valueOf(boxDouble);
            // The template state must be a SuccessResult here; any other ResultState fails this
            // cast.
            NetworkTemplate networkTemplate = ((SuccessResult) this.$networkTemplateContent).data;
            resultDialogBuilder.imageUrl = networkTemplate.images.userPicMemberSpecialoffers;
            resultDialogBuilder.themeColor = networkTemplate.themeColor.themeColors;
            resultDialogBuilder.content = new OooO00o_2(vipTemplateActivity, 18);
            // Replaces whatever builder the activity held before.
            vipTemplateActivity.dialog = resultDialogBuilder;
        }
        return Unit.INSTANCE;
    }

}
