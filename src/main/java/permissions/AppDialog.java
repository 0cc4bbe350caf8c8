package permissions;

import java.util.ArrayList;

/** Result of a runtime permission request started by {@link PermissionRequest}. */
public interface AppDialog {
    void onPermissionResult(boolean allGranted, ArrayList granted, ArrayList denied);
}
