/*
 * Static helpers for phone accounts: building an AccountApi whose client lacks LogInterceptor,
 * validating sign-up input before calling signUp, and sending an SMS code after an account-exists
 * check. Validation failures throw IllegalArgumentException synchronously, so no request is made
 * for bad input.
 */
package app.account2;

import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.module_user.network.retrofit.AccountApi;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.reading.cancel.RetrofitBuilder;

public abstract class UserAccountUtils {

    public static AccountApi createAccountApi() {
        OkHttpClient.Builder client = RetrofitUtils.getOkHttpClient().newBuilder();
        List<Interceptor> interceptors = client.interceptors();
        interceptors.removeIf(new InterceptorFilter(2));
        List<Interceptor> networkInterceptors = client.networkInterceptors();
        networkInterceptors.removeIf(new InterceptorFilter(3));
        
        RetrofitBuilder builder = LoginRepository.getRetrofitBuilder();
        builder.setClient(client.build());
        return (AccountApi) builder.build().create(AccountApi.class);
    }

    public static AndroidObservable registerAccount(String phone, String password, String confirmPassword, String code) {
        // Checks run in the order phone, code, password, confirmation, and the first failure is
        // the one thrown. matches needs the whole string, so code "12345" passes while "123" or
        // "12a4" fail; a password length of 2 to 32 is inclusive.
        checkPhone(phone);
        if (code == null || !code.matches("[0-9]{4,6}")) {
            throw new IllegalArgumentException("请输入4-6位短信验证码");
        }
        if (password == null || password.length() < 2 || password.length() > 32) {
            throw new IllegalArgumentException("请输入2-32位密码");
        }
        if (!password.equals(confirmPassword)) {
            throw new IllegalArgumentException("两次输入的密码不一致");
        }
        HashMap params = new HashMap();
        params.put("type", 1);
        params.put("phone", phone);
        params.put("user_name", phone);
        params.put("password", password);
        params.put("code", code);
        // A fresh AccountApi and HTTP client are built on every call.
        return createAccountApi().signUp(params);
    }

    public static AndroidObservable sendSmsCode(AccountApi api, String phone, boolean isRegister) {
        checkPhone(phone);
        HashMap params = new HashMap();
        params.put("phone", phone);
        params.put("tid", "4");
        HashMap exists = new HashMap();
        exists.put("account", phone);
        // The SMS params are only handed to MapBooleanFunction together with isRegister and api;
        // what happens next depends on the accountExists result passed through flatMap.
        return AndroidObservable.create(api.accountExists(exists).flatMap(new MapBooleanFunction(isRegister, api, params)));
    }

    public static void checkPhone(String phone) {
        // Accepts exactly 11 digits starting with 1, such as 13812345678; null or any other form
        // throws.
        if (phone == null || !phone.matches("1[0-9]{10}")) {
            throw new IllegalArgumentException("请输入正确的手机号");
        }
    }
}
