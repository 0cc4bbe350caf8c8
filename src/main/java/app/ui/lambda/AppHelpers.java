package app.ui.lambda;

import android.util.Log;
import android.util.SparseArray;

import androidx.compose.runtime.Composer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Route navigation and the small shared helpers the code calls.
 * <p>
 * The route table below is the one the {@code @Route} annotations declare. ARouter reads it through
 * the generated-style classes in com.alibaba.android.arouter.routes (ARouter$$Root$$app, one
 * ARouter$$Group$$... per group, ARouter$$Interceptors$$app for VipInterceptor), which
 * {@link #registerRoutes()} hands to LogisticsCenter the way the auto-register plugin does, since
 * the dex scan ARouter otherwise uses can't run here. registerRoutes() must run before
 * ARouter.init(application).
 */
public final class AppHelpers {
    private static final String TAG = "AppHelpers";

    /** Route path, type, screen class name; the params give the @Autowired names and TypeKind ordinals. */
    private static final Object[][] ROUTES = {
            {"/route/common/MainActivity", RouteType.ACTIVITY, "com.zaltabex.module_host.MainActivity", null},
            {"/route/common/LauncherActivity", RouteType.ACTIVITY, "com.zaltabex.module_host.LauncherActivity", null},
            {"/home/route/HOME_PAGE", RouteType.FRAGMENT, "app.listener.HomePageFragment", params("name", 8)},
            {"/usermodule/route/FRAGMENT_USER_MINE_SEANCE", RouteType.FRAGMENT, "app.popup.MineFragment", null},
            {"/usermodule/route/USER_INFO_ACTIVITY", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.userinfo.UserInfoActivity", null},
            {"/usermodule/route/USER_SETTING_ACTIVITY", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.setting.UserSettingActivity", null},
            {"/usermodule/route/USER_REGISTER", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.register.RegisterActivity", null},
            {"/usermodule/route/USER_FORGET_PASSWORD", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.forget.ForgetPasswordActivity", null},
            {"/usermodule/route/USER_LOGIN", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.login.LoginActivity",
                    params("type", 8, "PARAMETER_FUN_TYPE", 3, "refund", 0)},
            {"/usermodule/route/USER_DELETE_ACCOUNT", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.delete.DeleteAccountActivity", null},
            {"/usermodule/route/USER_BIND_PHONE_ACTIVITY", RouteType.ACTIVITY, "com.zaltabex.module_user.activity.bindphone.BindPhoneActivity", params("type", 3)},
            {"/usermodule/route/USER_TEMPLATE_VIP_ACTIVITY", RouteType.ACTIVITY, "com.zaltabex.module_user.vip.VipTemplateActivity", null},
            {"/usermodule/route/USER_OPEN_VIP_ACTIVITY", RouteType.ACTIVITY, "com.zaltabex.module_user.vip.UiVipActivity", null},
            {"/PermissionCenter/route/PERMISSION_MANAGER_ACTIVITY", RouteType.ACTIVITY, "com.sy.module_permission_center_hmy.PermissionManagerActivity", null},
            {"/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteType.ACTIVITY, "com.sy.module_permission_center_hmy.PrivacySettingActivity", null},
            {"/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY", RouteType.ACTIVITY, "com.sy.module_permission_center_hmy.PersonalAdManagerActivity", null},
    };

    /** The route tables LogisticsCenter loads: the library's own (interceptor and autowired services) and the app's. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private AppHelpers() {
    }

    private static Map<String, Integer> params(Object... pairs) {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return map;
    }

    /** Hands every route table to LogisticsCenter. Call once, before ARouter.init. */
    public static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            Log.e(TAG, "route tables not registered", e);
        }
    }

    /** Fills one route group (the first path segment) from the table; used by ARouter$$Group$$... */
    public static void loadGroup(String group, Map<String, RouteMeta> atlas) {
        for (Object[] route : ROUTES) {
            String path = (String) route[0];
            if (!path.startsWith("/" + group + "/")) {
                continue;
            }
            Class<?> destination;
            try {
                destination = Class.forName((String) route[2], false, AppHelpers.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // The screen is not in the build yet; its route stays unknown.
                Log.w(TAG, "route " + path + ": no class " + route[2]);
                continue;
            }
            @SuppressWarnings("unchecked")
            Map<String, Integer> paramsType = (Map<String, Integer>) route[3];
            atlas.put(path, RouteMeta.build((RouteType) route[1], destination, path, group, paramsType, -1, Integer.MIN_VALUE));
        }
    }

    /** Opens the screen of a route; a fragment route gives a new instance of the fragment. */
    public static Object navigateToRoute(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static Object openRoute(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    /** Puts the requested key under keyOfKey and the expected result type under keyOfType. */
    public static void putIntAndClass(int key, SparseArray sparseArray, int keyOfKey, int keyOfType, Class<?> type) {
        sparseArray.put(keyOfKey, key);
        sparseArray.put(keyOfType, type);
    }

    public static void putPair(int key, SparseArray sparseArray, int keyOfKey, int keyOfType, Class<?> type) {
        putIntAndClass(key, sparseArray, keyOfKey, keyOfType, type);
    }

    public static SparseArray sparseOf(int keyOfKey, int key, int keyOfType, Class<?> type) {
        SparseArray sparseArray = new SparseArray();
        putIntAndClass(key, sparseArray, keyOfKey, keyOfType, type);
        return sparseArray;
    }

    public static SparseArray newParams(int keyOfKey, int key, int keyOfType, Class<?> type) {
        return sparseOf(keyOfKey, key, keyOfType, type);
    }

    public static HashMap<String, String> singletonMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void logPair(String message, Object value) {
        Log.d(TAG, message + value);
    }

    /** The value is not used. */
    public static void requireNull(Object value) {
    }

    /** The value is not used. */
    public static void consume(Object value) {
    }

    /** The contextual serializer found for a class is not used; the caller falls back itself. */
    public static void checkContextual(Object serializer) {
    }

    /**
     * Builds the click callback for a chip or button, stores it in the composer's current slot and
     * returns it. The tag says what the wrapped function is called with: 7 retry (null), 9 US
     * accent, 10 UK accent, 11 female voice, 12 male voice.
     */
    public static Object rememberFunctionWrapper(Object function, int tag, Composer composer) {
        Function0<Unit> callback = () -> {
            invokeTagged(function, tag);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(callback);
        return callback;
    }

    public static Object wrapCallback(Object function, int tag, Composer composer) {
        return rememberFunctionWrapper(function, tag, composer);
    }

    /** The reading-audio enums are named, not imported, so this class does not depend on them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(String className, String name) {
        try {
            return Enum.valueOf((Class) Class.forName(className), name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void invokeTagged(Object function, int tag) {
        if (function instanceof Function0) {
            ((Function0<Object>) function).invoke();
            return;
        }
        Function1<Object, Object> f = (Function1<Object, Object>) function;
        switch (tag) {
            case 9:
                f.invoke(enumValue("app.reading.model.ReadingAudioAccent", "US"));
                break;
            case 10:
                f.invoke(enumValue("app.reading.model.ReadingAudioAccent", "UK"));
                break;
            case 11:
                f.invoke(enumValue("app.reading.model.ReadingAudioGender", "FEMALE"));
                break;
            case 12:
                f.invoke(enumValue("app.reading.model.ReadingAudioGender", "MALE"));
                break;
            default:
                f.invoke(null);
                break;
        }
    }
}
