/*
 * Static helpers for the article screens. Some store a new object as the composer's remembered
 * value. Some pair StringBuilder appends with puts into a security provider's property table. The
 * rest wrap Compose modifiers, JSON reads and logging. They keep no state of their own, and only
 * rememberGroupValue depends on call order.
 */
package app.reading.article;

import android.view.View;

import app.bridge.BackgroundKt;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.bridge.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function1;

import mathutil.MathUtils;
import org.conscrypt.OpenSSLProvider;
import org.json.JSONObject;
import app.reading.ui.InitialValueSupplier;

public abstract class ArticleHelpers {
    public static ArticleEventHandler rememberCallback(Function1 function1, int i, Composer composer) {
        // Writes the slot on every call, replacing any value already remembered there.
        ArticleEventHandler articleEventHandler = new ArticleEventHandler(function1, i);
        composer.updateRememberedValue(articleEventHandler);
        return articleEventHandler;
    }

    public static void appendAndPut(StringBuilder builder, String str, String str2, OpenSSLProvider openSSLProvider, String str3) {
        builder.append(str);
        builder.append(str2);
        // The key receives the builder's whole accumulated text, not just str and str2, and the
        // builder keeps that text for later calls.
        openSSLProvider.put(str3, builder.toString());
    }

    public static InitialValueSupplier rememberIndexHolder(int i, Composer composer) {
        InitialValueSupplier initialValueSupplier = new InitialValueSupplier(i);
        composer.updateRememberedValue(initialValueSupplier);
        return initialValueSupplier;
    }

    public static void assertViewAbsent(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    public static StringBuilder putTwoEntries(OpenSSLProvider openSSLProvider, String str, String str2, String str3, String str4) {
        openSSLProvider.put(str, str2);
        openSSLProvider.put(str3, str4);
        return new StringBuilder();
    }

    public static void logMap(String str, Map map) {
        MathUtils.logInfo(new StringBuilder(str).append(map).toString());
    }

    public static Modifier roundedBackground(float f, Modifier modifier, long j) {
        return BackgroundKt.background_bw27NRU(modifier, j, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)));
    }

    public static void addSpacer(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(f)), composer, i);
    }

    public static int optIntWithDefault(String str, JSONObject jSONObject, String str2) {
        // The default is parsed from str before the lookup, so a non-numeric str throws
        // NumberFormatException even when the key exists; e.g. "5" with a missing key yields 5.
        return jSONObject.optInt(str2, new Integer(str).intValue());
    }

    public static Object rememberGroupValue(Composer composer, int i) {
        // Closes the caller's open replace group before opening one keyed i, so the remembered
        // value read comes from the new group; the caller must end that group later.
        composer.endReplaceGroup();
        composer.startReplaceGroup(i);
        return composer.rememberedValue();
    }
}
