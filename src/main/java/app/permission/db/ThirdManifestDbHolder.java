package app.permission.db;

public final class ThirdManifestDbHolder {
    /** The shared database, the same instance as ThirdManifestDatabase.getInstance(). */
    public final com.sy.module_permission_center_hmy.data.ThirdManifestDatabase getInstance() {
        return com.sy.module_permission_center_hmy.data.ThirdManifestDatabase.getInstance();
    }
}
