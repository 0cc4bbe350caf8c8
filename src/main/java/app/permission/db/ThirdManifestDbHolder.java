package app.permission.db;

public final class ThirdManifestDbHolder {
}
