/*
 * Checks the guest sign-in of LoginRepository. With the shared backend, MMKV and RetrofitUtils set
 * up and the static token fields cleared, fetchGuestToken must leave a non-empty guestToken, a
 * numeric shareId and an empty userToken.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendStandIn;
import callback.ResultCallback;
import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_net.common.RetrofitUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new visitor gets a guest token and the share id its binding answers, with no user token yet. */
@RunWith(RobolectricTestRunner.class)
public class GuestTokenTest {
  @Test
  public void visitorGetsAGuestTokenAndItsShareId() throws Exception {
    BackendStandIn.startShared();
    MMKV.initialize(ApplicationProvider.getApplicationContext());
    RetrofitUtils.init(ApplicationProvider.getApplicationContext(), "api-host.example", null);
    // Clearing the static fields keeps values left by another test in the same process from
    // passing the asserts.
    LoginRepository.guestToken = "";
    LoginRepository.shareId = "";
    List<String> outcome = new ArrayList<>();
    LoginRepository.fetchGuestToken(new ResultCallback() {
      @Override public void onSuccess(Object o) { outcome.add("ok"); }
      @Override public void onFailed(String error) { outcome.add("failed " + error); }
      @Override public void onHandlerStart() { }
    });
    // Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 s in all, stopping
    // once either callback records; a timeout fails only through the asserts below.
    for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertFalse(LoginRepository.guestToken.isEmpty());
    // One or more digits; an empty shareId fails.
    assertTrue(LoginRepository.shareId.matches("[0-9]+"));
    assertEquals("", LoginRepository.userToken);
  }
}
