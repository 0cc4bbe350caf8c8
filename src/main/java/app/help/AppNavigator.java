/*
 * Gathers unrelated helpers behind one int type: instance methods switch on it to pick the
 * collection returned by Gson's construct, how a media retriever gets its source, and which help,
 * refund or review screen to start. Static helpers need no instance; they push cookies into the
 * WebView cookie store, build reading page colours from the current theme, and open help content
 * or vocabulary detail screens with extras. The type is set at construction: the no-argument
 * constructor gives 27, and the two-argument one turns anything outside 1 to 18 into 0.
 */
package app.help;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.zaltabex.module_reading.ui.review.ReviewActivity;
import com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailActivity;
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpContentActivity;
import com.zaltabex.module_user.ui.helpcenter.HelpDetailActivity;
import com.zaltabex.module_user.ui.helpcenter.ProblemGuidanceActivity;
import com.zaltabex.module_user.ui.refund.RefundActivity;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import app.image.NativeAdCallable;
import app.image.ByteBufferMediaSource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import app.reading.theme.ReadingPageColors;
import app.reading.theme.ReadingPreferences;
import app.reading.theme.ThemeColors;
import adsdk.util.AdUtils;

/**
 * Shared implementation of several callbacks; the behaviour is chosen by {@code type}.
 */
public final class AppNavigator implements NativeAdCallable, ObjectConstructor {
    /**
     * Read by construct, bindRetrieverSource, openHelpDetail and launchScreen at each call; it is
     * public and mutable, so changing it after construction changes what later calls do.
     */
    public int type;

    /**
     * Stores any int unchecked, so values outside every switch simply reach the default branches.
     */
    public AppNavigator(int type) {
        this.type = type;
    }

    /**
     * marker is ignored; for example (20, x) gives type 0, so construct returns a LinkedTreeMap
     * and launchScreen opens the review screen.
     */
    public AppNavigator(int type, int marker) {
        // Only types 1 to 18 are kept; any other value falls back to 0.
        this(type >= 1 && type <= 18 ? type : 0);
    }

    /**
     * With 27, construct returns a LinkedHashMap, bindRetrieverSource expects an
     * AssetFileDescriptor, and launchScreen and openHelpDetail take their default branches.
     */
    public AppNavigator() {
        this(27);
    }

    /**
     * A null activity is rejected before anything else, and an empty map returns without touching
     * the cookie manager. Keys are URLs and values are cookie strings; pairs with an empty key or
     * value are skipped, and flush at the end persists what was set.
     */
    public static void syncCookies(Activity activity, HashMap hashMap) {
        if (activity == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (hashMap.size() == 0) {
            return;
        }
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (String url : (Set<String>) hashMap.keySet()) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty((CharSequence) hashMap.get(url))) {
                cookieManager.setCookie(url, (String) hashMap.get(url));
            }
        }
        cookieManager.flush();
    }

    /**
     * Colours are read from ThemeColors at call time, so the result follows the theme active then,
     * and page and card both take the background colour. Only the divider depends on dark mode,
     * chosen between two fixed colour ints.
     */
    public static ReadingPageColors createPageColors() {
        long pageColor = ThemeColors.getBackgroundColor();
        long cardColor = ThemeColors.getBackgroundColor();
        long primaryText = ThemeColors.getHighlightColor();
        long secondaryText = ThemeColors.getSelectedColor();
        long hintText = ThemeColors.getHintColor();
        long accent = ThemeColors.getAccentColor();
        ReadingPreferences preferences = ReadingPreferences.INSTANCE;
        int dividerColor = ReadingPreferences.isDarkMode() ? -2696479 : -12303292;
        return new ReadingPageColors(pageColor, cardColor, primaryText, secondaryText, hintText, accent, dividerColor);
    }

    /**
     * The Intent carries the title and data under the same two extra keys that openHelpDetail uses
     * for type 14; a null argument fails the checks before any Intent is built.
     */
    public static void openHelpContent(Context context, String title, HelpCenterData center) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(center, "center");
        Intent intent = new Intent(context, HelpContentActivity.class).putExtra("HelpContentActivityTitle", title)
                .putExtra("HelpContentActivity", center);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        context.startActivity(intent);
    }

    /**
     * wordIds is copied into a new ArrayList because the string-list extra needs an ArrayList; its
     * elements are taken as strings without a check.
     */
    public static void openVocabularyDetail(Context context, String vocabularyId, List wordIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vocabularyId, "vocabularyId");
        Intrinsics.checkNotNullParameter(wordIds, "wordIds");

        Intent intent = new Intent(context, VocabularyDetailActivity.class);
        intent.putExtra("extra_vocabulary_id", vocabularyId);
        intent.putStringArrayListExtra("extra_word_ids",
                new ArrayList<String>(wordIds));
        context.startActivity(intent);
    }

    /**
     * Every type reaches the default branch, so the call does nothing.
     */
    public void onRelease() {
        switch (this.type) {
            default: {
                return;
            }
        }
    }

    /**
     * Types 21 to 27 get a specific collection, and 20 gets a TreeSet by leaving the switch. Every
     * other type, including the 0 to 18 range from the two-argument constructor, gets a
     * LinkedTreeMap built with true. Each call returns a new empty instance.
     */
    @Override
    public Object construct() {
        switch (this.type) {
            default: {
                LinkedTreeMap collection = new LinkedTreeMap(true);
                return collection;
            }
            case 27: {
                Object linkedHashMap = new LinkedHashMap();
                return linkedHashMap;
            }
            case 26: {
                Object treeMap = new TreeMap();
                return treeMap;
            }
            case 25: {
                Object concurrentHashMap = new ConcurrentHashMap();
                return concurrentHashMap;
            }
            case 24: {
                Object concurrentSkipListMap = new ConcurrentSkipListMap();
                return concurrentSkipListMap;
            }
            case 23: {
                Object arrayList = new ArrayList();
                return arrayList;
            }
            case 22: {
                Object arrayDeque = new ArrayDeque();
                return arrayDeque;
            }
            case 21: {
                Object linkedHashSet = new LinkedHashSet();
                return linkedHashSet;
            }
            // Case 20 has no body and leaves the switch, reaching the TreeSet below; no other case
            // gets there.
            case 20:
        }
        Object treeSet = new TreeSet();
        return treeSet;
    }

    /**
     * Ignores type and options; object must be a ByteBuffer or the cast throws. An IOException is
     * caught and reported as false, and it is logged only when debug logging (level 3) is enabled
     * for the ByteBufferEncoder tag.
     */
    public boolean writeToFile(Object object, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) object;
        boolean written;
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    /**
     * Type 27 passes the descriptor's start offset and length, so only that slice of the
     * underlying file is read. Any other type wraps a ByteBuffer in ByteBufferMediaSource. A
     * source of the wrong class throws ClassCastException.
     */
    public void bindRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        switch (this.type) {
            case 27: {
                AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
                retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                        descriptor.getLength());
                return;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) source;
                retriever.setDataSource(new ByteBufferMediaSource(buffer));
                return;
            }
        }
    }

    /**
     * Type 14 sends the title with a fixed HelpCenterData to the content screen. Every other type
     * passes the title alone to the detail screen.
     */
    public void openHelpDetail(Context context, String title) {
        switch (this.type) {
            case 14: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(title, "title");
                Intent intent = new Intent(context, HelpContentActivity.class)
                        .putExtra("HelpContentActivityTitle", title)
                        .putExtra("HelpContentActivity",
                        new HelpCenterData("", "\u5982\u4f55\u7533\u8bf7\u9000\u6b3e\uff1f"));
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                context.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(title, "title");
                Intent intent = new Intent(context, HelpDetailActivity.class).putExtra("HelpDetailActivity", title);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Only types 0, 12 and 16 have screens of their own; any other type, including 27 from the
     * no-argument constructor, opens the refund screen.
     */
    public void launchScreen(Context context) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, ReviewActivity.class));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, HelpCenterActivity.class));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, ProblemGuidanceActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, RefundActivity.class));
                return;
        }
    }

    // Type 2: runs a background job of the auth page (an action registered on it) off the caller's thread.
    public void execute(Runnable task) {
        // Starts a new unpooled thread on every call, whatever the type, and returns without
        // waiting for the task or handling its errors.
        new Thread(task).start();
    }
}
