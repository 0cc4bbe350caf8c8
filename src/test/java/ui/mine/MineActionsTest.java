/*
 * Runs each row action of the Mine tab against an UpdateNoticeFragment attached to a bare
 * FragmentActivity, and checks which activity it starts or what it shows. The row actions are
 * built directly as SettingsRouter or ClickAction with the tab and a row index. opened() reads the
 * next started intent off the application. Other tests cover the update-notice link filter, the
 * check-update action's dialog state, the tablet about page and clearing the cache.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import app.reading.support.StandInUser;
import com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity;
import java.util.List;
import app.ui.about.ActionFunction0;
import app.update.AppUpdateConfig;
import java.lang.reflect.Field;
import androidx.test.core.app.ApplicationProvider;
import app.ads2.CustomDataStore;
import com.zaltabex.libbasecoreui.user.UserManager;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rows of the Mine tab, run as the tab runs them: the tab's action objects on an attached tab fragment. */
@RunWith(RobolectricTestRunner.class)
public class MineActionsTest {
  private UpdateNoticeFragment tab;

  @Before
  public void setUp() throws Exception {
    // ARouter keeps the context of its first init in a static; each test has its own application.
    Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, ApplicationProvider.getApplicationContext());
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    tab = new UpdateNoticeFragment();
    // commitNow attaches the fragment at once, so requireContext and the row actions work as soon
    // as setUp returns.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
  }

  /** The class name of the page the last action asked for. */
  private static String opened() throws InterruptedException {
    // Polls up to 40 times, idling the main looper and sleeping 50 ms, so it waits about two
    // seconds. Each found intent is taken off the application, so one call reads one started page.
    Intent next = null;
    for (int i = 0; i < 40 && next == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
      if (next == null) Thread.sleep(50);
    }
    // Null means nothing was started in time or the intent had no component, which the ftp link
    // check relies on.
    return next == null || next.getComponent() == null ? null : next.getComponent().getShortClassName();
  }

  @Test
  public void profileCardOpensUserInfoAndAfterALogoutTheLoginPage() throws Exception {
    // SettingsRouter index 0 is the profile card. It opens the user-info page here, and the login
    // page once the user is logged out and LOGIN_OUT is set.
    new SettingsRouter(tab, 0).invoke();
    assertEquals("com.zaltabex.module_user.activity.userinfo.UserInfoActivity", opened());
    UserManager.getInstance().logout();
    CustomDataStore.putBoolean("LOGIN_OUT", true);
    new SettingsRouter(tab, 0).invoke();
    assertEquals("com.zaltabex.module_user.activity.login.LoginActivity", opened());
  }

  @Test
  public void pronunciationRowOpensItsSettings() throws Exception {
    // ClickAction indexes differ from SettingsRouter's: 0 is pronunciation, 1 reading and 2
    // contact.
    new ClickAction(tab, 0).invoke();
    assertTrue(opened().endsWith("PronunciationSettingsActivity"));
  }

  @Test
  public void readingRowOpensItsSettings() throws Exception {
    new ClickAction(tab, 1).invoke();
    assertTrue(opened().endsWith("ReadingSettingsActivity"));
  }

  @Test
  public void privacyRowOpensThePrivacySettings() throws Exception {
    new SettingsRouter(tab, 4).invoke();
    assertEquals("com.sy.module_permission_center_hmy.PrivacySettingActivity", opened());
  }

  @Test
  public void aboutRowOpensAboutUs() throws Exception {
    new SettingsRouter(tab, 5).invoke();
    assertEquals("com.zaltabex.libbasecoreui.ui.LocalAboutUsActivity", opened());
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void tabletAboutUsShowsItsBackIconAndIdentityCard() {
    StandInUser.INSTANCE.showing(Robolectric.buildActivity(LocalAboutUsActivity.class), activity -> {
      View root = activity.getWindow().getDecorView();
      // Waits up to 8000 ms for the Compose tree to show the page title before reading its texts
      // and content descriptions.
      StandInUser.INSTANCE.await(8000, () -> StandInUser.INSTANCE.composeTexts(root), () -> StandInUser.INSTANCE.composeTexts(root).contains("关于我们"));
      List<String> texts = StandInUser.INSTANCE.composeTexts(root);
      assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("版本 ")));
      assertTrue(StandInUser.INSTANCE.composeDescriptions(root).contains("返回"));
      // The block is a Kotlin function, so from Java it must return Unit.
      return kotlin.Unit.INSTANCE;
    });
  }

  @Test
  public void contactRowWithoutAWeComSetupOpensTheProblemGuide() throws Exception {
    new ClickAction(tab, 2).invoke();
    assertTrue(opened().endsWith("ProblemGuidanceActivity"));
  }

  @Test
  public void helpRowOpensTheHelpCentre() throws Exception {
    new SettingsRouter(tab, 2).invoke();
    assertTrue(opened().endsWith("HelpCenterActivity"));
  }

  @Test
  public void updateNoticeOpensOnlyAWebLinkAndCheckUpdateNeedsAnUpdateLink() throws Exception {
    UpdateNoticeFragment.openNoticeLink(tab, "ftp://example.com/notice");
    assertNull(opened());
    UpdateNoticeFragment.openNoticeLink(tab, "https://example.com/notice");
    assertTrue(opened().endsWith("UpdateNoticeActivity"));
    // A Compose state starting at false holds whether the update dialog is open.
    MutableState<Object> dialog = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    // A blank update link leaves the dialog closed; a real link opens it.
    new ActionFunction0(new AppUpdateConfig(" ", null), dialog, 15).invoke();
    assertEquals(false, dialog.getValue());
    new ActionFunction0(new AppUpdateConfig("https://example.com/app.apk", null), dialog, 15).invoke();
    assertEquals(true, dialog.getValue());
  }

  @Test
  public void clearCacheAsksFirstThenEmptiesTheCache() throws Exception {
    File junk = new File(tab.requireContext().getCacheDir(), "junk.tmp");
    assertTrue(junk.createNewFile());
    new SettingsRouter(tab, 3).invoke();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The confirm listener is called directly with a null view, read from the dialog the tab keeps
    // in its dialog field.
    tab.dialog.confirmListener.onClick(null);
    // Up to 60 rounds of 100 ms looper time and a 20 ms real sleep give the deletion about six
    // seconds of looper time to remove the file.
    for (int i = 0; i < 60 && junk.exists(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(20);
    }
    assertTrue(!junk.exists());
  }
}
