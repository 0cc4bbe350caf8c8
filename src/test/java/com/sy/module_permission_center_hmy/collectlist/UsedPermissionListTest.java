/*
 * Grants a storage permission to the Robolectric application and registers the permission groups
 * the page looks up. It then records the grant through PermissionSettings.saveTag and opens
 * CollectionInfoListActivity for the used-permission category, checking that a row shows the
 * collected state and today's date. shows searches a view tree depth first for any TextView whose
 * text starts with a prefix. The page is built twice: once only to give saveTag an activity, and
 * again so the list is built after the grant is recorded.
 */
package com.sy.module_permission_center_hmy.collectlist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.permission.PermissionSettings;
import com.dorvero.ph.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The collected-info page lists a granted permission with the time it was granted. */
@RunWith(RobolectricTestRunner.class)
public class UsedPermissionListTest {
  private static boolean shows(View v, String prefix) {
    // A prefix match lets a date string find text that continues past the date.
    if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), prefix)) return true;
    }
    return false;
  }

  @Test
  public void grantedPermissionShowsItsGrantTime() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    // The platform's permission groups, which a device has and Robolectric lacks.
    for (String group : new String[] {"android.permission-group.NOTIFICATIONS", "android.permission-group.STORAGE"}) {
      PermissionGroupInfo info = new PermissionGroupInfo();
      info.name = group;
      // Any existing framework string can serve as a label or description here. Only the storage
      // group gets a different label from the others.
      info.labelRes = group.endsWith("STORAGE") ? android.R.string.copy : android.R.string.ok;
      info.descriptionRes = android.R.string.ok;
      shadowOf(app.getPackageManager()).addPermissionGroupInfo(info);
    }
    Intent intent = new Intent(app, CollectionInfoListActivity.class)
        .putExtra("collection_type", CollectionType.UsedPermissionInfo.instance);
    // The grant is recorded as the permission result callback does on a granted request.
    PermissionSettings.saveTag(Robolectric.buildActivity(CollectionInfoListActivity.class, intent).setup().get(),
        Manifest.permission.READ_EXTERNAL_STORAGE);
    Thread.sleep(300);
    CollectionInfoListActivity page = Robolectric.buildActivity(CollectionInfoListActivity.class, intent).setup().get();
    RecyclerView list = page.findViewById(R.id.rclInfoList);
    // Today's date, formatted in the default locale as yyyy.MM.dd, is the form the test expects
    // the page to print for the grant day.
    String today = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date());
    // Up to 100 rounds of 50 ms, with measure and layout forced each time, because the list's rows
    // only exist once it is laid out.
    for (int i = 0; i < 100 && !shows(list, today); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
    }
    assertTrue(shows(list, "已收集"));
    assertTrue(shows(list, today));
  }
}
