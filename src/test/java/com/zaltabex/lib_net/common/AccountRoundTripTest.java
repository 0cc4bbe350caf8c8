/*
 * Runs the account flow over the Retrofit that RetrofitUtils builds, against BackendStandIn. It
 * requests an SMS code, tries to sign up with a wrong code, signs up with the code BackendStandIn
 * recorded for the phone, logs in with the password, and reads the user info with the returned
 * token. Every call is taken with blockingFirst. The Android main-thread scheduler is replaced by
 * trampoline, so work aimed at the main thread runs on the calling thread.
 */
package com.zaltabex.lib_net.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import app.network.api.AppApi;
import backend.BackendStandIn;
import com.zaltabex.lib_net.exception.ServerResponseException;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.module_user.network.retrofit.AccountApi;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

/** Register, log in and read the user info through the app's own Retrofit interfaces and lib_net plumbing, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRoundTripTest {
  @Test
  public void registerLoginUserInfo() throws Exception {
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    BackendStandIn server = BackendStandIn.startShared();
    RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null);
    Retrofit retrofit = RetrofitUtils.getRetrofitBuilder("").build();
    AccountApi accounts = retrofit.create(AccountApi.class);
    AppApi api = retrofit.create(AppApi.class);

    String phone = "13900000077";
    Map<String, Object> code = new HashMap<>();
    code.put("phone", phone);
    code.put("tid", "4");
    // The code request must come first, because lastSmsCode below reads the code the server
    // recorded for this phone.
    accounts.sendCode(code).blockingFirst();

    Map<String, Object> register = new HashMap<>();
    register.put("type", 1);
    register.put("phone", phone);
    register.put("user_name", phone);
    register.put("password", "pw12");
    register.put("code", "x");
    try {
      // A refusal reaches the caller as a ServerResponseException carrying the server's code,
      // which must differ from SUCCESS_CODE. Reaching the next line means the wrong code was
      // accepted.
      accounts.signUp(register).blockingFirst();
      throw new AssertionError("a wrong SMS code must be refused");
    } catch (ServerResponseException expected) {
      assertTrue(expected.code != RetrofitUtils.SUCCESS_CODE);
    }
    register.put("code", server.lastSmsCode(phone));
    accounts.signUp(register).blockingFirst();

    // Login sends a raw JSON body, unlike the form maps used above. An empty token fails the check
    // below.
    UserInfoEntity login = api.login(RequestBody.create("{\"phone\":\"" + phone + "\",\"password\":\"pw12\"}",
        MediaType.get("application/json; charset=UTF-8"))).blockingFirst();
    assertFalse(login.getToken().isEmpty());
    Map<String, String> headers = new HashMap<>();
    headers.put("token", login.getToken());
    // The token from login goes in the token header. The info returned must belong to the phone
    // that signed up.
    UserInfoEntity.UserInfoBean info = api.getUserInfo(headers).blockingFirst();
    assertEquals(phone, info.getPhone());
  }
}
