/*
 * Builds the privacy pages with Robolectric and works them through their views. The tests click
 * hub rows found by their text, toggle the personalised-ad switch and read it back on a fresh
 * page, wait for the third-party list to fill, and inspect the dialog from the revoke row. row
 * searches a view tree depth first for a TextView with the given text, then climbs to the child
 * held by the enclosing RecyclerView, because that row carries the click handler. The list tests
 * poll with short sleeps and main-looper drains because their content is not there right after
 * setup.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.dorvero.ph.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy hub and the personalised-ad switch, as the pages run them. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyCentreTest {
  /** The list row that shows the text (the view the list's click handler sits on). */
  private static View row(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      View row = v;
      while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
      return row.getParent() instanceof RecyclerView ? row : null;
    }
    if (v instanceof ViewGroup) {
      // Children are searched in order, so the first matching row in layout order wins. A TextView
      // with the text but outside any list yields null here, and the search goes on.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = row(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void hubRowOpensThePermissionList() throws Exception {
    // ARouter keeps the context of its first init in a static; each test has its own application.
    java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    context.set(null, ApplicationProvider.getApplicationContext());
    Activity hub = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View permissions = row(hub.getWindow().getDecorView(), "系统权限管理");
    assertNotNull(permissions);
    permissions.performClick();
    Intent next = null;
    // Polls up to 40 times at 50 ms each, about two seconds in all, because the started activity
    // may not be recorded right after the click. If nothing starts, next stays null and the
    // assertion below throws a NullPointerException.
    for (int i = 0; i < 40 && next == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
    }
    assertEquals(PermissionManagerActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void personalisedAdSwitchIsKeptAcrossVisits() {
    Activity page = Robolectric.buildActivity(PersonalAdManagerActivity.class).setup().get();
    CompoundButton recommend = page.findViewById(R.id.stRecommend);
    // One click unchecks the switch from its starting state. The second page built afterwards must
    // show it still unchecked, so the state is read back from storage rather than from the layout.
    recommend.performClick();
    assertFalse(recommend.isChecked());
    page = Robolectric.buildActivity(PersonalAdManagerActivity.class).setup().get();
    assertFalse(((CompoundButton) page.findViewById(R.id.stRecommend)).isChecked());
  }

  @Test
  public void thirdPartyListShowsTheBundledSdkRows() throws Exception {
    Activity page = Robolectric.buildActivity(ThirdManifestActivity.class).setup().get();
    RecyclerView list = page.findViewById(R.id.rvThirdManifest);
    // Waits up to 100 rounds of 50 ms for the adapter to fill and the row to appear. Nothing draws
    // the list in this test, so measure and layout are forced each round, because row only finds
    // views the RecyclerView has actually created.
    for (int i = 0; i < 100 && (list.getAdapter().getItemCount() == 0 || row(list, "com.qq.e") == null); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
    }
    assertEquals(72, list.getAdapter().getItemCount());
    assertNotNull(row(list, "com.qq.e"));
  }

  @Test
  public void revokeRowAsksToRevokeTheConsent() {
    Activity hub = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // row returns null when the text is missing, so a missing row shows up here as a
    // NullPointerException.
    row(hub.getWindow().getDecorView(), "隐私政策授权撤销").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertEquals("隐私政策授权撤销", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
    // The content text must differ from the literal 内容, so the page set its own text.
    assertFalse(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().equals("内容"));
  }

}
