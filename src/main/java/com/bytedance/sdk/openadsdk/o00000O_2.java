/*
 * Static helpers for several separate jobs: list indexing and binary search, kotlinx JSON encoding
 * and error messages, JSON binding through JsonBinder and JsonSerializer, Android theme, bitmap
 * and context lookups, and recursive file deletion. The only shared state is the volatile OooO00o
 * context. The synchronized o000oOoO writes it once, and OooOoO0 reads it, calling o000oOoO(null)
 * itself when nothing is stored yet. Both binary searches check their bounds through OoooO0 before
 * looping. The JSON error builders that quote input or output pass it through Oooo0oO, so messages
 * stay short. Subclasses supply the abstract reflection and shape hooks.
 */
package com.bytedance.sdk.openadsdk;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.Base64;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.zaltabex.module_reading.ui.article.reader.ReaderAnnotationState;
import com.zaltabex.module_reading.ui.article.reader.SentenceRange;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import com.google.android.material.resources.MaterialAttributes;

import kotlin.collections.builders.ListBuilder;

import kotlin.ranges.IntRange;

import kotlin.Result.Failure;

import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import okio.Path;

import org.json.JSONObject;
import org.json.alipay.a;
import org.json.alipay.b;

import app.json.bind.JsonBinder;
import app.json.bind.JsonSerializer;
import java.util.Arrays;
import kotlin.collections.EmptyList;
import adsdk.util.AdUtils;
import okio.FileSystem;
import okhttp3.OkHttpClient;
import com.google.android.material.shape.ShapePath;
import app.util.MiscUtils;
import com.blankj.utilcode.util.StringUtils;

public abstract class o00000O_2 {
    /**
     * Always throws ArithmeticException and never returns normally.
     */
    public static void OoooOo0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Accepts radix 2 through 36 inclusive, the range Character.digit supports; 1 or 37 throws,
     * and the message prints the allowed range as 2..36.
     */
    public static void OooOOOO(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix " + radix + " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    /**
     * Character.digit with radix 10 returns -1 for any non-digit, so '7' gives 7 while 'x' throws;
     * other Unicode decimal digits are accepted too.
     */
    public static int OooOOoo(char c) {
        int digit = Character.digit((int) c, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return digit;
    }

    /**
     * Identical references, including two nulls, match first; equals is asked only when oldEl is
     * non-null.
     */
    public static boolean OooOo0(Object oldEl, Object newElement) {
        if (oldEl == newElement) {
            return true;
        }
        return oldEl != null && oldEl.equals(newElement);
    }

    /**
     * A nullable descriptor means the serializer writes null itself, so the value is passed
     * straight through; otherwise null becomes an explicit null token and any other value is
     * preceded by the not-null mark.
     */
    public static void OooOo00(Encoder encoder, KSerializer kSerializer, Object obj) {
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        if (kSerializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(kSerializer, obj);
            return;
        }
        if (obj == null) {
            encoder.encodeNull();
            return;
        }
        encoder.encodeNotNullMark();
        encoder.encodeSerializableValue(kSerializer, obj);
    }

    /**
     * With z false only exact matches count. With z true, 'a' and 'A' both uppercase to 'A' and
     * match; the extra lowercase comparison catches letters whose uppercase forms differ but share
     * a lowercase form.
     */
    public static final boolean OooOo0O(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Application context shared by OooOoO0 and o000oOoO; volatile so a value stored on one thread
     * is seen by readers on others.
     */
    public static volatile Context OooO00o;

    /**
     * Tries once to fill the context through o000oOoO(null); the result can still be null when no
     * fallback value exists.
     */
    public static Context OooOoO0() {
        if (OooO00o == null) {
            o000oOoO(null);
        }
        return OooO00o;
    }

    /**
     * Valid indices as a range: size 3 gives 0..2, and an empty collection gives 0..-1, which
     * contains nothing.
     */
    public static IntRange OooOoOO(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return new IntRange(0, collection.size() - 1);
    }

    /**
     * Index of the last element, or -1 for an empty list.
     */
    public static int OooOoo0(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Returns an immutable one-element list; the non-null check guards the platform call's result.
     */
    public static List Oooo0OO(Object o) {
        List singletonList = Collections.singletonList(o);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Normalises a list by size: zero elements give the shared EmptyList, exactly one is rewrapped
     * as an immutable singleton, and larger lists come back as the same object.
     */
    public static final List Oooo(List list) {
        int size = list.size();
        if (size != 0) {
            return size != 1 ? list : Oooo0OO(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Binary search over [i, i2), where block compares an element with the target: negative means
     * the element is too small, positive too large. A hit returns its index, a miss -(insertion
     * point + 1). Example: over 1,3,5 looking for 4, mid 1 (3) is too small so i=2, mid 2 (5) is
     * too large so the upper end drops to 1, and the result is -(2+1) = -3.
     */
    public static int OooOO0o(int i, int i2, List list, Function1 block) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Rejects inverted or out-of-list bounds before any element is read.
        OoooO0(list.size(), i, i2);
        int size = i2 - 1;
        while (i <= size) {
            // The unsigned shift keeps the midpoint correct even when i + size overflows int.
            int i4 = (i + size) >>> 1;
            int intValue = ((Number) block.invoke(list.get(i4))).intValue();
            if (intValue < 0) {
                i = i4 + 1;
            } else {
                if (intValue <= 0) {
                    return i4;
                }
                size = i4 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Same search over the whole list, comparing elements with t through
     * MiscUtils.compareNullable. The list must already be sorted in that order, and a target
     * smaller than every element returns -1.
     */
    public static int OooOOO0(List list, Comparable t) {
        int size = list.size();
        Intrinsics.checkNotNullParameter(list, "<this>");
        OoooO0(list.size(), 0, size);
        int i = 0;
        int i2 = size - 1;
        while (i <= i2) {
            int i3 = (i + i2) >>> 1;
            int compareNullable = MiscUtils.compareNullable((Comparable) list.get(i3), t);
            if (compareNullable < 0) {
                i = i3 + 1;
            } else {
                if (compareNullable <= 0) {
                    return i3;
                }
                i2 = i3 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Checks run in a fixed order: start > end throws IllegalArgumentException before any index
     * check, then a negative start, then an end past the size. Example: size 5 with (2, 7) fails
     * only the last check; an end equal to the size passes because toIndex is exclusive.
     */
    public static final void OoooO0(int sourceListSize, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException(android.support.v4.media.OooO00o_2.OooO0oo("fromIndex (", start,
                    ") is greater than toIndex (", end, ")."));
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException(android.support.v4.media.OooO00o_2.OooO0oO("fromIndex (", start,
                    ") is less than zero."));
        }
        if (end > sourceListSize) {
            throw new IndexOutOfBoundsException(android.support.v4.media.OooO00o_2.OooO0oo("toIndex (", end,
                    ") is greater than size (", sourceListSize, ")."));
        }
    }

    /**
     * New mutable builder with room for ten elements before it grows.
     */
    public static ListBuilder OooOOo0() {
        return new ListBuilder(10);
    }

    // Freezes the buffer; an empty one is replaced by the shared empty instance.
    public static ListBuilder OooOOO(ListBuilder buffer) {
        return (ListBuilder) buffer.build();
    }

    /**
     * Copies in 8 KB chunks until read returns -1; neither stream is closed or flushed here, so
     * the caller owns both.
     */
    public static void OooOOOo(InputStream from, OutputStream to) throws IOException {
        Intrinsics.checkNotNullParameter(from, "<this>");
        byte[] bArr = new byte[8192];
        int read = from.read(bArr);
        while (read >= 0) {
            to.write(bArr, 0, read);
            read = from.read(bArr);
        }
    }

    // Deletes everything below the path, recursing into directories; the first failure is rethrown at the end.
    public static final void OooOOo(FileSystem fileSystem, Path path) {
        try {
            List<Path> children;
            try {
                children = fileSystem.list(path);
            } catch (FileNotFoundException e) {
                // A path that doesn't exist counts as already empty, so nothing is thrown.
                return;
            }
            IOException firstFailure = null;
            for (Path child : children) {
                try {
                    // Subdirectories are emptied first, so delete is only reached for a file or a
                    // directory whose children were handled.
                    if (fileSystem.metadata(child).isDirectory()) {
                        OooOOo(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    // Keeps the first error and carries on, so one failing child doesn't stop the
                    // others from being removed.
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the original IOException escape although the method declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Abstract hooks for subclasses; no code in this class calls them.
     */
    public abstract Constructor OooOo(Class cls);

    public abstract Method OooOo0o(Class cls, Field field);

    public abstract void OooOoO(float first, float second, ShapePath path);

    public abstract String[] OooOooO(Class cls);

    public abstract boolean Oooo0(Class cls);

    public static void Oooo0o(OkHttpClient.Builder target, SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(target, "this");
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
    }

    public static void OoooOoo(OkHttpClient.Builder target, SSLSocketFactory sslSocketFactory) {
        Intrinsics.checkNotNullParameter(target, "this");
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
    }

    // Reads the cloud UUID from system properties or the YunOS service; falls back to 16 bytes of time and random data.
    public static String OooO0oO() {
        String cloudUuid = null;
        // cloudUuid starts null, so the lookup chain always runs: two system properties in turn,
        // then a reflective static call whose failure leaves the empty string.
        if (StringUtils.isEmpty(cloudUuid)) {
            cloudUuid = AdUtils.getSystemProperty("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(cloudUuid)) {
                cloudUuid = AdUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(cloudUuid)) {
                cloudUuid = "";
                try {
                    cloudUuid = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
            }
        }
        if (StringUtils.isEmpty(cloudUuid)) {
            // Fallback packs four 32-bit values in order into 16 bytes: seconds since the epoch,
            // the low 32 bits of nanoTime and two random ints, each turned into 4 bytes by
            // OooOO0_2.OooO0o, then encoded by OooO0o_2.OooOO0O.
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int nextInt = new Random().nextInt();
            int nextInt2 = new Random().nextInt();
            byte[] intToBytes = com.bumptech.glide.OooOO0_2.OooO0o(currentTimeMillis);
            byte[] intToBytes2 = com.bumptech.glide.OooOO0_2.OooO0o(nanoTime);
            byte[] intToBytes3 = com.bumptech.glide.OooOO0_2.OooO0o(nextInt);
            byte[] intToBytes4 = com.bumptech.glide.OooOO0_2.OooO0o(nextInt2);
            byte[] bArr = new byte[16];
            System.arraycopy(intToBytes, 0, bArr, 0, 4);
            System.arraycopy(intToBytes2, 0, bArr, 4, 4);
            System.arraycopy(intToBytes3, 0, bArr, 8, 4);
            System.arraycopy(intToBytes4, 0, bArr, 12, 4);
            cloudUuid = com.bumptech.glide.OooO0o_2.OooOO0O(bArr);
        }
        return cloudUuid;
    }

    // Builds "key=value&..." from the JSON object's entries, sorted by key.
    public static String OooO(String jsonStr) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // Parsing first sends malformed input to the outer catch, which returns the
            // still-empty buffer as an empty string.
            jsonStr = new JSONObject(jsonStr).toString();
            // TreeMap orders keys by natural String order, so {"b":"y","a":"x"} becomes a=x&b=y.
            TreeMap treeMap = new TreeMap();
            try {
                JSONObject jSONObject = new JSONObject(jsonStr);
                Iterator<String> it = jSONObject.keys();
                while (it.hasNext()) {
                    String next = it.next();
                    treeMap.put(next, jSONObject.getString(next));
                }
            } catch (Exception e) {
                e.printStackTrace();
                treeMap = null;
            }
            boolean z = true;
            for (Map.Entry entry : (Iterable<Map.Entry>) treeMap.entrySet()) {
                // The separator is left out only before the first pair.
                stringBuffer.append(z ? "" : "&");
                stringBuffer.append((String) entry.getKey());
                stringBuffer.append("=");
                stringBuffer.append(entry.getValue() != null ? entry.getValue() : "");
                z = false;
            }
            return stringBuffer.toString();
        } catch (Exception e2) {
            e2.printStackTrace();
            return stringBuffer.toString();
        }
    }

    /**
     * Reports a trailing comma before an object's end; OooOooo never returns normally, so neither
     * does this.
     */
    public static void Oooo000(AbstractJsonLexer reader) {
        OooOooo(reader, "object");
        throw null;
    }

    /**
     * Always throws ArithmeticException, like OoooOo0 but with a count message.
     */
    public static void OoooOOo() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Null or empty text gives null. Trimmed text wrapped in square brackets is handed over as an
     * a, text in braces as a b, and anything else goes to JsonBinder.deserialize as the raw
     * string.
     */
    public static final Object OooO0o(String jsonString, Type type) {
        ArrayList list = JsonBinder.adapters;
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        String trim = jsonString.trim();
        Object json;
        if (trim.startsWith("[") && trim.endsWith("]")) {
            json = new a(trim);
        } else {
            if (!trim.startsWith("{") || !trim.endsWith("}")) {
                return JsonBinder.deserialize(trim, type);
            }
            json = new b(trim);
        }
        return JsonBinder.deserialize(json, type);
    }

    /**
     * Non-empty arguments come back as a fixed-size list backed by the array, so writing through
     * it changes the array; no arguments give the shared EmptyList.
     */
    public static List Oooo0o0(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Scales size by f and hands the float product to OooO0O0_2.OooOo to get the int result.
     */
    public static final int OooOO0O(float f, int size) {
        return com.blankj.utilcode.util.OooO0O0_2.OooOo(size * f);
    }

    /**
     * A Result Failure is replaced by whatever OooO0O0_2.OooO0oo returns for its exception; a
     * success value passes through unchanged.
     */
    public static final Object OoooO0O(Object value) {
        return value instanceof Failure ? com.blankj.utilcode.util.OooO0O0_2.OooO0oo(((Failure) value).exception) : value;
    }

    public static BitmapDrawable OooO0o0(Activity activity, String dataUrl) {
        Bitmap decodeStream;
        // Stays null if decoding throws; the finally block closes the stream either way, and its
        // own errors are ignored.
        BitmapDrawable drawable = null;
        ByteArrayInputStream stream = null;
        try {
            stream = new ByteArrayInputStream(Base64.decode(dataUrl, Base64.DEFAULT));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Marking the source as 480 dpi makes BitmapFactory scale it to the screen: on a 240
            // dpi screen a 300-pixel-wide image decodes 150 pixels wide.
            options.inDensity = 480;
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            decodeStream = BitmapFactory.decodeStream(stream, null, options);
            drawable = new BitmapDrawable(activity.getResources(), decodeStream);
        } catch (Throwable ignored) {} finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable ignored) {}
            }
        }
        return drawable;
    }

    /**
     * Stores a context only while none is stored; later calls change nothing. A given context is
     * replaced by its application context before storing, and with null the value of
     * o00000O0_2.OooO00o is copied when present. The method is synchronized, so the null check and
     * the write happen together.
     */
    public static synchronized void o000oOoO(Context context) {
        if (OooO00o == null) {
            if (context != null) {
                OooO00o = context.getApplicationContext();
            } else if (o00000O0_2.OooO00o == null) {
            } else {
                Application app = null;
                try {
                    app = (Application) (OooO00o = o00000O0_2.OooO00o);
                } catch (Throwable ignored) {} finally {
                    if (app != null) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * True only for content URIs whose authority is media; a file URI, another authority or null
     * gives false.
     */
    public static boolean Oooo00o(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Builds the trailing-comma error with a hint about allowTrailingCommas; the throw after fail
     * keeps the method from returning normally.
     */
    public static final void OooOooo(AbstractJsonLexer current, String entity) {
        Intrinsics.checkNotNullParameter(current, "<this>");
        Intrinsics.checkNotNullParameter(entity, "entity");
        current.fail("Trailing comma before the end of JSON " + entity, current.currentPosition - 1, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Covers both Java whitespace and Unicode space separators, so a no-break space (U+00A0),
     * which isWhitespace rejects, still counts.
     */
    public static boolean Oooo0O0(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns a new mutable ArrayList copied from the arguments, so later changes to the list
     * don't touch the array.
     */
    public static ArrayList OooOO0(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    /**
     * Clears the slot only when the index is below the length; an index at or past the end is
     * ignored, but a negative one still throws.
     */
    public static void OoooOOO(int index, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        if (index < array.length) {
            array[index] = null;
        }
    }

    /**
     * Float.parseFloat trims surrounding spaces, so "cubic-bezier(0.4, 0, 0.2, 1)" parses; a value
     * outside 0..1 or a non-number throws.
     */
    public static float OooOoo(String[] controlPoints, int index) {
        float parseFloat = Float.parseFloat(controlPoints[index]);
        if (parseFloat >= 0.0f && parseFloat <= 1.0f) {
            return parseFloat;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }

    /**
     * "path(M0,0)" matches type "path"; only the prefix and the closing parenthesis are checked,
     * not the contents.
     */
    public static boolean Oooo00O(String value, String type) {
        return value.startsWith(type + "(") && value.endsWith(")");
    }

    // Resolves a motion easing attribute given as "cubic-bezier(...)", "path(...)" or an interpolator resource.
    public static TimeInterpolator OoooOO0(Context context, int attributeResId, Interpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        // An attribute missing from the theme falls back to the default interpolator.
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return defaultInterpolator;
        }
        // Any resolved value must be a string, either an easing string or the resolved form of an
        // interpolator resource; anything else throws.
        if (typedValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(typedValue.string);
        // Strings in neither format are treated as resource references and loaded by their
        // resourceId.
        if (!Oooo00O(easing, "cubic-bezier") && !Oooo00O(easing, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (Oooo00O(easing, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(" and the last character drops ")", so
            // "cubic-bezier(0.4,0,0.2,1)" leaves four comma-separated points.
            String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
            if (controlPoints.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
            }
            return PathInterpolatorCompat.create(OooOoo(controlPoints, 0), OooOoo(controlPoints, 1), OooOoo(controlPoints, 2), OooOoo(controlPoints, 3));
        }
        if (!Oooo00O(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: " + easing);
        }
        // 5 skips "path(", leaving the path data for PathParser.
        return PathInterpolatorCompat.create(PathParser.createPathFromPathData(easing.substring(5, easing.length() - 1)));
    }

    /**
     * Reports a NaN or infinite number found while decoding; the trailing throw keeps the method
     * from returning normally.
     */
    public static final void OoooOoO(AbstractJsonLexer reader, Number result) {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        reader.fail("Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", reader.currentPosition, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
        throw null;
    }

    /**
     * The output written so far is cut to its last 60 characters once it reaches 200, so the
     * message stays short.
     */
    public static final JsonEncodingException OooO00o(String str, Number value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + Oooo0oO(str, -1));
    }

    /**
     * Same message as OooO00o but naming the key, returned as text instead of an exception.
     */
    public static final String Ooooo00(Number number, String key, String output) {
        return "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + Oooo0oO(output, -1);
    }

    // Shortens long input to the part around pos (or its tail when pos is -1) for error messages.
    public static final CharSequence Oooo0oO(CharSequence charSequence, int pos) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Anything under 200 characters comes back whole.
        if (charSequence.length() < 200) {
            return charSequence;
        }
        if (pos == -1) {
            int length = charSequence.length() - 60;
            if (length <= 0) {
                return charSequence;
            }
            return "....." + charSequence.subSequence(length, charSequence.length()).toString();
        }
        // Otherwise a 60-character window around pos, with "....." added on each side that was
        // cut. Example: length 300 and pos 100 give "....." plus chars 70..129 plus "....."; pos
        // 10 gives chars 0..39 with only the trailing marker.
        int i = pos - 30;
        int i2 = pos + 30;
        String str = "";
        String str2 = i <= 0 ? "" : ".....";
        if (i2 < charSequence.length()) {
            str = ".....";
        }
        StringBuilder builder = androidx.compose.material3.OooO0OO_2.OooOo00(str2);
        if (i < 0) {
            i = 0;
        }
        int length2 = charSequence.length();
        if (i2 > length2) {
            i2 = length2;
        }
        builder.append(charSequence.subSequence(i, i2).toString());
        builder.append(str);
        return builder.toString();
    }

    public static ArrayList Oooo0oo(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(elements));
    }

    /**
     * Resolves the attribute through MaterialAttributes; only a value of type 16 yields its data,
     * while a missing attribute or any other type yields defaultValue.
     */
    public static int OoooO(Context context, int attributeResId, int defaultValue) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attributeResId);
        return (typedValue == null || typedValue.type != 16) ? defaultValue : typedValue.data;
    }

    /**
     * Built for map keys whose descriptor kind is neither primitive nor enum; the message names
     * the type and suggests allowStructuredMapKeys.
     */
    public static final JsonEncodingException OooO0O0(SerialDescriptor keyDescriptor) {
        Intrinsics.checkNotNullParameter(keyDescriptor, "keyDescriptor");
        return new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    // First range ending after positionMs, else the last one.
    public static final ReaderAnnotationState OoooO00(List list, long positionMs) {
        Object obj = null;
        if (list.isEmpty()) {
            return null;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Strict less-than means a position exactly at a range's endMs belongs to the next
            // range. Example: with endMs 1000 and 2000, 999 picks the first, 1000 and 1500 the
            // second, and 2500 matches none, so the last is returned.
            if (positionMs < ((ReaderAnnotationState) next).endMs) {
                obj = next;
                break;
            }
        }
        ReaderAnnotationState sentence = (ReaderAnnotationState) obj;
        return sentence == null ? (ReaderAnnotationState) CollectionsKt.last(list) : sentence;
    }

    /**
     * A negative offset means no position is known, so the offset prefix is left out.
     */
    public static final JsonDecodingException OooO0OO(int i, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (i >= 0) {
            message = "Unexpected JSON token at offset " + i + ": " + message;
        }
        return new JsonDecodingException(message);
    }

    /**
     * Appends the input around offset i; with i = -1 the tail of the input is shown instead.
     */
    public static final JsonDecodingException OooO0Oo(String message, String input, int i) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(input, "input");
        return OooO0OO(i, message + "\nJSON input: " + Oooo0oO(input, i));
    }

    /**
     * null gives null. The serialized form decides the output: primitives and wrappers go through
     * b.d, collections become an a, maps a b, and any other class throws IllegalArgumentException.
     */
    public static String OooO0oo(Object obj) {
        ArrayList list = JsonSerializer.adapters;
        if (obj == null) {
            return null;
        }
        Object serialize = JsonSerializer.serialize(obj);
        if (MiscUtils.isPrimitiveOrWrapper(serialize.getClass())) {
            return b.d(serialize.toString());
        }
        if (Collection.class.isAssignableFrom(serialize.getClass())) {
            return new a((List) serialize).toString();
        }
        if (Map.class.isAssignableFrom(serialize.getClass())) {
            return new b((Map) serialize).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + serialize.getClass());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so checked exceptions pass without a
        // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
