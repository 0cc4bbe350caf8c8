package app.util2;

import kotlin.jvm.internal.Intrinsics;

import app.info.PayResult;

import app.account2.GoodsPayCallback;
import app.account2.LoginPayViewModel;

import app.image.BitmapResource;

import app.inject.ValueProvider;

import app.pay2.PayCallback;
import app.pay2.ReaderUiState;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.libbasecoreui.data.entity.goods.ZfbPayInfoEntity;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.pool.BitmapPool;
import app.pool.CacheKey;
import app.pool.CloudSnapshotListContent;
import app.pool.LruNode;

import app.load.ArticleContent;
import app.load.BitmapEncoder;
import app.load.BooleanMapContinuation;
import app.load.CompactFeaturedCard;
import app.load.HeaderParser;

import app.permission.PermissionGroupMaps;

import app.permission.builder.ColorSchemeHolder;

import worker.AdContext;

/**
 * One class serves several roles chosen by type (3, 6, 9, 13 and others); primary and secondary
 * hold whatever that role needs, so each method casts them to its own role's types.
 */
public final class ResultHolder implements ArticleContent, BitmapEncoder, PayCallback, ObjectConstructor {
    public Object primary;
    public Object secondary;
    public int type;

    /**
     * Leaves primary and secondary null.
     */
    public ResultHolder(int n, int n2) {
        this.type = n;
    }

    /**
     * Argument order is secondary first, then primary, unlike the three-argument constructor.
     */
    public ResultHolder(Object secondaryValue, Object primaryValue, int n, int n2) {
        this.type = n;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    public ResultHolder(Object primaryValue, Object secondaryValue, int n) {
        this.type = n;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Type ends as 9 whatever n is.
     */
    public ResultHolder(ReaderUiState readerUiState, int n) {
        this(readerUiState);
        this.type = 9;
    }

    public ResultHolder(int n) {
        this.type = n;
        // Every type other than 6 gets two empty HashMaps.
        if (this.type != 6) {
            this.primary = new HashMap();
            this.secondary = new HashMap();
        } else {
            // Type 6: grouped LRU map with a sentinel head node
            this.primary = new LruNode((CacheKey)null);
            this.secondary = new HashMap();
        }
    }

    public ResultHolder(ReaderUiState readerUiState) {
        this.type = 9;
        this.secondary = readerUiState;
    }

    /**
     * Type 13 built from an activity: secondary stays null.
     */
    public ResultHolder(FragmentActivity fragmentActivity) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.primary = fragmentActivity;
    }

    /**
     * Type 13 built from a fragment: primary stays null, so the activity is resolved later from
     * the fragment.
     */
    public ResultHolder(Fragment fragment) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.secondary = fragment;
    }

    public final byte[] getByteArray(int n) {
        CloudSnapshotListContent pool = (CloudSnapshotListContent)this.secondary;
        // Without a pool, a fresh zeroed array of n bytes is returned.
        if (pool == null) {
            return new byte[n];
        }
        return (byte[])pool.readValue(n, byte[].class);
    }

    @Override
    public final int getOrientation(HeaderParser headerParser) throws IOException {
        try {
            return headerParser.getOrientation((InputStream)this.primary, (CloudSnapshotListContent)this.secondary);
        }
        finally {
            ((InputStream)this.primary).reset();
        }
    }

    @Override
    public final void onResult(PayResult payResult) {
        GoodsPayCallback goodsPayCallback = (GoodsPayCallback)this.secondary;
        ZfbPayInfoEntity zfbPayInfoEntity = (ZfbPayInfoEntity)this.primary;
        LoginPayViewModel loginPayViewModel = goodsPayCallback.viewModel;
        Activity activity = goodsPayCallback.activity;
        String orderNo = zfbPayInfoEntity.getOrder_no();
        loginPayViewModel.mainHandler.post(new androidx.media3.exoplayer.source.OooOOO0_2(loginPayViewModel, orderNo, payResult, activity, 2));
    }

    /**
     * Only presence is checked, so a stored Boolean.FALSE also gives true.
     */
    public final boolean isEnabled() {
        Boolean flag = (Boolean)this.secondary;
        boolean enabled = flag != null;
        return enabled;
    }

    /**
     * FIFO queue with primary as head and secondary as tail; both are null or both set. Appends
     * and wakes threads waiting in take.
     */
    public final synchronized void offer(AdContext adContext) {
        AdContext tail = (AdContext)this.secondary;
        if (tail != null) {
            tail.next = adContext;
            this.secondary = adContext;
        } else {
            if (this.primary != null) throw new IllegalStateException("Head present, but no tail");
            this.primary = this.secondary = adContext;
        }
        this.notifyAll();
    }

    public final Object removeEntry(CacheKey cacheKey) {
        LruNode lruNode = (LruNode)((Map)this.secondary).get(cacheKey);
        if (lruNode == null) {
            lruNode = new LruNode(cacheKey);
            ((Map)this.secondary).put(cacheKey, lruNode);
        } else {
            // The map keeps its original key, so the caller's equal key is released.
            cacheKey.release();
        }
        // Unlink the node and move it right after the head
        lruNode.prev.next = lruNode.next;
        lruNode.next.prev = lruNode.prev;
        lruNode.prev = (LruNode)this.primary;
        lruNode.next = lruNode.prev.next;
        lruNode.next.prev = lruNode;
        lruNode.prev.next = lruNode;
        // Values are taken from the end, so the latest put for a key comes back first: put a, then
        // b, returns b. An empty group returns null but keeps its node at the front.
        ArrayList values = lruNode.values;
        int n = values != null ? values.size() : 0;
        if (n > 0) return values.remove(n - 1);
        return null;
    }

    @Override
    public final Object construct() {
        throw new JsonIOException((String)this.primary);
    }

    @Override
    public final boolean encodeBitmap(Object object, File file, CompactFeaturedCard compactFeaturedCard) {
        ValueProvider resource = (ValueProvider)object;
        return ((BitmapEncoder)this.secondary).encodeBitmap(new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.primary), file, compactFeaturedCard);
    }

    @Override
    public final BooleanMapContinuation getEncodeStrategy(CompactFeaturedCard compactFeaturedCard) {
        return ((BitmapEncoder)this.secondary).getEncodeStrategy(compactFeaturedCard);
    }

    /**
     * Splits permissions into normal and special, keeping request order and dropping duplicates.
     * Requires an activity or a fragment attached to a context.
     */
    public final ColorSchemeHolder buildPermissionRequest(List permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        LinkedHashSet normalPermissions = new LinkedHashSet();
        LinkedHashSet specialPermissions = new LinkedHashSet();
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = (FragmentActivity)this.primary;
        int targetSdkVersion;
        if (context != null) {
            Intrinsics.checkNotNull(context);
            targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        } else {
            Fragment fragment = (Fragment)this.secondary;
            Intrinsics.checkNotNull(fragment);
            targetSdkVersion = fragment.requireContext().getApplicationInfo().targetSdkVersion;
        }
        for (String permission : (List<String>)permissions) {
            if (PermissionGroupMaps.specialPermissions.contains(permission)) {
                specialPermissions.add(permission);
                continue;
            }
            normalPermissions.add(permission);
        }
        // Background location is requested as a normal permission on these versions
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // Stays special unless both device and target are at API 33 or higher.
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        FragmentActivity fragmentActivity = (FragmentActivity)this.primary;
        Fragment fragment = (Fragment)this.secondary;
        ColorSchemeHolder holder = new ColorSchemeHolder();
        holder.primaryIndex = -1;
        holder.secondaryIndex = -1;
        holder.tertiaryIndex = -1;
        holder.colors = new LinkedHashSet();
        holder.backgrounds = new LinkedHashSet();
        holder.surfaces = new LinkedHashSet();
        holder.texts = new LinkedHashSet();
        holder.borders = new LinkedHashSet();
        holder.accents = new LinkedHashSet();
        holder.highlights = new LinkedHashSet();
        if (fragmentActivity != null) {
            holder.activity = fragmentActivity;
        }
        // requireActivity throws if the fragment is not attached to an activity.
        if (fragmentActivity == null && fragment != null) {
            FragmentActivity requiredActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
            holder.activity = requiredActivity;
        }
        holder.fragment = fragment;
        holder.normalPerms = normalPermissions;
        holder.specialPerms = specialPermissions;
        return holder;
    }

    /**
     * Returns null on an empty queue; clearing the tail when the last item leaves keeps head and
     * tail in step.
     */
    public final synchronized AdContext poll() {
        AdContext adContext = (AdContext)this.primary;
        if (adContext != null) {
            this.primary = adContext.next;
            if (this.primary == null) {
                this.secondary = null;
            }
        }
        return adContext;
    }

    public final synchronized AdContext take() throws InterruptedException {
        // Waits once, for at most one second, with no loop, so this can still return null after a
        // timeout or an early wake-up.
        if (this.primary == null) {
            this.wait(1000L);
        }
        return this.poll();
    }

    /**
     * Walks from the least recently used group toward the head and returns the first value found,
     * removing empty groups on the way. Returns null once only the sentinel is left.
     */
    public final Object evictLast() {
        LruNode lruNode = ((LruNode)this.primary).prev;
        while (!lruNode.equals(this.primary)) {
            ArrayList values = lruNode.values;
            int n = values != null ? values.size() : 0;
            Object value = n > 0 ? values.remove(n - 1) : null;
            if (value != null) {
                return value;
            }
            // Node is empty: unlink it and drop its key
            lruNode.prev.next = lruNode.next;
            lruNode.next.prev = lruNode.prev;
            ((Map)this.secondary).remove(lruNode.key);
            lruNode.key.release();
            // The unlinked node still points at its old neighbour, so the walk goes on from there.
            lruNode = lruNode.prev;
        }
        return null;
    }

    public final void put(CacheKey cacheKey, Object object) {
        LruNode lruNode = (LruNode)((Map)this.secondary).get(cacheKey);
        // A new key joins at the least recently used end; an existing group keeps its place.
        if (lruNode == null) {
            lruNode = new LruNode(cacheKey);
            lruNode.next = lruNode;
            lruNode.prev = lruNode;
            // Link the new node right before the head (tail position)
            lruNode.prev = ((LruNode)this.primary).prev;
            lruNode.next = (LruNode)this.primary;
            lruNode.prev.next = lruNode;
            lruNode.next.prev = lruNode;
            ((Map)this.secondary).put(cacheKey, lruNode);
        } else {
            cacheKey.release();
        }
        if (lruNode.values == null) {
            lruNode.values = new ArrayList();
        }
        lruNode.values.add(object);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                return "RomInfo{name=" + (String)this.primary + ", version=" + (String)this.secondary + "}";
            case 6: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                boolean hasEntries = false;
                LruNode lruNode = ((LruNode)this.primary).next;
                while (!lruNode.equals(this.primary)) {
                    builder.append('{');
                    builder.append(lruNode.key);
                    builder.append(':');
                    ArrayList values = lruNode.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    lruNode = lruNode.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    // Removes the trailing ", ": two groups print as "GroupedLinkedMap( {k1:2},
                    // {k2:0} )", an empty map as "GroupedLinkedMap(  )".
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }
}
