package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;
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
}
