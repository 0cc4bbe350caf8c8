/*
 * Asks for several runtime permissions at once through the activity's result registry and turns
 * the answer into granted and denied lists for an AppDialog. withCallback registers a fresh
 * launcher and launches it with the permission names. The launcher's callback then sorts the
 * result map and reports the lists.
 */
package permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** A runtime permission request for a list of permissions; withCallback starts it and reports granted and denied ones. */
public final class PermissionRequest {
    /**
     * Gives each registration its own key, so overlapping requests don't replace each other in the
     * registry.
     */
    private static final AtomicInteger requestSeq = new AtomicInteger();
    public final FragmentActivity activity;
    public final List permissions;

    public PermissionRequest(FragmentActivity activity, List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public final void withCallback(AppDialog callback) {
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("permission_request_" + requestSeq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // A launcher registered directly on the registry has no lifecycle to remove
                    // it, so it unregisters on its first result. The holder array lets the lambda
                    // reach a launcher that is assigned only after the lambda is built.
                    holder[0].unregister();
                    ArrayList<String> granted = new ArrayList<>();
                    ArrayList<String> denied = new ArrayList<>();
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        (Boolean.TRUE.equals(entry.getValue()) ? granted : denied).add(entry.getKey());
                    }
                    // An empty map marks every requested permission as denied. For example,
                    // {CAMERA=true, RECORD_AUDIO=false} instead gives allGranted false, with
                    // CAMERA granted and RECORD_AUDIO denied.
                    if (result.isEmpty()) {
                        for (Object p : permissions) {
                            denied.add((String) p);
                        }
                    }
                    callback.onPermissionResult(denied.isEmpty(), granted, denied);
                });
        String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) permissions.get(i);
        }
        holder[0].launch(names);
    }
}
