/*
 * Holds the VIP purchase screen state: the selected goods, the pay-button state and the product
 * list. Each is kept in a MutableStateFlow with a read-only view for observers, plus a SharedFlow
 * view of PayTemplateRepository.templateChannel. The public methods only launch a coroutine on
 * viewModelScope through PlatformUtils.createLazyFlowScope and return at once. The state changes
 * happen inside those coroutines, such as SetPayChannelCoroutine and ToggleVipFlagCoroutine.
 */
package vip.ui;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;

import app.continuation.PayTemplateRepository;
import app.network.result.ResultState;

import java.util.List;


import kotlin.collections.CollectionsKt;

import app.config.AppConfig;

import app.util.PlatformUtils;

public final class VipPayViewModel extends ViewModel {


   public final SharedFlow<ResultState> repository;
   public final MutableStateFlow<GoodsEntity> goodsState;
   public final MutableStateFlow<ButtonUiState> payState;
   public final StateFlow<ButtonUiState> payStateFlow;
   public final MutableStateFlow<List<GoodsEntity>> productList;
   public final StateFlow<List<GoodsEntity>> productListFlow;

   public VipPayViewModel() {
      SharedFlow chanelSta = FlowKt.asSharedFlow(PayTemplateRepository.templateChannel);
      // goodsState starts as null, so code reading it must handle the case where no goods are
      // selected.
      this.goodsState = StateFlowKt.MutableStateFlow(null);
      String channelName = AppConfig.channelName;
      // Initial state in the argument order RefreshPayStateCoroutine uses: WeChat and Alipay
      // enabled, subscription off, unchecked, and channel "1".
      MutableStateFlow state = StateFlowKt.MutableStateFlow(new ButtonUiState(true, true, false, false, "1"));
      this.payState = state;
      this.payStateFlow = FlowKt.asStateFlow(state);
      MutableStateFlow state2 = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.productList = state2;
      this.productListFlow = FlowKt.asStateFlow(state2);
      this.repository = chanelSta;
   }


    public final void refreshVipState() {
        // Launches ToggleVipFlagCoroutine, which negates isCheck in payState. The call returns
        // before that change is applied.
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new ToggleVipFlagCoroutine(this, null), 3);
    }

    public final void setPayChannel(String payChannel) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new SetPayChannelCoroutine(this, payChannel, null), 3);
    }

    public final void buyGoods(GoodsEntity goodsEntity) {
        Intrinsics.checkNotNullParameter(goodsEntity, "goodsEntity");
        PlatformUtils.createLazyFlowScope(ViewModelKt.getViewModelScope(this), null, null, new GoodsSelectEffect(this, goodsEntity), 3);
    }
}
