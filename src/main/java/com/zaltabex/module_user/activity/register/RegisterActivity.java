/*
 * Drives a phone-number registration form: it inflates the form, checks that every required view
 * exists, wires clicks and observes LoginPayViewModel state. One LoginPayViewModel instance, also
 * returned by createViewModel, is used by every method. While its fetchVipInfo LiveData is TRUE,
 * register and send-code clicks do nothing and updateButtonStates disables the inputs. Clicks
 * validate input through UserAccountUtils and subscribe observers built around the same view
 * model, and validation failures surface through showError. onCreate must finish before onClick or
 * updateButtonStates runs, because both read binding.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.material.ripple.ViewActionRunnable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.OooO_2;
import com.dorvero.ph.R;

import app.host.main.BaseThemeActivity2;

import app.vip.binding.SettingsFormBinding;

import app.account2.UserAccountUtils;
import app.account2.SmsCodeObserver;
import app.account2.RegisterObserver;
import app.account2.LoginPayViewModel;

import adsdk.util.DebugUtils;

import app.user.register.RegisterActivityObserver;


@Route(path = "/usermodule/route/USER_REGISTER")
public class RegisterActivity extends BaseThemeActivity2 implements View.OnClickListener {
    public static final int stabilityVersion = 0;
    /**
     * Assigned in onCreate only after every required view is found; null until then.
     */
    public SettingsFormBinding binding;
    /**
     * Whether the confirmation password field shows plain text; starts false and is flipped by its
     * toggle in onClick.
     */
    public boolean confirmPasswordVisible = false;
    /**
     * When true, updateButtonStates leaves submitButton disabled at 0.55 alpha even while no
     * request is in progress.
     */
    public boolean countingDown = false;
    /**
     * Whether the main password field shows plain text; starts false and is flipped by its own
     * toggle in onClick.
     */
    public boolean passwordVisible = false;
    /**
     * Created with the activity and handed out by createViewModel, so a caller of createViewModel
     * gets the instance this activity observes.
     */
    public final LoginPayViewModel viewModel5 = new LoginPayViewModel();

    @Override
    public final LoginPayViewModel createViewModel() {
        return this.viewModel5;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        // The adapt_account_form_page resource flag selects the adaptive form: orientation left
        // unspecified (-1) instead of locked to portrait (1), soft input mode 17 (adjust resize
        // with state unchanged), and the extra footer-text call below.
        boolean z = getResources().getBoolean(R.bool.adapt_account_form_page);
        if (z) {
            i = -1;
        } else {
            i = 1;
        }
        // The orientation is requested before super.onCreate and only when it differs, so a
        // matching orientation is not requested again.
        if (getRequestedOrientation() != i) {
            setRequestedOrientation(i);
        }
        super.onCreate(bundle);
        if (z) {
            getWindow().setSoftInputMode(17);
        }
        // Inflated without a parent and not attached, since setContentView attaches the root
        // later.
        View root = getLayoutInflater().inflate(R.layout.activity_register, null, false);
        // Remember which view is being looked up so a missing one can be reported
        int missingId = R.id.btnRegister;
        // Each lookup updates missingId first, so a null at any step falls through to the
        // exception naming that view, e.g. a layout without btnSendCode throws "Missing required
        // view with ID: " followed by its resource name.
        TextView btnRegister = ViewBindings.findChildViewById(root, R.id.btnRegister);
        if (btnRegister != null) {
            missingId = R.id.btnSendCode;
            Button btnSendCode = ViewBindings.findChildViewById(root, R.id.btnSendCode);
            if (btnSendCode != null) {
                missingId = R.id.etConfirmInputPassword;
                EditText etConfirmInputPassword = ViewBindings.findChildViewById(root, R.id.etConfirmInputPassword);
                if (etConfirmInputPassword != null) {
                    missingId = R.id.etInputCode;
                    EditText etInputCode = ViewBindings.findChildViewById(root, R.id.etInputCode);
                    if (etInputCode != null) {
                        missingId = R.id.etInputPassword;
                        EditText etInputPassword = ViewBindings.findChildViewById(root, R.id.etInputPassword);
                        if (etInputPassword != null) {
                            missingId = R.id.etInputPhone;
                            EditText etInputPhone = ViewBindings.findChildViewById(root, R.id.etInputPhone);
                            if (etInputPhone != null) {
                                missingId = R.id.ivChangePwdStatus;
                                ImageView ivChangePwdStatus = ViewBindings.findChildViewById(root, R.id.ivChangePwdStatus);
                                if (ivChangePwdStatus != null) {
                                    missingId = R.id.ivChangePwdStatus2;
                                    ImageView ivChangePwdStatus2 = ViewBindings.findChildViewById(root, R.id.ivChangePwdStatus2);
                                    if (ivChangePwdStatus2 != null) {
                                        missingId = R.id.ivClose;
                                        ImageView ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
                                        if (ivClose != null) {
                                            missingId = R.id.tvSubTitle;
                                            // tvSubTitle must exist but is not passed to the
                                            // binding.
                                            if (ViewBindings.findChildViewById(root, R.id.tvSubTitle) != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The layout root must be a NestedScrollView; any
                                                    // other root type fails this cast.
                                                    NestedScrollView rootView = (NestedScrollView) root;
                                                    this.binding = new SettingsFormBinding(rootView, btnRegister, btnSendCode,
                                                            etConfirmInputPassword, etInputCode, etInputPassword, etInputPhone,
                                                            ivChangePwdStatus, ivChangePwdStatus2, ivClose, tvTitle, 1);
                                                    setContentView(rootView);
                                                    SettingsFormBinding viewBinding = this.binding;
                                                    // Prefills the phone field from the "phone" intent
                                                    // extra.
                                                    viewBinding.input4.setText(getIntent().getStringExtra("phone"));
                                                    // All five clickable views route to onClick, which
                                                    // dispatches on the view id.
                                                    viewBinding.footerText.setOnClickListener(this);
                                                    viewBinding.submitButton.setOnClickListener(this);
                                                    viewBinding.icon3.setOnClickListener(this);
                                                    viewBinding.icon1.setOnClickListener(this);
                                                    viewBinding.icon2.setOnClickListener(this);
                                                    // Only the adaptive form passes the footer text, the
                                                    // root view and a ViewActionRunnable bound to this
                                                    // activity to OooO_2.OooOooO.
                                                    if (z) {
                                                        String text = viewBinding.footerText.getText().toString();
                                                        ViewActionRunnable formAction = new ViewActionRunnable(this, 17);
                                                        OooO_2.OooOooO(this, viewBinding.rootView, text, formAction);
                                                    }
                                                    LoginPayViewModel loginPayViewModel = this.viewModel5;
                                                    // Observers are tied to this activity's lifecycle,
                                                    // so they stop receiving updates once it is
                                                    // destroyed.
                                                    loginPayViewModel.fetchVipInfo.observe(this, new RegisterActivityObserver(this, 0));
                                                    loginPayViewModel.countdownSeconds.observe(this, new RegisterActivityObserver(this, 1));
                                                    // This RegisterObserver is the app.user.observer
                                                    // class, written in full because the imported
                                                    // app.account2.RegisterObserver, used for the
                                                    // register request in onClick, has the same simple
                                                    // name.
                                                    loginPayViewModel.registerResult.observe(this, new app.user.observer.RegisterObserver(1));
                                                    loginPayViewModel.payStateLive.observe(this, new RegisterActivityObserver(this, 2));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void updateButtonStates() {
        // Only an explicit TRUE counts as busy; a null or FALSE value re-enables the form.
        boolean inProgress = Boolean.TRUE.equals(this.viewModel5.fetchVipInfo.getValue());
        // While busy, titleText, submitButton and all four inputs are disabled, and submitButton
        // is dimmed to 0.55 alpha.
        if (inProgress) {
            this.binding.titleText.setEnabled(false);
            this.binding.submitButton.setEnabled(false);
            this.binding.submitButton.setAlpha(0.55f);
            this.binding.input4.setEnabled(false);
            this.binding.input2.setEnabled(false);
            this.binding.input3.setEnabled(false);
            this.binding.input1.setEnabled(false);
            return;
        }
        this.binding.titleText.setEnabled(true);
        // When idle, submitButton follows countingDown: true gives disabled at 0.55 alpha, false
        // gives enabled at full alpha.
        this.binding.submitButton.setEnabled(!this.countingDown);
        this.binding.submitButton.setAlpha(!this.countingDown ? 1.0f : 0.55f);
        this.binding.input4.setEnabled(true);
        this.binding.input2.setEnabled(true);
        this.binding.input3.setEnabled(true);
        this.binding.input1.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // Clicks that DebugUtils.isRapidClick reports as rapid are dropped before any id check.
        if (DebugUtils.isRapidClick()) {
            return;
        }
        int id = view.getId();
        LoginPayViewModel loginPayViewModel = this.viewModel5;
        if (id == R.id.btnRegister) {
            if (loginPayViewModel != null) {
                // Phone and code are trimmed but both passwords are taken verbatim, so surrounding
                // spaces stay part of the password.
                String phone = this.binding.input4.getText().toString().trim();
                String password = this.binding.input3.getText().toString();
                String confirmPassword = this.binding.input1.getText().toString();
                String code = this.binding.input2.getText().toString().trim();
                // While a request is in progress (fetchVipInfo TRUE), the click does nothing.
                if (!Boolean.TRUE.equals(loginPayViewModel.fetchVipInfo.getValue())) {
                    try {
                        // The request is bound to this activity through with(this), and its
                        // RegisterObserver receives both the view model and the activity.
                        UserAccountUtils.registerAccount(phone, password, confirmPassword, code).with(this).subscribe(new RegisterObserver(loginPayViewModel, this));
                        return;
                    } catch (IllegalArgumentException e) {
                        loginPayViewModel.showError(e.getMessage(), false);
                        return;
                    }
                }
                return;
            }
            return;
        }
        if (id == R.id.btnSendCode) {
            String phone = this.binding.input4.getText().toString().trim();
            if (!Boolean.TRUE.equals(loginPayViewModel.fetchVipInfo.getValue())) {
                try {
                    // checkPhone runs before the SMS request is built, so an invalid number
                    // reaches the catch without any SmsCodeObserver being subscribed.
                    UserAccountUtils.checkPhone(phone);
                    UserAccountUtils.sendSmsCode(UserAccountUtils.createAccountApi(), phone, true).with(this).subscribe(new SmsCodeObserver(loginPayViewModel, phone));
                    return;
                } catch (IllegalArgumentException e) {
                    loginPayViewModel.showError(e.getMessage(), false);
                    return;
                }
            }
            return;
        }
        if (id == R.id.ivClose) {
            finish();
            return;
        }
        if (id == R.id.ivChangePwdStatus) {
            // The current state picks the opposite transformation: visible switches back to
            // PasswordTransformationMethod with aa_icon_to_view, hidden switches to
            // HideReturnsTransformationMethod with aa_icon_close_look_at, and the flag flips only
            // afterwards; e.g. the first tap from false shows the text and sets the flag true.
            this.binding.input3.setTransformationMethod(this.passwordVisible ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            this.binding.icon1.setImageResource(this.passwordVisible ? R.mipmap.aa_icon_to_view : R.mipmap.aa_icon_close_look_at);
            this.passwordVisible = !this.passwordVisible;
            // Requests a redraw so the new transformation is displayed.
            this.binding.input3.postInvalidate();
            return;
        }
        if (id == R.id.ivChangePwdStatus2) {
            // Same toggle for the confirmation field, using confirmPasswordVisible and icon2.
            this.binding.input1.setTransformationMethod(this.confirmPasswordVisible ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            this.binding.icon2.setImageResource(this.confirmPasswordVisible ? R.mipmap.aa_icon_to_view : R.mipmap.aa_icon_close_look_at);
            this.confirmPasswordVisible = !this.confirmPasswordVisible;
            this.binding.input1.postInvalidate();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Polling in the view model is cancelled after super.onDestroy, tying its end to this
        // activity's destruction.
        this.viewModel5.cancelPolling();
    }
}
