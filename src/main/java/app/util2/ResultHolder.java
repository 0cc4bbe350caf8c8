/*
 * Holds two untyped slots, primary and secondary, plus a type code, and serves several unrelated
 * roles depending on what a constructor stored there. Filled one way, it takes byte arrays from a
 * pool and reads image orientation from a stream. Filled other ways, it forwards a payment result
 * to a view model's handler, throws a Gson construction error, or encodes a bitmap drawable
 * through a wrapped encoder. It can also build a permission request from an activity or a
 * fragment. Every method casts the slots unchecked, so each method must be paired with the
 * constructor that filled the slots for it.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import app.pay2.PayResult;

import app.account2.GoodsPayCallback;
import app.account2.LoginPayViewModel;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import app.pay2.PayCallback;
import app.pay2.PayParams;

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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderParser;




public final class ResultHolder implements ResourceEncoder, PayCallback, ObjectConstructor {
    public Object primary;
    public Object secondary;
    public int type;

    /**
     * Sets only the type code and leaves both slots null.
     */
    public ResultHolder(int n, int n2) {
        this.type = n;
    }

    /**
     * Argument order is the reverse of the three-argument constructor: the first value goes to
     * secondary and the second to primary.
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
     * Delegates to the single-argument PayParams constructor, which stores the params in secondary
     * with type 9.
     */
    public ResultHolder(PayParams readerUiState, int n) {
        this(readerUiState);
        this.type = 9;
    }

    /**
     * Type 6 leaves both slots null. Any other code gets two fresh empty HashMaps, so new
     * ResultHolder(3) starts with maps, not the strings toString expects for that type.
     */
    public ResultHolder(int n) {
        this.type = n;
        if (this.type != 6) {
            this.primary = new HashMap();
            this.secondary = new HashMap();
        }
    }

    public ResultHolder(PayParams readerUiState) {
        this.type = 9;
        this.secondary = readerUiState;
    }

    /**
     * Only one slot is filled here or in the fragment constructor below, and
     * buildPermissionRequest relies on that to pick where the activity comes from.
     */
    public ResultHolder(FragmentActivity fragmentActivity) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        this.primary = fragmentActivity;
    }

    public ResultHolder(Fragment fragment) {
        this.type = 13;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.secondary = fragment;
    }

    /**
     * With no ArrayPool in secondary, this allocates a new array of exactly n bytes; otherwise it
     * asks the pool for a byte array of size n.
     */
    public final byte[] getByteArray(int n) {
        ArrayPool pool = (ArrayPool)this.secondary;
        if (pool == null) {
            return new byte[n];
        }
        return (byte[])pool.get(n, byte[].class);
    }

    /**
     * The finally block resets the stream in primary even when parsing throws, so the next reader
     * starts again from the stream's mark.
     */
    public final int getOrientation(ImageHeaderParser headerParser) throws IOException {
        try {
            return headerParser.getOrientation((InputStream)this.primary, (ArrayPool)this.secondary);
        }
        finally {
            ((InputStream)this.primary).reset();
        }
    }

    /**
     * Expects a GoodsPayCallback in secondary and a ZfbPayInfoEntity in primary. The result is
     * posted to the view model's main handler, so it is handled later on that handler's thread,
     * not inside this call.
     */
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
     * True whenever secondary holds any Boolean, even Boolean.FALSE; only null counts as disabled.
     */
    public final boolean isEnabled() {
        Boolean flag = (Boolean)this.secondary;
        boolean enabled = flag != null;
        return enabled;
    }

    /**
     * Always throws, using the message stored in primary as the exception text.
     */
    @Override
    public final Object construct() {
        throw new JsonIOException((String)this.primary);
    }

    /**
     * Wraps the drawable's bitmap in a BitmapResource tied to the pool in primary, then hands it
     * to the encoder in secondary, which also decides the strategy below.
     */
    @Override
    public final boolean encode(Object object, File file, Options compactFeaturedCard) {
        Resource resource = (Resource)object;
        return ((ResourceEncoder)this.secondary).encode(new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.primary), file, compactFeaturedCard);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options compactFeaturedCard) {
        return ((ResourceEncoder)this.secondary).getEncodeStrategy(compactFeaturedCard);
    }

    /**
     * Only type 3 gets custom text: primary "a" and secondary "1" give RomInfo{name=a, version=1}.
     * Other types fall back to Object's default.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                return "RomInfo{name=" + (String)this.primary + ", version=" + (String)this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /** Type 13: a permission request for the given permissions, from the activity or the fragment's activity. */
    public final permissions.PermissionRequest buildPermissionRequest(List list) {
        // Prefers the stored activity; otherwise it asks the fragment, and requireActivity throws
        // IllegalStateException if the fragment is not attached.
        FragmentActivity activity = this.primary != null ? (FragmentActivity) this.primary : ((Fragment) this.secondary).requireActivity();
        return new permissions.PermissionRequest(activity, list);
    }
}
