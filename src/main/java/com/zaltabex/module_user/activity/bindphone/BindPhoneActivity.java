/*
 * Runs a phone form for a logged-in user in one of three modes picked by the "type" extra:
 * activate a phone number (0), bind a phone with a code and password (1), or replace the phone in
 * two steps (2). In mode 2 the first step verifies the current number and the second submits a new
 * one. onCreate builds the FormBinding from the inflated layout, rejects a missing type or a
 * logged-out user, and hooks BindPhoneObserver instances to the LiveData of the single
 * LoginPayViewModel. onClick validates the form and sends the request for the current mode,
 * leaving results to those observers. In mode 2 the originalPhoneVerified flag selects the step,
 * updateViews redraws the form for it, and the flag survives recreation through the saved-state
 * bundle.
 */
package com.zaltabex.module_user.activity.bindphone;

import adsdk.util.DebugUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.material.ripple.ViewActionRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.OooO_2;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_user.network.retrofit.UserAccountApi;
import com.dorvero.ph.R;

import java.util.HashMap;

import app.account2.ExpiredCheckConsumer;
import app.account2.FallbackUserInfoObserver;
import app.account2.LoginPayViewModel;
import app.account2.LoginRepository;
import app.account2.LoginUtils;
import app.account2.PhoneActivateListener;
import app.account2.TokenCheckObserver;
import app.account2.WeChatBindObserver;
import app.host.main.BaseThemeActivity2;
import app.user.bindphone.BindPhoneObserver;
import app.vip.binding.FormBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 手机号绑定界面
 */
@Route(path = "/usermodule/route/USER_BIND_PHONE_ACTIVITY")
public class BindPhoneActivity extends BaseThemeActivity2 implements View.OnClickListener {
    /**
     * Matches the activation branch, which is taken when bindType is 0.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * -1 means the "type" extra was not supplied, and onCreate finishes the activity in that case.
     * Any value other than 0, 1 or 2 gets past that check but matches no mode branch in onCreate
     * or onClick.
     */
    @Autowired(name = "type")
    public int bindType = -1;

    /**
     * Assigned in onCreate before any listener or observer is registered, so every method that
     * touches the views can assume it is set.
     */
    public FormBinding binding;

    public boolean passwordVisible = false; // 密码是否可见

    /**
     * Built with the activity and handed to the base class through createViewModel. The activity
     * and its observers therefore act on the same instance.
     */
    public final LoginPayViewModel payViewModel = new LoginPayViewModel();
    /**
     * Only set in mode 2, from the account's phone at creation time. The first step sends this
     * value, not the field text, as the number to verify.
     */
    public String originalPhone;
    /**
     * Selects between the two steps of mode 2 and is restored from the saved bundle only when the
     * phone and user id still match.
     */
    public boolean originalPhoneVerified = false; // 原手机号是否已验证通过
    public boolean codeSending = false; // 正在发送验证码

    @Override
    public final LoginPayViewModel createViewModel() {
        return payViewModel;
    }

    /**
     * Recomputes enabled states from shared flags. A null changingWechat value counts as not busy.
     * In mode 2, input3 stays locked until the original number is verified.
     */
    public final void updateButtons() {
        boolean baseDisable = Boolean.TRUE.equals(payViewModel.changingWechat.getValue());
        binding.titleText.setEnabled(!baseDisable);
        binding.submitButton.setEnabled(!baseDisable && !codeSending);
        binding.input3.setEnabled(!baseDisable && (bindType != 2 || originalPhoneVerified));
        binding.input1.setEnabled(!baseDisable);
        binding.input2.setEnabled(!baseDisable);
        binding.label1.setEnabled(!baseDisable);
    }

    /**
     * Redraws the form for the current step of mode 2. Each call clears input1, so moving between
     * steps never reuses a code. Before verification input3 holds originalPhone; after
     * verification it is empty for the new number.
     */
    public final void updateViews() {
        binding.label3.setText(originalPhoneVerified ? "\u7ed1\u5b9a\u65b0\u624b\u673a\u53f7" : "\u9a8c\u8bc1\u539f\u624b\u673a\u53f7");
        binding.label2.setVisibility(View.VISIBLE);
        binding.label2.setText(originalPhoneVerified ? "\u539f\u624b\u673a\u53f7\u5df2\u9a8c\u8bc1\uff0c\u8bf7\u8f93\u5165\u65b0\u624b\u673a\u53f7\u5e76\u83b7\u53d6\u9a8c\u8bc1\u7801" : "\u8bf7\u9a8c\u8bc1\u5f53\u524d\u7ed1\u5b9a\u7684\u624b\u673a\u53f7\uff0c\u9a8c\u8bc1\u901a\u8fc7\u540e\u53ef\u66f4\u6362\u53f7\u7801");
        binding.input3.setText(originalPhoneVerified ? "" : originalPhone);
        binding.input3.setHint("\u8f93\u5165\u65b0\u7684\u624b\u673a\u53f7");
        binding.input1.setText("");
        binding.input2.setVisibility(View.GONE);
        binding.icon1.setVisibility(View.GONE);
        binding.label1.setVisibility(originalPhoneVerified ? View.VISIBLE : View.GONE);
        binding.titleText.setText(originalPhoneVerified ? "\u786e\u8ba4\u66f4\u6362" : "\u4e0b\u4e00\u6b65");

        // The enabled states depend on originalPhoneVerified, so they must be refreshed together
        // with the labels.
        updateButtons();
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too close together, before any request can start.
        if (DebugUtils.isRapidClick()) return;

        int id = v.getId();
        // Only the two network actions need a live session. Close and the visibility toggle still
        // work after logout.
        if (id == R.id.btnComplete || id == R.id.btnSendCode) {
            if (!UserManager.getInstance().isLoggedIn()) {
                ToastUtils.showShort("\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
                finish();
                return;
            }
        }

        LoginPayViewModel vm = payViewModel;

        if (id == R.id.btnComplete) {
            if (vm != null) {
                if (bindType == 0) {
                    String token = UserManager.getInstance().userInfo.getToken();
                    String phone = binding.input3.getText().toString().trim();
                    String code = binding.input1.getText().toString().trim();
                    PhoneActivateListener listener = new PhoneActivateListener(vm);

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showShort("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                        return;
                    }

                    // Signals the listener before the request is built, so its start handling
                    // comes before any response.
                    listener.onHandlerStart();
                    // Prepares LoginRepository.apiService, which the call below depends on.
                    LoginRepository.initApi();

                    HashMap<String, String> heads = new HashMap<>();
                    // Activation sends the token as a header and the phone and code as a JSON
                    // body, unlike the other modes, which pass the token and a map to
                    // UserAccountApi.
                    heads.put("token", token);
                    HashMap<String, Object> maps = OooO_2.OooOO0O("phone", phone, "code", code);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(maps));
                    LoginRepository.apiService.activatePhone(heads, body)
                            .with(this)
                            .subscribe(new FallbackUserInfoObserver(listener));
                } else if (bindType == 1) {
                    String token = UserManager.getInstance().userInfo.getToken();
                    String phone = binding.input3.getText().toString().trim();
                    String code = binding.input1.getText().toString().trim();
                    String password = binding.input2.getText().toString();

                    // Guards in this order: an in-flight request, token validity, phone and code
                    // format, then password length.
                    if (vm.isRequesting) {
                        return;
                    }

                    if (!LoginPayViewModel.isTokenValid(token)) {
                        return;
                    }

                    if (!LoginPayViewModel.checkPhoneAndCode(phone, code)) {
                        return;
                    }

                    // The limits are inclusive. A 1-character password is rejected, 2 and 32 pass,
                    // and 33 is rejected. The password is not trimmed, so spaces count toward the
                    // length.
                    if (password.length() < 2 || password.length() > 32) {
                        ToastUtils.showShort("\u8bf7\u8f93\u51652-32\u4f4d\u5bc6\u7801");
                        return;
                    }

                    // The flag is set before the request, so a second tap hits the isRequesting
                    // guard.
                    vm.setRequesting(true);
                    vm.showLoadingMessage("\u7ed1\u5b9a\u4e2d...");

                    UserAccountApi userApi = LoginUtils.createUserApi();
                    HashMap<String, Object> params = OooO_2.OooOO0O("phone", phone, "code", code);
                    params.put("password", password);
                    userApi.bindPhone(token, params)
                            .with(this)
                            .subscribe(new WeChatBindObserver(vm, token, null, this, "\u624b\u673a\u53f7\u7ed1\u5b9a\u6210\u529f",
                                    true)
                            );
                } else if (bindType == 2) { // 替换手机号码
                    String token = UserManager.getInstance().userInfo.getToken();
                    String phone;
                    String code = binding.input1.getText().toString().trim();

                    // Step two of mode 2: submits the new number typed into input3.
                    if (originalPhoneVerified) {
                        phone = binding.input3.getText().toString().trim(); // 新手机号

                        if (vm.isRequesting) {
                            return;
                        }

                        if (!LoginPayViewModel.isTokenValid(token)) {
                            return;
                        }

                        if (!LoginPayViewModel.checkPhoneAndCode(phone, code)) {
                            return;
                        }

                        // Refuses a new number equal to the account's current phone. For example,
                        // entering the same number that was just verified shows a toast and sends
                        // nothing.
                        if (phone.equals(UserManager.getInstance().userInfo.getUserInfo().getPhone())) {
                            ToastUtils.showShort("\u65b0\u624b\u673a\u53f7\u4e0d\u80fd\u4e0e\u539f\u624b\u673a\u53f7\u76f8\u540c");
                            return;
                        }

                        vm.setRequesting(true);
                        vm.showLoadingMessage("\u6b63\u5728\u66f4\u6362\u624b\u673a\u53f7...");

                        // 使用 editPhone 更换手机
                        UserAccountApi userApi = LoginUtils.createUserApi();

                        HashMap<String, Object> params = OooO_2.OooOO0O("phone", phone, "code", code);
                        // doOnError runs ExpiredCheckConsumer on a failure before
                        // WeChatBindObserver receives it.
                        userApi.editPhone(token, params)
                                .with(this)
                                .doOnError(new ExpiredCheckConsumer(vm, token))
                                .subscribe(new WeChatBindObserver(vm, token, null, this, "\u624b\u673a\u53f7\u66f4\u6362\u6210\u529f",
                                        true));
                    } else {
                        // Step one of mode 2: verifies the number captured in onCreate, whatever
                        // input3 shows.
                        phone = originalPhone;

                        if (vm.isRequesting) {
                            return;
                        }

                        if (!LoginPayViewModel.isTokenValid(token)) {
                            return;
                        }

                        if (!LoginPayViewModel.checkPhoneAndCode(phone, code)) {
                            return;
                        }

                        // Aborts if the account's phone changed after this screen opened, because
                        // the captured originalPhone would then be stale.
                        if (!phone.equals(UserManager.getInstance().userInfo.getUserInfo().getPhone())) {
                            ToastUtils.showShort("\u5f53\u524d\u624b\u673a\u53f7\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u4e2a\u4eba\u8d44\u6599");
                            return;
                        }

                        vm.setRequesting(true);
                        vm.showLoadingMessage("\u6b63\u5728\u9a8c\u8bc1\u539f\u624b\u673a\u53f7...");

                        // 使用 editVerifiedPhone 验证原手机号
                        UserAccountApi userApi = LoginUtils.createUserApi();

                        HashMap<String, Object> params = OooO_2.OooOO0O("phone", phone, "code", code);
                        // Only this step uses TokenCheckObserver, while the other requests in mode
                        // 2 use WeChatBindObserver.
                        userApi.editVerifiedPhone(token, params)
                                .with(this)
                                .subscribe(new TokenCheckObserver(vm, token));
                    }
                }
            }
        } else if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.tvReverifyPhone) {
            // 重新验证原手机号（已验证状态下）
            originalPhoneVerified = false;
            // Going back to step one stops any polling from the earlier step before the form is
            // redrawn.
            vm.cancelPolling();
            updateViews();
        } else if (id == R.id.btnSendCode) {
            if (vm != null) {
                // The code is sent to whatever input3 holds. In step one of mode 2, updateViews
                // fills input3 with originalPhone and locks it, so the code goes to the current
                // number.
                String phone = binding.input3.getText().toString().trim();
                vm.sendSmsCode(this, phone);
            }
        } else if (id == R.id.ivChangePwdStatus) {
            // 切换密码可见性
            if (passwordVisible) {
                // The field is visible at this point, so it is masked again with the open-eye icon
                // shown.
                binding.input2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.icon1.setImageResource(R.mipmap.aa_icon_to_view); // 改为睁眼图标
            } else {
                binding.input2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.icon1.setImageResource(R.mipmap.aa_icon_close_look_at); // 改为闭眼图标
            }
            // The flag flips after the switch, so it always describes the state just applied.
            passwordVisible = !passwordVisible;
            binding.input2.postInvalidate(); // 刷新文本
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This resource flag drives both the orientation lock and the compact-layout adjustments
        // further down.
        final boolean paySmallPhone = getResources().getBoolean(R.bool.adapt_account_form_page);
        // Orientation is requested before super.onCreate, so the activity starts in that mode.
        setRequestedOrientation(paySmallPhone ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        if (paySmallPhone) {
            // On compact layouts the window resizes when the keyboard opens, so the form fields
            // can stay reachable.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }

        View root = getLayoutInflater().inflate(R.layout.activity_bind_phone, null, false);
        TextView btnComplete = ViewBindings.findChildViewById(root, R.id.btnComplete);
        Button btnSendCode = ViewBindings.findChildViewById(root, R.id.btnSendCode);
        EditText etInputCode = ViewBindings.findChildViewById(root, R.id.etInputCode);
        EditText etInputPassword = ViewBindings.findChildViewById(root, R.id.etInputPassword);
        EditText etInputPhone = ViewBindings.findChildViewById(root, R.id.etInputPhone);
        ImageView ivChangePwdStatus = ViewBindings.findChildViewById(root, R.id.ivChangePwdStatus);
        ImageView ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
        TextView tvReverifyPhone = ViewBindings.findChildViewById(root, R.id.tvReverifyPhone);
        TextView tvSubTitle = ViewBindings.findChildViewById(root, R.id.tvSubTitle);
        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);

        // 按布局顺序找出第一个缺失的控件
        int missingId = 0;
        // Checks the views in a fixed order and reports only the first one missing. For example,
        // if btnComplete exists but btnSendCode does not, the exception names btnSendCode.
        if (btnComplete == null) {
            missingId = R.id.btnComplete;
        } else if (btnSendCode == null) {
            missingId = R.id.btnSendCode;
        } else if (etInputCode == null) {
            missingId = R.id.etInputCode;
        } else if (etInputPassword == null) {
            missingId = R.id.etInputPassword;
        } else if (etInputPhone == null) {
            missingId = R.id.etInputPhone;
        } else if (ivChangePwdStatus == null) {
            missingId = R.id.ivChangePwdStatus;
        } else if (ivClose == null) {
            missingId = R.id.ivClose;
        } else if (tvReverifyPhone == null) {
            missingId = R.id.tvReverifyPhone;
        } else if (tvSubTitle == null) {
            missingId = R.id.tvSubTitle;
        } else if (tvTitle == null) {
            missingId = R.id.tvTitle;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The layout's root must be a NestedScrollView, otherwise this cast throws.
        NestedScrollView scrollView = (NestedScrollView) root;
        binding = new FormBinding(scrollView, btnComplete, btnSendCode, etInputCode, etInputPassword, etInputPhone,
                ivChangePwdStatus, ivClose, tvReverifyPhone, tvSubTitle, tvTitle);
        setContentView(scrollView);

        // Runs after setContentView, so the activity has a layout even when it finishes at once.
        if (bindType == -1) {
            ToastUtils.showShort("\u53c2\u6570\u9519\u8bef\uff01");
            finish();
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            ToastUtils.showShort("\u5f53\u524d\u72b6\u6001\u672a\u767b\u5f55");
            finish();
            return;
        }

        binding.titleText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.icon2.setOnClickListener(this);
        binding.icon1.setOnClickListener(this); // 切换密码可见性
        binding.label1.setOnClickListener(this);

        LoginPayViewModel vm = payViewModel;

        // Each BindPhoneObserver gets a distinct index (0 to 4). Observing with this activity as
        // lifecycle owner stops delivery once it is destroyed.
        vm.changingWechat.observe(this, new BindPhoneObserver(this, 0));
        vm.bindPhone.observe(this, new BindPhoneObserver(this, 1));
        vm.refreshUserInfo.observe(this, new BindPhoneObserver(this, 2));
        vm.countdownSeconds.observe(this,
                new BindPhoneObserver(this, 3));

        if (bindType == 0) {
            binding.label3.setText("\u6fc0\u6d3b\u624b\u673a\u53f7");
            binding.input2.setVisibility(View.INVISIBLE);

            // Prefills the known phone for activation only when the account has a non-empty one.
            if (UserManager.getInstance().hasPhoneNumber()) {
                String phone = UserManager.getInstance().userInfo.getUserInfo().getPhone();

                if (!TextUtils.isEmpty(phone)) {
                    binding.input3.setText(phone);
                }
            }
        } else if (bindType == 1) {
            binding.label3.setText("\u7ed1\u5b9a\u624b\u673a\u53f7");
            binding.label2.setVisibility(View.VISIBLE);
            binding.input2.setVisibility(View.VISIBLE);
            binding.icon1.setVisibility(View.VISIBLE); // 密码明暗切换图标
            binding.titleText.setText("\u7acb\u5373\u7ed1\u5b9a");

        } else if (bindType == 2) {
            // Replacing a phone requires an existing phone, so accounts without one are sent away
            // with a toast.
            if (!UserManager.getInstance().hasPhoneNumber()) {
                ToastUtils.showShort("\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7");
                finish();
                return;
            }

            originalPhone = UserManager.getInstance().userInfo.getUserInfo().getPhone();
            // The verified flag is restored only when the saved phone and user id match the
            // current account. A switched account or a changed number therefore starts again at
            // step one.
            if (savedInstanceState != null) {
                if (originalPhone.equals(savedInstanceState.getString("originalPhone"))
                        && savedInstanceState.getInt("userId") == UserManager.getInstance().userInfo.getUserInfo().getUser_id()) {
                    originalPhoneVerified = savedInstanceState.getBoolean("originalPhoneVerified");
                }
            }

            // Only mode 2 uses updateViews, and it sets the labels, texts and enabled states for
            // the restored step.
            updateViews();
        }


        if (paySmallPhone) {
            // The password is used only in mode 1, so the other modes hide the password field's
            // parent container. The code field then gets a Done key.
            if (bindType != 1) {
                // 不需要输入密码
                View outerWrapper = (View) binding.input2.getParent();
                outerWrapper.setVisibility(View.GONE);
                binding.input1.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }

            com.bumptech.glide.OooO_2.OooOooO(this, binding.rootView, "\u624b\u673a\u53f7\u9a8c\u8bc1",
                    new ViewActionRunnable(this, 14));
        }

        // Registered after all setup, with index 4.
        vm.payStateLive.observe(this, new BindPhoneObserver(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Polling is cancelled even when onCreate finished the activity early, since payViewModel
        // always exists.
        super.onDestroy();

        // 清理资源
        payViewModel.cancelPolling();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only in mode 2 while logged in. onCreate compares the phone and user id saved here
        // before trusting the flag.
        if (bindType == 2 && UserManager.getInstance().isLoggedIn()) {
            outState.putBoolean("originalPhoneVerified", originalPhoneVerified);
            outState.putString("originalPhone", originalPhone);
            outState.putInt("userId", UserManager.getInstance().userInfo.getUserInfo().getUser_id());
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // super restores view state, which can overwrite input3. Resetting it afterwards keeps
        // step one showing the original number.
        super.onRestoreInstanceState(savedInstanceState);
        if (bindType == 2 && !originalPhoneVerified) {
            binding.input3.setText(originalPhone);
        }
    }
}
