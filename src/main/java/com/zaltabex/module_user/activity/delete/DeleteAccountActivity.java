/*
 * Builds the account-deletion form from activity_delete_account, stopping with an exception if any
 * expected view is missing, then pre-fills the phone from UserManager and sends clicks to onClick.
 * The send-code click goes to viewModel2.sendSmsCode. The complete button runs doDeleteUser, which
 * checks token, phone and code before calling LoginRepository.apiService.updateUser. As a
 * ResultCallback, the activity shows loading on start, reports failures, and on success logs out,
 * posts event 1006 and closes.
 */
package com.zaltabex.module_user.activity.delete;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.material.ripple.ViewActionRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO_2;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.dorvero.ph.R;

import app.account2.AccountCallback;
import app.account2.LoginPayViewModel;
import app.account2.LoginRepository;
import app.account2.TouristTokenObserver;
import app.ads2.CustomDataStore;
import app.host.main.BaseThemeActivity2;
import app.user.delete.DeleteAccountObserver;
import app.vip.binding.VariantLayoutBinding;
import callback.ResultCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * 账号注销 Activity。
 *
 * <p>校验手机号与验证码后注销当前登录的账号。
 */
@Route(path = "/usermodule/route/USER_DELETE_ACCOUNT")
public class DeleteAccountActivity extends BaseThemeActivity2 implements ResultCallback,View.OnClickListener {

    /**
     * Mode argument for the countdown DeleteAccountObserver; the payStateLive observer gets 1
     * instead.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * One instance per activity, returned by createViewModel and observed in onCreate, so the base
     * class and this class act on the same object.
     */
    @NonNull
    public final LoginPayViewModel viewModel2 = new LoginPayViewModel();
    /**
     * Assigned only after every required view is found; doDeleteUser and onClick read it without
     * null checks.
     */
    public VariantLayoutBinding binding;


    @NonNull
    @Override
    public final LoginPayViewModel createViewModel() {
        return viewModel2;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The boolean resource adapt_account_form_page picks a rotating layout that resizes for
        // the keyboard (true) or a portrait-locked one (false), requested before super.onCreate
        // runs.
        final boolean adaptForm = getResources().getBoolean(R.bool.adapt_account_form_page);
        setRequestedOrientation(adaptForm ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        if (adaptForm) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Inflated without a parent and later cast to NestedScrollView, so the layout root must be
        // that type or the cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_delete_account, null, false);
        // 记录当前查找的控件 ID，缺失时用于异常信息
        int missingId = R.id.btnComplete;
        // Each lookup moves missingId forward first, so if etInputCode were absent the exception
        // would name etInputCode, not an earlier view that was found.
        TextView btnComplete = (TextView) ViewBindings.findChildViewById(view, R.id.btnComplete);
        if (btnComplete != null) {
            missingId = R.id.btnSendCode;
            Button btnSendCode = (Button) ViewBindings.findChildViewById(view, R.id.btnSendCode);
            if (btnSendCode != null) {
                missingId = R.id.etInputCode;
                EditText etInputCode = (EditText) ViewBindings.findChildViewById(view, R.id.etInputCode);
                if (etInputCode != null) {
                    missingId = R.id.etInputPhone;
                    EditText etInputPhone = (EditText) ViewBindings.findChildViewById(view, R.id.etInputPhone);
                    if (etInputPhone != null) {
                        missingId = R.id.ivClose;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                        if (ivClose != null) {
                            missingId = R.id.tvSubTitle;
                            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                            if (tvSubTitle != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    NestedScrollView root = (NestedScrollView) view;
                                    binding = new VariantLayoutBinding(root, btnComplete, btnSendCode, etInputCode,
                                            etInputPhone, ivClose, tvSubTitle, tvTitle);
                                    setContentView(root);

                                    // The phone field is pre-filled only when the user is logged
                                    // in and the stored phone is non-empty.
                                    if (UserManager.getInstance().isLogin()) {
                                        final String phone = UserManager.getInstance().userInfo.getUserInfo().getPhone();
                                        if (!TextUtils.isEmpty(phone)) {
                                            ((EditText) binding.fourthItemView).setText(phone);
                                        }
                                    }

                                    ((TextView) binding.headerView).setOnClickListener(this);
                                    ((ImageView) binding.fifthItemView).setOnClickListener(this);
                                    ((Button) binding.secondItemView).setOnClickListener(this);
                                    // Both observers are bound to this activity's lifecycle and
                                    // told apart by their second argument.
                                    viewModel2.countdownSeconds.observe(this, new DeleteAccountObserver(this,DEFAULT_VALUE));

                                    if (adaptForm) {
                                        OooO_2.OooOooO(this, (NestedScrollView) binding.containerGroup, "账号注销", new ViewActionRunnable(this, 15));
                                    }
                                    viewModel2.payStateLive.observe(this, new DeleteAccountObserver(this,1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks stop at the first failure and pass its message to o000OOo_2.OooO0O0: empty token,
     * empty phone, phone not 11 characters starting with 1, then empty code. For example
     * 12345678901 with a code reaches the request, while 0123456789 gets the wrong-phone message.
     */
    private void doDeleteUser() {
        final LoginPayViewModel vm = viewModel2;

        if (vm == null) return;

        String appToken = UserManager.getInstance().userInfo.getToken();
        int appUserId = UserManager.getInstance().userInfo.getUserInfo().getUser_id();
        String phone = ((EditText) binding.fourthItemView).getText().toString().trim();
        String smsCode = ((EditText) binding.thirdItemView).getText().toString().trim();
        AccountCallback callback = new AccountCallback(vm, 1);
        if (TextUtils.isEmpty(appToken)) {
            o000OOo_2.OooO0O0("token为空！");
        } else if (TextUtils.isEmpty(phone)) {
            o000OOo_2.OooO0O0("请输入手机号");
        } else if (phone.startsWith("1") && phone.length() == 11) {
            if (TextUtils.isEmpty(smsCode)) {
                o000OOo_2.OooO0O0("请输入验证码");
            } else {
                callback.onHandlerStart();
                LoginRepository.initApi();
                // The fourth argument is sent as an empty string; the reply goes to a
                // TouristTokenObserver wrapping the AccountCallback in mode 0.
                LoginRepository.apiService.updateUser(appUserId, appToken, phone, "", smsCode).with(this)
                        .subscribe(new TouristTokenObserver(callback, 0));
            }
        } else {
            o000OOo_2.OooO0O0("请输入正确的手机号");
        }
        // Runs after every branch, including those that only reported a validation message, so
        // each press of the complete button clears login_apply_privacy.
        CustomDataStore.putBoolean("login_apply_privacy", false);
    }

    @Override
    public final void onHandlerStart() {
        showLoading("账户注销中...");
    }


    @Override
    public final void onFailed(@NonNull String errMsg) {
        o000OOo_2.OooO0O0(errMsg);
        dismissLoading();
    }

    /**
     * responseObj is cast to String, so any other type throws ClassCastException. Logout happens
     * before event 1006 is posted, so subscribers reading UserManager can already see the
     * logged-out state.
     */
    @Override
    public final void onSuccess(Object responseObj) {
        String result = (String) responseObj;
        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventEntity(1006, null));
        dismissLoading();
        finish();
    }

    /**
     * No rapid-click guard here, and the send-code branch hands the trimmed phone to viewModel2
     * without the format checks doDeleteUser applies.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnComplete){
            doDeleteUser();
        }else if(v.getId() == R.id.ivClose) {//关闭
            finish();
        }else if(v.getId() == R.id.btnSendCode) {
            if (viewModel2 != null) {
                viewModel2.sendSmsCode(this, ((EditText) binding.fourthItemView).getText().toString().trim());
            }
        }
    }



}
