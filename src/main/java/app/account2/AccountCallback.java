/*
 * Handles the result of three account requests chosen by mode: 0 loads the VIP goods list, 1
 * changes the password, and any other value deregisters the account. Each callback switches on
 * mode and drives the shared LoginPayViewModel. It shows or dismisses loading, stores the
 * mini-program user name and posts the goods list, or ends the page. Modes 1 and above share
 * onAccountChanged, which logs the user out and posts event 1006 on the default EventBus before
 * closing the page.
 */
package app.account2;

import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsData;
import com.zaltabex.libbasecoreui.user.UserManager;

import callback.StringResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表、密码修改与注销回调
 */
public final class AccountCallback implements StringResultCallback {
    /**
     * Selects the request kind, fixed at construction: 0 for goods, 1 for password change, any
     * other value for deregistration.
     */
    public final int mode;

    public final LoginPayViewModel viewModel;

    public AccountCallback(LoginPayViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onHandlerStart() {
        // In mode 0 loading is shown only when configState.checked is false; onSuccess and
        // onFailed test the same flag, so show and dismiss stay paired.
        switch (mode) {
            case 0 -> {
                if (!viewModel.configState.checked) {
                    viewModel.showLoading();
                }
            }
            case 1 -> viewModel.showLoadingMessage("密码修改中...");

            default -> viewModel.showLoadingMessage("注销中...");
        }
    }

    @Override
    public void onSuccess(Object a) {
        switch (mode) {
            case 0 -> {
                GoodsData goodsData = (GoodsData) a;

                if (!viewModel.configState.checked) {
                    viewModel.dismissLoading();
                }

                // A null entity, a null list or an empty list all count as failure, so the page is
                // closed instead of showing no goods.
                if (goodsData == null || goodsData.getList() == null || goodsData.getList().size() <= 0) {
                    o000OOo_2.OooO00o("VIP商品获取失败！", 0);
                    viewModel.finishPageAction();
                } else {
                    // Only pay types 0 and 3 set miniProgramUserName, each from a different field;
                    // for any other type the earlier value is kept.
                    if (SwitchKeyUtils.getWechatPayType() == 0) {
                        viewModel.miniProgramUserName = goodsData.getSqb_xcx_id();
                    }
                    if (SwitchKeyUtils.getWechatPayType() == 3) {
                        viewModel.miniProgramUserName = goodsData.getPay_enabled_app_id();
                    }
                    // The goods list reaches the page only through resetPayState.
                    viewModel.resetPayState.postValue(goodsData.getList());
                }
            }
            case 1 -> onAccountChanged((String) a);

            default -> onAccountChanged((String) a);
        }
    }

    @Override
    public void onMessage(String msg) {
        switch (mode) {
            // Every mode handles a message the same way, calling onAction without touching the
            // loading state.
            case 0 -> viewModel.onAction();

            case 1 -> viewModel.onAction();

            default -> viewModel.onAction();
        }
    }

    @Override
    public void onFailed(String msg) {
        switch (mode) {
            case 0 -> {
                o000OOo_2.OooO00o(msg, 0);
                if (!viewModel.configState.checked) {
                    viewModel.dismissLoading();
                }
            }
            // Password change and deregistration always show a loading message in onHandlerStart,
            // so here loading is dismissed without checking configState.
            case 1 -> {
                o000OOo_2.OooO00o(msg, 0);
                viewModel.dismissLoading();
            }

            default -> {
                viewModel.dismissLoading();
                o000OOo_2.OooO00o(msg, 0);
            }
        }
    }

    /**
     * Both branches are identical: the local session is cleared first, then event 1006 is posted
     * with a null payload, then loading is dismissed and the page finished. The msg argument is
     * not read.
     */
    public void onAccountChanged(String msg) {
        switch (mode) {
            case 1 -> {
                UserManager.getInstance().logout();
                EventEntity eventEntity = new EventEntity(1006, null);
                EventBus.getDefault().post(eventEntity);

                viewModel.dismissLoading();
                viewModel.finishPageAction();
            }

            default -> {
                UserManager.getInstance().logout();
                EventEntity eventEntity = new EventEntity(1006, null);
                EventBus.getDefault().post(eventEntity);

                viewModel.dismissLoading();
                viewModel.finishPageAction();
            }
        }
    }
}
