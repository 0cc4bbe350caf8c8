package ui.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.dorvero.ph.R;
import kotlin.Unit;

/**
 * A job behind a storage permission (个人信息下载, PDF export): the explanation shows at a dialog's width, 确定 asks the
 * system, a denial (or a cancelled request) shows the notice with the detail text and runs nothing, a grant runs the job.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
  private final int[] runs = new int[1];

  @Test
  public void previewConfirmThenDenyOrGrant() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ask(activity);
    Dialog preview = ShadowDialog.getLatestDialog();
    assertEquals("存储权限", ((TextView) preview.findViewById(R.id.tvTitle)).getText().toString());
    // The floating window wraps its content: it must still be a dialog's width, not the close button's.
    float density = activity.getResources().getDisplayMetrics().density;
    assertTrue(preview.getWindow().getDecorView().getWidth() >= 280 * density);
    preview.findViewById(R.id.tvConfirm).performClick();
    answer(activity, false);
    Dialog notice = ShadowDialog.getLatestDialog();
    assertTrue(notice instanceof PermissionNoticeDialog);
    assertEquals("存储权限：用于保存文件。", ((PermissionNoticeDialog) notice).contentView.getText().toString());
    assertEquals(0, runs[0]);

    // A request that the system cancels answers with no permissions at all: nothing runs either.
    ask(activity);
    ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    ShadowActivity.PermissionsRequest cancelled = Shadows.shadowOf(activity).getLastRequestedPermission();
    Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", cancelled.requestCode, Activity.RESULT_CANCELED, null);
    ShadowLooper.idleMainLooper();
    assertEquals(0, runs[0]);

    ask(activity);
    ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    assertEquals(0, runs[0]); // nothing runs before the answer
    answer(activity, true);
    assertEquals(1, runs[0]);
  }

  private void ask(FragmentActivity activity) {
    PermissionHelper.requestStoragePermission(activity, "用于实现文件保存到手机上。", "存储权限：用于保存文件。", "tag", "请先申请必要权限!",
        () -> { runs[0]++; return Unit.INSTANCE; });
    ShadowLooper.idleMainLooper();
  }

  /** Answers the pending request as the phone's permission dialog does: its result reaches the activity through the system. */
  private static void answer(FragmentActivity activity, boolean allow) {
    ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO}, request.requestedPermissions);
    if (allow) Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    int[] results = new int[request.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
    Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
    Shadows.shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
    ShadowLooper.idleMainLooper();
  }
}
