package app.init;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Properties;

import app.config.AppConfig;
import app.ui.about.ProtocolPageLifecycleCallbacks;
import app.ui.about.StatusBarManager;
import app.ui.lambda.AppHelpers;
import privacy.ui.PrivacyActivityCallbacks;
import privacy.ui.TabletAdaptLifecycleCallbacks;

/**
 * Base of the application class. onCreate keeps the instance, starts MMKV and routing, fills
 * AppConfig from the settings file assets/app_config.properties (a key per AppConfig field, plus
 * umengAppKey; a system property "app_config.KEY" overrides a key), registers the app-wide
 * activity callbacks and, once the privacy dialog was accepted on an earlier start, runs
 * initAfterPrivacy (the first time LauncherCallback runs it on accept).
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    public static BaseApplication application;
    public static BaseApplication Instance;

    public static final Properties settings = new Properties();

    public static BaseApplication getApplication() {
        return application;
    }

    public static String getUmengAppKey() {
        return settings.getProperty("umengAppKey", "");
    }

    public abstract void initAfterPrivacy();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        Instance = this;
        MMKV.initialize(this);
        loadSettings();
        // The route tables are handed over first, so ARouter.init skips its dex scan.
        AppHelpers.registerRoutes();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(StatusBarManager.INSTANCE);
        registerActivityLifecycleCallbacks(new ProtocolPageLifecycleCallbacks());
        registerActivityLifecycleCallbacks(TabletAdaptLifecycleCallbacks.INSTANCE);
        registerActivityLifecycleCallbacks(PrivacyActivityCallbacks.INSTANCE);
        if (MMKV.defaultMMKV().decodeBool("privacyDialogIsShow", false)) {
            initAfterPrivacy();
        }
    }

    private void loadSettings() {
        try (InputStream in = getAssets().open("app_config.properties")) {
            settings.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppConfig.appId = getPackageName();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfig.versionName = info.versionName;
            AppConfig.versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Field field : AppConfig.class.getFields()) {
            String value = System.getProperty("app_config." + field.getName(), settings.getProperty(field.getName()));
            if (value == null || !Modifier.isStatic(field.getModifiers())) continue;
            try {
                if (field.getType() == int.class) field.setInt(null, Integer.parseInt(value.trim()));
                else if (field.getType() == Boolean.class) field.set(null, Boolean.valueOf(value.trim()));
                else if (field.getType() == String.class) field.set(null, value.trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
