/*
 * Checks a VIP status response after payment and decides whether the purchase took effect. Each
 * callback first drops responses for which isCurrentRequest on the owner and vipType is false. A
 * VIP that is active and differs from the snapshot in configState is saved through UserManager,
 * ends polling, and is announced through EventBus event 1007, paySuccessEvent and payStatus. Any
 * other response goes to handleQueryFailure.
 */
package app.account2;

import app.http.headers.RiskReportClient;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;

import callback.StringResultCallback;

import org.greenrobot.eventbus.EventBus;

public final class VipInfoCallback implements StringResultCallback {
    public final LoginPayViewModel viewModel;
    public final LifecycleOwner owner;
    public final int vipType;
    public final String token;

    public VipInfoCallback(LoginPayViewModel vm, LifecycleOwner owner, int vipType, String token) {
        this.viewModel = vm;
        this.owner = owner;
        this.vipType = vipType;
        this.token = token;
    }

    @Override
    public final void onSuccess(Object response) {
        UserInfoEntity.UserInfoBean bean = (UserInfoEntity.UserInfoBean) response;
        LoginPayViewModel vm = this.viewModel;
        int vipType = this.vipType;
        LifecycleOwner owner = this.owner;
        if (!vm.isCurrentRequest(owner, vipType)) {
            return;
        }
        if (bean != null) {
            ConfigState config = vm.configState;
            // Active means vip_type above 0 plus, for types above 100, days above 0, otherwise
            // status above 0. Changed means one of four things: the snapshot was inactive by the
            // same rule, the type differs, the days grew, or a later expire_date arrived. E.g. a
            // snapshot of type 101 with 30 days against a response of type 101 with 60 days
            // succeeds; identical values fail.
            UserInfoEntity.UserInfoBean.VipInfoBean vipInfo = bean.getVip_info();
            // The user is VIP now and the VIP info differs from the state saved before paying
            if (vipInfo != null && vipInfo.getVip_type() > 0 && (vipInfo.getVip_type() > 100 ? vipInfo.getDays() > 0 : vipInfo.getStatus() > 0)
                    && ((config.vipType > 100 ? config.vipDays <= 0 : config.vipType <= 0 || config.vipStatus <= 0)
                    || vipInfo.getVip_type() != config.vipType || vipInfo.getDays() > config.vipDays
                    || vipInfo.getExpire_date() != null
                    && (config.expireDate == null || vipInfo.getExpire_date().compareTo(config.expireDate) > 0))) {
                UserInfoEntity userInfo = UserManager.getInstance().userInfo;
                if (userInfo == null) {
                    userInfo = new UserInfoEntity();
                }
                String token = this.token;
                // An empty or null token passed in falls back to LoginRepository.userToken.
                userInfo.setToken(TextUtils.isEmpty(token) ? LoginRepository.userToken : token);
                userInfo.setUserInfo(bean);
                UserManager.getInstance().userInfo = userInfo;
                UserManager.saveUserInfo(userInfo);
                vm.clearPayOrder();
                vm.stopQuery();
                ConfigState state = vm.configState;
                if (state.enabled && state.visible) {
                    state.selected = true;
                }
                vm.hideLoading();
                // EventBus event 1007 is posted with no payload.
                EventBus.getDefault().post(new EventEntity(1007, null));
                vm.paySuccessEvent.postValue(new RiskReportClient());
                vm.payStatus.setValue(QueryState.SUCCESS);
                return;
            }
        }
        // Reached when the body is null, the VIP is not active, or nothing changed against the
        // snapshot.
        LoginPayViewModel.handleQueryFailure(vm, vipType);
    }

    @Override
    public final void onMessage(String msg) {
        LoginPayViewModel vm = this.viewModel;
        int vipType = this.vipType;
        LifecycleOwner owner = this.owner;
        if (!vm.isCurrentRequest(owner, vipType)) {
            return;
        }
        // Polling stops before the session is invalidated.
        vm.stopQuery();
        vm.onTokenInvalid();
    }

    @Override
    public final void onFailed(String msg) {
        LoginPayViewModel vm = this.viewModel;
        int vipType = this.vipType;
        LifecycleOwner owner = this.owner;
        if (!vm.isCurrentRequest(owner, vipType)) {
            return;
        }
        LoginPayViewModel.handleQueryFailure(vm, vipType);
    }

    @Override
    public final void onHandlerStart() {
    }
}
