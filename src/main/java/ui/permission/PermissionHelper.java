package ui.permission;

import android.Manifest;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import app.permission.PermissionInfo;
import app.permission.PermissionSettings;

import com.dorvero.ph.R;

/**
 * Runtime permission requests: when a permission is missing, a preview dialog explains it first;
 * confirm asks the system, a grant runs the caller's action and saves the permission tags, a
 * denial shows the notice dialog. Already granted permissions run the action at once.
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();
    private static final AtomicInteger requestSeq = new AtomicInteger();

    private PermissionHelper() {
    }

    /** Album or storage access explained by purpose and detail texts. */
    public static void requestPermission(FragmentActivity activity, String purpose, String detail, String tag, String toast, Function0 onGranted) {
        requestPermission(activity, new PermissionInfo(R.drawable.icon_photoalbum, "相册权限", purpose, detail, albumPermissions()), tag, toast, onGranted, false);
    }

    /** Album access for photo making, explained by purpose and detail texts. */
    public static void requestPermissionWithDetail(FragmentActivity activity, String purpose, String detail, String tag, String toast, Function0 onGranted) {
        requestPermission(activity, new PermissionInfo(R.drawable.icon_photoalbum, "相册权限", purpose, detail, albumPermissions()), tag, toast, onGranted, false);
    }

    /** Storage access for saving files, explained by purpose and detail texts. */
    public static void requestStoragePermission(FragmentActivity activity, String purpose, String detail, String tag, String toast, Function0 onGranted) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        requestPermission(activity, new PermissionInfo(R.drawable.icon_store, "存储权限", purpose, detail, permissions), tag, toast, onGranted, false);
    }

    /** The permissions of info; cancelableOutside lets a touch outside close the preview dialog. */
    public static void requestPermission(FragmentActivity activity, PermissionInfo info, String tag, String toast, Function0 onGranted, boolean cancelableOutside) {
        List<String> missing = new ArrayList<>();
        if (info.items != null) {
            for (Object item : info.items) {
                String permission = (String) item;
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            onGranted.invoke();
            return;
        }
        PermissionPreviewDialog dialog = new PermissionPreviewDialog(activity, info, cancelableOutside);
        dialog.cancelListener = view -> Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
        dialog.confirmListener = view -> launchRequest(activity, missing, info, toast, onGranted);
        dialog.show();
    }

    private static void launchRequest(FragmentActivity activity, List<String> missing, PermissionInfo info, String toast, Function0 onGranted) {
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("permission_helper_" + requestSeq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    boolean allGranted = !result.isEmpty();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (!Boolean.TRUE.equals(entry.getValue())) {
                            allGranted = false;
                        }
                    }
                    if (allGranted) {
                        onGranted.invoke();
                        for (String permission : result.keySet()) {
                            PermissionSettings.INSTANCE.saveTag(activity, permission);
                        }
                    } else {
                        showNotice(activity, toast, info.requestTip);
                    }
                });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private static List<String> albumPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /** Explains why a permission is needed, before or outside a request. */
    public static void showRationale(FragmentActivity activity, String title, String description) {
        showNotice(activity, title, description);
    }

    /** Shown after a denial: the message, or the title when there is no message. */
    public static void showNotice(FragmentActivity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PermissionNoticeDialog dialog = new PermissionNoticeDialog(activity, R.style.StyleBaseDialog);
        dialog.content = message != null ? message : title;
        dialog.show();
    }

    /** Shows the notice dialog; it does not wait for the dialog, so it never suspends. */
    public final Object showNoticeDialog(FragmentActivity activity, String content, Continuation continuation) {
        if (activity != null) {
            showNotice(activity, null, content);
        }
        return Unit.INSTANCE;
    }

    public static Object access$showNoticeDialog(PermissionHelper helper, FragmentActivity activity, String content, Continuation continuation) {
        return helper.showNoticeDialog(activity, content, continuation);
    }
}
