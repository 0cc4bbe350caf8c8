/*
 * Builds the password-reset form from activity_forget_password, stopping with an exception on any
 * missing view, and wires five clickable views to onClick, which dispatches by view ID. The
 * send-code branch checks the phone with UserAccountUtils and requests an SMS code. The complete
 * branch validates phone, passwords and code and posts them as JSON to
 * LoginRepository.apiService.resetPassword. Two icons toggle masking of the password fields.
 * viewModel3's LiveData is observed from onCreate, and its polling is cancelled in onDestroy.
 */
package com.zaltabex.module_user.activity.forget;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.blankj.utilcode.util.OooO0o_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.bumptech.glide.OooO_2;
import com.dorvero.ph.R;

import java.util.HashMap;

import adsdk.util.DebugUtils;
import app.account2.CodeOrPasswordListener;
import app.account2.LoginPayViewModel;
import app.account2.LoginRepository;
import app.account2.SmsCodeObserver;
import app.account2.TouristTokenObserver;
import app.account2.UserAccountUtils;
import app.host.main.BaseThemeActivity2;
import app.user.observer.ForgetObserver;
import app.user.observer.RegisterObserver;
import app.vip.binding.SettingsFormBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 忘记密码 Activity。
 *
 * <p>通过手机号与验证码重置登录密码。
 */
@Route(path = "/usermodule/route/USER_FORGET_PASSWORD")
public class ForgetPasswordActivity
        extends BaseThemeActivity2
        implements View.OnClickListener {
    /**
     * Mode argument for the first ForgetObserver and for RegisterObserver; the other
     * ForgetObservers get 1 and 2.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * One instance per activity, returned by createViewModel so the base class and this class
     * share it.
     */
    @NonNull
    public final LoginPayViewModel viewModel3 = new LoginPayViewModel();

    @NonNull
    @Override
    public final LoginPayViewModel createViewModel() {
        return viewModel3;
    }

    /**
     * Set once all required views are found; every handler below reads it without null checks.
     */
    public SettingsFormBinding binding;
    /**
     * Both password fields start masked (false); each toggle click flips its flag only after
     * swapping the transformation and icon.
     */
    public boolean pwdVisible = false;
    public boolean confirmPwdVisible = false;
    /**
     * Read by updateButtons: while true, the submit button is disabled and dimmed even when
     * nothing is loading.
     */
    public boolean sendingCode = false;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is requested only when it differs from the one already requested.
        final boolean adaptForm = getResources().getBoolean(R.bool.adapt_account_form_page);
        int orientation = adaptForm ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (getRequestedOrientation() != orientation) {
            setRequestedOrientation(orientation);
        }
        super.onCreate(savedInstanceState);
        if (adaptForm) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Inflated without a parent and cast to NestedScrollView below, so the layout root must be
        // that type.
        View view = getLayoutInflater().inflate(R.layout.activity_forget_password, null, false);
        // 记录当前查找的控件 ID，缺失时用于异常信息
        int missingId = R.id.btnComplete;
        TextView btnComplete = (TextView) ViewBindings.findChildViewById(view, R.id.btnComplete);
        if (btnComplete != null) {
            missingId = R.id.btnSendCode;
            Button btnSendCode = (Button) ViewBindings.findChildViewById(view, R.id.btnSendCode);
            if (btnSendCode != null) {
                missingId = R.id.etConfirmInputPassword;
                EditText etConfirmInputPassword = (EditText) ViewBindings.findChildViewById(view,
                        R.id.etConfirmInputPassword);
                if (etConfirmInputPassword != null) {
                    missingId = R.id.etInputCode;
                    EditText etInputCode = (EditText) ViewBindings.findChildViewById(view, R.id.etInputCode);
                    if (etInputCode != null) {
                        missingId = R.id.etInputPassword;
                        EditText etInputPassword = (EditText) ViewBindings.findChildViewById(view,
                                R.id.etInputPassword);
                        if (etInputPassword != null) {
                            missingId = R.id.etInputPhone;
                            EditText etInputPhone = (EditText) ViewBindings.findChildViewById(view,
                                    R.id.etInputPhone);
                            if (etInputPhone != null) {
                                missingId = R.id.ivChangePwdStatus;
                                ImageView ivChangePwdStatus = (ImageView) ViewBindings.findChildViewById(view,
                                        R.id.ivChangePwdStatus);
                                if (ivChangePwdStatus != null) {
                                    missingId = R.id.ivChangePwdStatus2;
                                    ImageView ivChangePwdStatus2 = (ImageView) ViewBindings.findChildViewById(view,
                                            R.id.ivChangePwdStatus2);
                                    if (ivChangePwdStatus2 != null) {
                                        missingId = R.id.ivClose;
                                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.ivClose);
                                        if (ivClose != null) {
                                            missingId = R.id.tvSubTitle;
                                            // tvSubTitle must exist for the screen to open, but it
                                            // is not passed to the binding.
                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvSubTitle) != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    NestedScrollView root = (NestedScrollView) view;
                                                    binding = new SettingsFormBinding(root, btnComplete, btnSendCode,
                                                            etConfirmInputPassword, etInputCode, etInputPassword,
                                                            etInputPhone, ivChangePwdStatus, ivChangePwdStatus2,
                                                            ivClose, tvTitle, 0);
                                                    setContentView(root);

                                                    // All five views share this activity as listener;
                                                    // onClick tells them apart by ID.
                                                    binding.submitButton.setOnClickListener(this);
                                                    binding.footerText.setOnClickListener(this);
                                                    binding.icon3.setOnClickListener(this);
                                                    binding.icon1.setOnClickListener(this);
                                                    binding.icon2.setOnClickListener(this);

                                                    if (adaptForm) {
                                                        SettingsFormBinding binding = this.binding;
                                                        // Only the adaptive layout passes the root, the
                                                        // footer text and a ViewActionRunnable tagged 16 to
                                                        // OooO_2.OooOooO; the local variable refers to the
                                                        // same binding as the field.
                                                        OooO_2.OooOooO(this, binding.rootView, binding.footerText.getText().toString(), new ViewActionRunnable(this, 16));
                                                    }

                                                    // The three ForgetObserver instances differ only by
                                                    // mode 0, 1 and 2, and RegisterObserver is not given
                                                    // the activity. All four are bound to this
                                                    // activity's lifecycle.
                                                    viewModel3.bindPhoneLoading.observe(this, new ForgetObserver(this,DEFAULT_VALUE));
                                                    viewModel3.countdownSeconds.observe(this, new ForgetObserver(this,1));
                                                    viewModel3.smsCodeState.observe(this, new RegisterObserver(DEFAULT_VALUE));
                                                    viewModel3.payStateLive.observe(this, new ForgetObserver(this,2));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the last ID tried, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModel3 is owned by this activity, so its polling is cancelled once the activity is
        // destroyed.
        viewModel3.cancelPolling();
    }


    /**
     * Boolean.TRUE.equals treats a null bindPhoneLoading as not loading. Example: loading false
     * and sendingCode true leaves submit disabled at alpha 0.55 while titleText and input4 stay
     * enabled; loading true disables all three.
     */
    public final void updateButtons() {
        boolean loading = Boolean.TRUE.equals(viewModel3.bindPhoneLoading.getValue());
        binding.submitButton.setEnabled(!loading && !sendingCode);
        binding.submitButton.setAlpha((loading || sendingCode) ? 0.55f : 1.0f);
        binding.titleText.setEnabled(!loading);
        binding.input4.setEnabled(!loading);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any dispatch, so a quick double tap does not
        // start two requests.
        if (DebugUtils.isRapidClick()) return;
        if (v.getId() == R.id.ivClose) {
            finish();
            return;
        }

        final LoginPayViewModel vm = viewModel3;
        if (v.getId() == R.id.btnComplete) {
            if (vm != null) {
                String phone = binding.input4.getText().toString().trim();
                String pwd = binding.input3.getText().toString().trim();
                String confirmPwd = binding.input1.getText().toString().trim();
                String code = binding.input2.getText().toString().trim();
                CodeOrPasswordListener observer = new CodeOrPasswordListener(viewModel3,1);
                // Checks stop at the first failure: empty phone, phone not 11 characters starting
                // with 1, empty password, empty code, empty confirmation, mismatch, then length
                // under 6. For example 12345678901 with abc123 typed twice plus a code reaches the
                // request, while abc12 is rejected for length.
                if (TextUtils.isEmpty(phone)) {
                    o000OOo_2.OooO0O0("请输入手机号");
                } else if (phone.startsWith("1") && phone.length() == 11) {

                    if (TextUtils.isEmpty(pwd)) {
                        o000OOo_2.OooO0O0("请输入密码");
                    } else if (TextUtils.isEmpty(code)) {
                        o000OOo_2.OooO0O0("请输入验证码");
                    } else if (TextUtils.isEmpty(confirmPwd)) {
                        o000OOo_2.OooO0O0("请输入密码");
                    } else if (!pwd.equals(confirmPwd)) {
                        o000OOo_2.OooO0O0("两次输入的密码不一样！");
                    } else if (pwd.length() < 6) {
                        o000OOo_2.OooO0O0("密码必须大于6位");
                    } else {
                        // onHandlerStart on the CodeOrPasswordListener runs before the request is
                        // built, and initApi is called before apiService is read.
                        observer.onHandlerStart();
                        LoginRepository.initApi();
                        HashMap<String, String> paramsData = new HashMap<>();
                        paramsData.put("phone", phone);
                        paramsData.put("code", code);
                        paramsData.put("password", pwd);
                        // The phone, code and password map is converted by OooO0o_2.OooO0OO and
                        // sent with a UTF-8 JSON content type; the reply goes to
                        // TouristTokenObserver in mode 5.
                        String paramsJson =  OooO0o_2.OooO0OO(paramsData);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsJson);
                        LoginRepository.apiService.resetPassword(body).with(this).subscribe(new TouristTokenObserver(observer,5));
                    }
                } else {
                    o000OOo_2.OooO0O0("请输入正确的手机号");
                }
            }
        } else if (v.getId() == R.id.btnSendCode) {
            if (vm != null) {
                String phone = binding.input4.getText().toString().trim();
                // A null or false bindPhoneLoading allows a new send; while it is TRUE the click
                // does nothing.
                if (!Boolean.TRUE.equals(vm.bindPhoneLoading.getValue())) {
                    try {
                        // If checking the phone or starting the send throws
                        // IllegalArgumentException, the catch hides loading, resets
                        // bindPhoneLoading to false and reports the exception message.
                        UserAccountUtils.checkPhone(phone);
                        UserAccountUtils.sendSmsCode(UserAccountUtils.createAccountApi(), phone, false).with(this).subscribe(new SmsCodeObserver(vm,phone));
                    } catch (IllegalArgumentException e) {
                        vm.hideLoading();
                        vm.bindPhoneLoading.setValue(Boolean.FALSE);
                        o000OOo_2.OooO0O0(e.getMessage());
                    }
                }
            }

        } else if (v.getId() == R.id.ivChangePwdStatus) {
            // If the text is visible it is masked again with the aa_icon_to_view icon; otherwise
            // it is shown with aa_icon_close_look_at. postInvalidate then requests a redraw.
            if (pwdVisible) {
                binding.input3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.icon1.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.input3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.icon1.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdVisible = !pwdVisible;
            binding.input3.postInvalidate();
        } else if(v.getId() == R.id.ivChangePwdStatus2) {
            // The same toggle for the confirmation field, using icon2 and its own
            // confirmPwdVisible flag independently of the first field.
            if (confirmPwdVisible) {
                binding.input1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.icon2.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.input1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.icon2.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            confirmPwdVisible = !confirmPwdVisible;
            binding.input1.postInvalidate();
        }
    }



}
