/*
 * Checks that FeedbackViewModel.submit ends a saved session: a user with a token is stored, the
 * test subscribes itself to the default EventBus, runs submit and drains the main looper, then
 * expects no login both before and after reloading the user, one recorded event and a value on
 * finishLive.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.tencent.mmkv.MMKV;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserManager;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Logging out: the stored session is gone (also after a reload), the logout event goes out, the page is told to finish. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {
  /**
   * Filled by onEvent only while registered; compared as a whole list, so a missing, extra or
   * repeated event fails the test.
   */
  private final List<Integer> codes = new ArrayList<>();

  @Subscribe
  public void onEvent(EventEntity event) {
    codes.add(event.getCode());
  }

  @Test
  public void logoutClearsTheSessionAndTellsEveryone() {
    MMKV.initialize(ApplicationProvider.getApplicationContext());
    UserInfoEntity user = new UserInfoEntity();
    user.setToken("t1");
    user.setUserInfo(new UserInfoEntity.UserInfoBean());
    UserManager.saveUserInfo(user);
    assertTrue(UserManager.getInstance().isLogin());

    EventBus.getDefault().register(this);
    FeedbackViewModel vm = new FeedbackViewModel();
    vm.submit();
    // Runs work posted to the main looper, so events or updates that submit posts there arrive
    // before unregistering.
    ShadowLooper.idleMainLooper();
    EventBus.getDefault().unregister(this);

    assertFalse(UserManager.getInstance().isLogin());
    // Reloading from storage shows the session was removed from what is stored, not only from
    // memory.
    UserManager.getInstance().loadUser();
    assertFalse(UserManager.getInstance().isLogin());
    assertEquals(List.of(1003), codes);
    assertEquals(0, vm.finishLive.getValue());
  }
}
