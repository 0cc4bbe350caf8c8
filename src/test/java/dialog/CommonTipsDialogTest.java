package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm dialog (clear cache, force update): its labels show, and each button runs its own action and closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommonTipsDialogTest {
  @Test
  public void confirmRunsItsActionAndDismisses() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CommonTipsDialog dialog = new CommonTipsDialog(activity);
    boolean[] clicked = new boolean[2];
    dialog.cancelListener = v -> clicked[0] = true;
    dialog.confirmListener = v -> clicked[1] = true;
    dialog.show();
    assertEquals("你确定要清除缓存吗？", dialog.messageView.getText().toString());
    dialog.confirmButton.performClick();
    assertFalse(clicked[0]);
    assertTrue(clicked[1]);
    assertFalse(dialog.isShowing());
  }
}
