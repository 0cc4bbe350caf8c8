/*
 * Handles a tap on a price card. It records the tapped row as the adapter's selection and redraws
 * every row. When the adapter has a host, it also passes the captured goods to buyGoods on the
 * view model of the activity reached through that host.
 */
package app.vip.price;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.core.state.OooO00o_2;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.module_user.vip.UiVipActivity;

import vip.ui.BaseVipActivity;
import vip.ui.VipPayViewModel;

public final class VipPriceClickListener implements View.OnClickListener {
    public final VipPriceAdapter adapter;
    public final GoodsEntity goods;
    public final VipPriceViewHolder holder;

    public VipPriceClickListener(VipPriceAdapter vipPriceAdapter, VipPriceViewHolder vipPriceViewHolder, GoodsEntity goodsEntity) {
        this.adapter = vipPriceAdapter;
        this.holder = vipPriceViewHolder;
        this.goods = goodsEntity;
    }

    @Override
    public final void onClick(View view) {
        VipPriceViewHolder holder2 = this.holder;
        // The position is read at click time, not bind time, so it stays correct after items move.
        // If the holder is no longer bound, the value is RecyclerView.NO_POSITION and no row
        // matches the selection.
        int absoluteAdapterPosition = holder2.getAbsoluteAdapterPosition();
        VipPriceAdapter vipPriceAdapter = this.adapter;
        vipPriceAdapter.selectedPosition = absoluteAdapterPosition;
        // A full refresh is used because both the old and the new selected rows must change style.
        vipPriceAdapter.notifyDataSetChanged();
        OooO00o_2 host = vipPriceAdapter.host;
        if (host != null) {
            holder2.getAbsoluteAdapterPosition();
            // The cast requires host.OooO to hold a UiVipActivity and throws ClassCastException
            // otherwise.
            BaseVipActivity activity = (UiVipActivity) host.OooO;
            int i = UiVipActivity.$stable;
            VipPayViewModel goodsViewModel = activity.getGoodsViewModel();
            GoodsEntity goodsEntity = this.goods;
            // Throws if the goods captured at bind time were null, before any purchase call is
            // made.
            Intrinsics.checkNotNull(goodsEntity);
            goodsViewModel.buyGoods(goodsEntity);
        }
    }
}
