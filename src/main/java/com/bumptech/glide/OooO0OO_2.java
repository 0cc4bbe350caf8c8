package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.Composer;
import app.config.AppConfig;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import java.util.function.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Helpers the app calls under one name: app facts (context, name, icon, package, version,
 * installed apps), image loading, loose casts of bridge values, serial descriptors, a job.
 */
public final class OooO0OO_2 {
    private OooO0OO_2() {
    }

    public static CompletableJob OooO00o() {
        return JobKt.Job(null);
    }

    public static SerialDescriptor OooOO0(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
            Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    public static SerialDescriptor OooOO0O(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /** Fallback for a requested class: false or zero for boxed primitives, else null. */
    public static <T> T OooOOO(Class<T> cls) {
        return ArgsHelper.defaultValue(cls);
    }

    /** The value as a bridge function (a mismatch throws). */
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> OooOOOo(Object value) {
        return (Function<SparseArray<Object>, Object>) value;
    }

    public static Drawable OooOo() {
        return AppUtils.getAppIcon();
    }

    /** Throws when the context's job is no longer active. */
    public static void OooOo00(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static Application OooOo0o() {
        return Utils.getApp();
    }

    public static String OooOoO() {
        return AppUtils.getAppPackageName();
    }

    public static String OooOoO0() {
        return AppUtils.getAppName();
    }

    public static int OooOoOO() {
        return AppUtils.getAppVersionCode();
    }

    public static String OooOoo0() {
        return AppUtils.getAppVersionName();
    }

    public static boolean Oooo0(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /** Test environment (debug mode of the app config). */
    public static boolean Oooo00o() {
        return Boolean.TRUE.equals(AppConfig.debugMode);
    }

    public static void Oooo0O0(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void Oooo0OO(ImageView imageView, Context context, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    /** The value when it is of the class, else the fallback. */
    public static <T> T Oooo0o0(Object value, Class<T> cls, T fallback) {
        return ArgsHelper.safeCast(value, cls, fallback);
    }

    /**
     * Before super.onCreate: a tablet screen (smallest width 600dp or more) keeps the unspecified
     * orientation (-1), a phone is locked to portrait (1); assigned only when it differs. Returns
     * whether the tablet layout applies.
     */
    public static boolean Oooo0o(Activity activity) {
        boolean tablet = activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        int orientation = tablet ? -1 : 1;
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
        return tablet;
    }

    /** After super.onCreate: the activity draws edge to edge. */
    public static void OooOOoo(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** The status-bar composable of StatusBarColor.kt under the name the restart lambdas call. */
    public static void OooO0O0(int flags, long color, long navigationColor, Composer composer, int changed, int defaults) {
        StatusBarColorKt.OooO0O0(flags, color, navigationColor, composer, changed, defaults);
    }

    /** The scrimmed status bar of StatusBarColor.kt under the name the restart lambdas call. */
    public static void OooO0OO(float alpha, Composer composer, int changed, int defaults) {
        StatusBarColorKt.OooO0OO(alpha, composer, changed, defaults);
    }
}
