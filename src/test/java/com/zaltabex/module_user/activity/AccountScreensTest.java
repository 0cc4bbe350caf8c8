/*
 * Drives the register, login, forgotten-password, delete-account, user-info and bind-phone screens
 * under Robolectric by typing into their fields and tapping their buttons. It then checks
 * UserManager's login state, the shown text or whether the screen finishes. Each test first
 * registers its own phone number through register, which reads back the SMS code the shared
 * BackendStandIn issued. tap moves the main looper's clock forward before each click so the
 * screens' repeated-tap guard lets it through. await keeps idling the main looper while real time
 * passes for work done off it.
 */
package com.zaltabex.module_user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.ads2.CustomDataStore;
import backend.BackendStandIn;
import com.dorvero.ph.R;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_net.common.RetrofitUtils;
import com.zaltabex.libbasecoreui.user.UserManager;
import com.zaltabex.module_user.activity.bindphone.BindPhoneActivity;
import com.zaltabex.module_user.activity.delete.DeleteAccountActivity;
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account screens as a user drives them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
  /**
   * Handle to the shared backend, kept so tests can read the SMS code it last issued for a phone.
   */
  private BackendStandIn server;

  /**
   * Runs before each test so every test starts logged out and with login_apply_privacy already
   * true, whatever an earlier test left in the UserManager singleton.
   */
  @Before
  public void setUp() throws Exception {
    server = BackendStandIn.startShared();
    MMKV.initialize(ApplicationProvider.getApplicationContext());
    RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null);
    CustomDataStore.putBoolean("login_apply_privacy", true);
    UserManager.getInstance().logout();
  }

  /**
   * Sets the text directly, with no key events; the id must name a TextView or a subclass such as
   * EditText, or the cast fails.
   */
  static void type(Activity a, int id, String text) {
    ((TextView) a.findViewById(id)).setText(text);
  }

  /** The clock of the last tap: the repeated-tap guard keeps it across tests, while each test's clock starts anew. */
  private static long lastTap;

  /** Taps a view, past the screens' repeated-tap guard. */
  static void tap(Activity a, int id) {
    // Idles at least one second, and at least until one second past the previous tap. With lastTap
    // at 5000 and a fresh clock at 2000, it idles max(1000, 4000) = 4000 ms and reaches 6000.
    // Later in the same test, with the clock at 10000, it idles only the 1000 ms floor.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1000, lastTap + 1000 - SystemClock.elapsedRealtime())));
    lastTap = SystemClock.elapsedRealtime();
    a.findViewById(id).performClick();
  }

  /**
   * Polls up to 100 times, idling the main looper and sleeping 50 ms of real time between checks,
   * so it gives up after about five seconds. The last idle and check still count a result that
   * lands during the final sleep. It returns the condition instead of asserting, so await(() ->
   * false) runs all 100 rounds as a fixed wait.
   */
  static boolean await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    shadowOf(Looper.getMainLooper()).idle();
    return done.getAsBoolean();
  }

  /** Registers through the register screen: the SMS code the stand-in issued logs the new user in. */
  static void register(BackendStandIn server, String phone, String password) throws Exception {
    RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    type(a, R.id.etInputPhone, phone);
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode(phone) != null));
    type(a, R.id.etInputCode, server.lastSmsCode(phone));
    type(a, R.id.etInputPassword, password);
    type(a, R.id.etConfirmInputPassword, password);
    tap(a, R.id.btnRegister);
    // The latest toast text becomes the failure message, showing what the screen reported if
    // registration did not log in.
    assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), await(() -> UserManager.getInstance().isLoggedIn()));
  }

  @Test
  public void registerLogsTheNewUserIn() throws Exception {
    register(server, "13900000701", "pw101");
    assertEquals("13900000701", UserManager.getInstance().userInfo.getUserInfo().getPhone());
  }

  @Test
  public void loginScreenRefusesAWrongPasswordAndTakesTheRightOne() throws Exception {
    register(server, "13900000702", "pw102");
    UserManager.getInstance().logout();
    LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(a, R.id.etInputPhone, "13900000702");
    type(a, R.id.etInputPassword, "wrong");
    tap(a, R.id.btnLogin);
    // A fixed wait of about five seconds gives the refused login time to come back before checking
    // that nothing logged in.
    await(() -> false);
    assertFalse(UserManager.getInstance().isLoggedIn());
    type(a, R.id.etInputPassword, "pw102");
    tap(a, R.id.btnLogin);
    assertTrue(await(() -> UserManager.getInstance().isLoggedIn()));
    assertEquals("13900000702", UserManager.getInstance().userInfo.getUserInfo().getPhone());
  }

  @Test
  public void forgetPasswordScreenSetsANewPassword() throws Exception {
    register(server, "13900000703", "pw103");
    UserManager.getInstance().logout();
    ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    type(a, R.id.etInputPhone, "13900000703");
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode("13900000703") != null));
    type(a, R.id.etInputCode, server.lastSmsCode("13900000703"));
    type(a, R.id.etInputPassword, "newpw103");
    type(a, R.id.etConfirmInputPassword, "newpw103");
    tap(a, R.id.btnComplete);
    // Success here is only the screen finishing; the new password is not used to log in
    // afterwards.
    assertTrue(await(a::isFinishing));
  }

  @Test
  public void deleteAccountScreenNeedsTheRightCodeThenLogsOut() throws Exception {
    register(server, "13900000704", "pw104");
    DeleteAccountActivity a = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
    // No phone is typed: the screen sends the code to the logged-in user's number, which is where
    // the code is then looked up.
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode("13900000704") != null));
    // Picks a code that cannot match the issued one: if the issued code is 000000 it types 111111,
    // otherwise 000000.
    type(a, R.id.etInputCode, "000000".equals(server.lastSmsCode("13900000704")) ? "111111" : "000000");
    tap(a, R.id.btnComplete);
    await(() -> false);
    assertTrue(UserManager.getInstance().isLoggedIn());
    type(a, R.id.etInputCode, server.lastSmsCode("13900000704"));
    tap(a, R.id.btnComplete);
    assertTrue(await(() -> !UserManager.getInstance().isLoggedIn()));
    assertTrue(a.isFinishing());
  }

  @Test
  public void userInfoShowsTheMaskedPhoneAndItsLogoutButtonLogsOut() throws Exception {
    register(server, "13900000705", "pw105");
    UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    // The number 13900000705 is shown with its middle four digits starred, as 139****0705;
    // startsWith allows text after it.
    assertTrue(await(() -> ((TextView) a.findViewById(R.id.tvPhoneBinding)).getText().toString().startsWith("139****0705")));
    tap(a, R.id.btnLoginOut);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertFalse(UserManager.getInstance().isLoggedIn());
    assertTrue(CustomDataStore.kv.decodeBool("LOGIN_OUT", false));
    assertTrue(a.isFinishing());
  }

  @Test
  public void bindPhoneScreenReplacesThePhoneAfterTheOldOneIsVerified() throws Exception {
    register(server, "13900000706", "pw106");
    // The type extra of 2 starts the two-step flow: first the current phone is verified with a
    // code, then a new phone takes its place.
    BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class,
        new android.content.Intent(ApplicationProvider.getApplicationContext(), BindPhoneActivity.class).putExtra("type", 2)).setup().get();
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode("13900000706") != null));
    type(a, R.id.etInputCode, server.lastSmsCode("13900000706"));
    tap(a, R.id.btnComplete);
    // originalPhoneVerified turning true marks the end of the first step; the screen then takes
    // the new number in the same phone field.
    assertTrue(await(() -> a.originalPhoneVerified));
    type(a, R.id.etInputPhone, "13900000707");
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode("13900000707") != null));
    type(a, R.id.etInputCode, server.lastSmsCode("13900000707"));
    tap(a, R.id.btnComplete);
    assertTrue(await(() -> "13900000707".equals(UserManager.getInstance().userInfo.getUserInfo().getPhone())));
  }

  @Test
  public void bindPhoneScreenGoesBackToTheOldPhoneWhenItsCheckExpired() throws Exception {
    register(server, "13900000790", "pw190");
    // The screen comes back (recreated) at the new-phone step, but the stand-in holds no fresh check of the old phone.
    android.os.Bundle saved = new android.os.Bundle();
    // These keys rebuild the screen at the second step for this user, without any first-step check
    // having reached the backend.
    saved.putBoolean("originalPhoneVerified", true);
    saved.putString("originalPhone", "13900000790");
    saved.putInt("userId", UserManager.getInstance().userInfo.getUserInfo().getUser_id());
    BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class,
        new android.content.Intent(ApplicationProvider.getApplicationContext(), BindPhoneActivity.class).putExtra("type", 2)).setup(saved).get();
    assertTrue(a.originalPhoneVerified);
    type(a, R.id.etInputPhone, "13900000791");
    tap(a, R.id.btnSendCode);
    assertTrue(await(() -> server.lastSmsCode("13900000791") != null));
    type(a, R.id.etInputCode, server.lastSmsCode("13900000791"));
    tap(a, R.id.btnComplete);
    // Rejected for lack of an old-phone check, the screen drops back to the first step, refills
    // the phone field with the old number and leaves the account's phone unchanged.
    assertTrue(await(() -> !a.originalPhoneVerified));
    assertEquals("13900000790", ((TextView) a.findViewById(R.id.etInputPhone)).getText().toString());
    assertEquals("13900000790", UserManager.getInstance().userInfo.getUserInfo().getPhone());
  }

  @Test
  public void userInfoShowsTheFetchedIdAndItsDeleteButtonLeadsToTheDeletionPage() throws Exception {
    register(server, "13900000708", "pw108");
    // Reflection writes ARouter's private static context field, since the user-info screen's
    // delete flow routes through it.
    java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, ApplicationProvider.getApplicationContext()); // ARouter keeps its first test's context
    CustomDataStore.putBoolean("LOGIN_OUT", true); // the delete button shows only after a logout
    UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    String id = "" + UserManager.getInstance().userInfo.getUserInfo().getUser_id();
    assertTrue(await(() -> id.equals(((TextView) a.findViewById(R.id.tvUserId)).getText().toString())));
    tap(a, R.id.btnDeleteUser);
    android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    TextView ok = confirm.findViewById(R.id.tvConfirm);
    assertFalse(ok.getText().toString().isEmpty());
    assertTrue(((TextView) confirm.findViewById(R.id.tvContent)).getText().toString().contains("注销账号")); // says what it confirms
    ok.performClick();
    android.content.Intent next = null;
    for (int i = 0; i < 300 && next == null; i++) { // ARouter hands the route over on its own thread
      shadowOf(Looper.getMainLooper()).idle();
      // Each started activity is taken off the application once, so the first non-null intent is
      // the route the confirm asked for.
      next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
      if (next == null) Thread.sleep(50);
    }
    assertEquals(DeleteAccountActivity.class.getName(), next.getComponent().getClassName());
  }
}
