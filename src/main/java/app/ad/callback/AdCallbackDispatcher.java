/*
 * Acts as one multi-purpose callback object. Each instance holds an int `type` and an Object
 * `target`, and most interface methods switch on `type`, cast `target` to the class that value
 * selects, and forward the event to it. Ad SDK events for banner, native, express, interstitial
 * and reward video ads become SparseArray messages handed to the target's `callback`, or direct
 * calls on wrapper objects. The same class also serves as Glide loader and fetcher factories, a
 * byte-array converter, a stream encoder and a bitmap transcoder, and as OAuth, payment and
 * pool-factory callbacks. Because the constructors fix `type` and `target` once, a caller must
 * register each instance only under interfaces whose methods expect that pairing; otherwise the
 * casts throw ClassCastException.
 */
package app.ad.callback;

import adapter.AdEventProxy;
import adapter.ArticleDetailDtoCompanion;
import adapter.BackIconContent;
import adapter.BannerAdapter;
import adapter.CaptchaVerifyDialog;
import adapter.CaptchaVerifyDialog3;
import adapter.ComposableLambdas;
import adapter.HideKeyboardAction;
import adapter.InterstitialVideoAdapter;
import adapter.NativeVideoAdapter;

import ads.bridge.VelmeTro;

import ads.gdt.GdtBannerLoader;
import ads.gdt.GdtInterstitialLoader;
import ads.gdt.GdtNativeAd;
import ads.gdt.NativeAdWrapper;
import ads.gdt.NativeAdWrapper2;
import ads.gdt.NativeExpressAd;

import adsdk.util.AdUtils;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import app.response.BaseResponse;
import app.response.JsonResponse;
import app.ui.lambda.AppHelpers;
import app.util.BaseEncoder;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import com.alipay.sdk.app.AuthTask;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bumptech.glide.load.ImageHeaderParser;
import com.zaltabex.module_home.V3AdTestActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sy.module_ad_switch_manager.listener.IPayEventCallback;

import delegate.DelegatingLoader;

import digest.DigestHolder;
import digest.DigestPool;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import loader.MediationDataLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import oauth.OauthListener;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.util.pool.FactoryPools;


import com.alipay.sdk.m.y.k;

import logging.Logger2;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

/**
 * Routes ad SDK, image-loading, payment and auth callbacks to the object held in {@code target};
 * {@code type} selects which kind of object that is.
 */
public final class AdCallbackDispatcher implements UnifiedBannerADListener, NativeADMediaListener, NativeExpressMediaListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, RewardVideoADListener, NativeADUnifiedListener, NativeADEventListener, OauthListener, k.f, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, ByteArrayLoader.Converter, Encoder, UriLoader.LocalUriFetcherFactory, ResourceTranscoder, FactoryPools.Factory, IPayEventCallback {
    /**
     * Lazily created shared instance returned by getInstance. It is volatile so that the
     * double-checked locking there publishes a fully constructed object to other threads.
     */
    public static volatile AdCallbackDispatcher instance;
    /**
     * Receiver of every forwarded event. Its runtime class must match what `type` implies for the
     * method being called, or the cast in that method throws ClassCastException. Depending on the
     * constructor it is a caller-supplied object, a varargs array or a collection built here.
     */
    public Object target;
    /**
     * Selector read by the switch in most methods. Some methods, such as onADClick, onADClose,
     * onError, onReward, onADLoad, onADExposed and onADLoaded, ignore it and always cast target to
     * one class. transcode reuses it as the compression quality, and hasMoreItems reuses it as a
     * list index.
     */
    public int type;

    /**
     * Stores the varargs array itself as target. Target is therefore an Object[] here, not its
     * first element.
     */
    public AdCallbackDispatcher(int i, Object... elements) {
        this.type = i;
        this.target = elements;
    }

    /**
     * Both arguments are ignored, so type stays 0 and target stays null.
     */
    public AdCallbackDispatcher(int i, int j) {
    }

    /**
     * General form: the caller supplies the target object and the type that tells each method how
     * to cast it.
     */
    public AdCallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * The unsynchronized null check skips locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building one. The instance
     * uses type 0, which the int constructor sends to its default branch, so its target is a
     * BitmapLruCache sized from the heap limit.
     */
    public static AdCallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (AdCallbackDispatcher.class) {
                if (instance == null) {
                    instance = new AdCallbackDispatcher(0);
                }
            }
        }
        return instance;
    }

    @Override
    public final void onVideoCached() {
        // Only types 6 and 9 react, and both build the same message shape; other types return at
        // once. createInteraction runs before the map is filled, so the value stored under key
        // 50005 is the interaction field as it stands after that call. With no callback set,
        // nothing is sent and createInteraction is not called.
        switch (this.type) {
            case 6:
                AdUtils.logInfo("adn onVideoCached");
                CaptchaVerifyDialog3 captchaVerifyDialog3 = (CaptchaVerifyDialog3) this.target;
                if (captchaVerifyDialog3.callback != null) {
                    captchaVerifyDialog3.createInteraction();
                    SparseArray sparseArray = new SparseArray();
                    // Every message in this class uses key -99999987 for an int code that differs
                    // per event (60003 here) and key -99999985 for a second value, which is null
                    // here and Void.class in most other messages.
                    sparseArray.put(-99999987, 60003);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, captchaVerifyDialog3.interaction);
                    captchaVerifyDialog3.callback.apply(sparseArray);
                    return;
                }
                return;
            case 9:
                AdUtils.logInfo("adn onVideoCached");
                BackIconContent backIconContent = (BackIconContent) this.target;
                if (backIconContent.callback != null) {
                    backIconContent.createInteraction();
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60003);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, backIconContent.interaction);
                    backIconContent.callback.apply(sparseArray2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVideoComplete() {
        // Type 5 calls notifyComplete on a CaptchaVerifyDialog target. Every other type takes the
        // default branch, which treats target as a BackIconContent and notifies its interaction
        // proxy only when one is set.
        switch (this.type) {
            case 5:
                AdUtils.logInfo("onVideoComplete");
                ((CaptchaVerifyDialog) this.target).notifyComplete();
                break;
            default:
                AdUtils.logInfo("adn onVideoComplete");
                AdEventProxy adEventProxy = ((BackIconContent) this.target).interaction;
                if (adEventProxy != null) {
                    adEventProxy.notifyComplete();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // Type 3 ignores the event. Type 8 sends code 60005 to the ComposableLambdas callback when
        // it is set. Any other type forwards to NativeExpressAd.onVideoFinished. The
        // NativeExpressADView argument is only logged.
        switch (this.type) {
            case 3:
                break;
            case 8:
                AdUtils.logInfo("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                ComposableLambdas composableLambdas = (ComposableLambdas) this.target;
                if (composableLambdas.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    // putPair takes the code first, then the array, then the two keys and the
                    // second value, which is a different argument order from sparseOf.
                    AppHelpers.putPair(60005, sparseArray, -99999987, -99999985, Void.class);
                    composableLambdas.callback.apply(sparseArray);
                    break;
                }
                break;
            default:
                ((NativeExpressAd) this.target).onVideoFinished();
                return;
        }
    }

    @Override
    public void a() {
        // Type 16 forwards to AuthTask.a(). Any other type treats target as a Stack, such as the
        // one the int constructor builds for type 17. The stack's iterator walks from the bottom
        // element to the top, calling b() on each, and the stack is then cleared so a later call
        // starts empty.
        switch (this.type) {
            case 16:
                ((AuthTask) this.target).a();
                return;
            default:
                if (!((Stack) this.target).isEmpty()) {
                    Iterator it = ((Stack) this.target).iterator();
                    while (it.hasNext()) {
                        ((com.alipay.sdk.m.c0.e) it.next()).b();
                    }
                    ((Stack) this.target).clear();
                    return;
                }
                return;
        }
    }

    /**
     * Required by the interface. It does nothing for any type.
     */
    @Override
    public void b() {
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // Type 3 ignores the error. Type 8 sends code 60010 with the error wrapped in
        // ArticleDetailDtoCompanion under key 50006. The default forwards to
        // NativeExpressAd.onAdWarning, so that target always receives a code and a message.
        VelmeTro nativeExpressAd;
        switch (this.type) {
            case 3:
                break;
            case 8:
                AdUtils.logInfo("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                ComposableLambdas composableLambdas = (ComposableLambdas) this.target;
                if (composableLambdas.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60010);
                    sparseArray.put(-99999985, Void.class);
                    sparseArray.put(50006, new ArticleDetailDtoCompanion(adError));
                    composableLambdas.callback.apply(sparseArray);
                    break;
                }
                break;
            default:
                nativeExpressAd = (NativeExpressAd) this.target;
                // Reading the code and message from a null AdError would throw
                // NullPointerException. Null therefore becomes code 80004 with a fixed message.
                if (adError != null) {
                    nativeExpressAd.onAdWarning(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    nativeExpressAd.onAdWarning(80004, "aderror is null");
                    return;
                }
        }
    }

    /**
     * Ignores type and always treats target as a BackIconContent. The click is forwarded only once
     * its interaction proxy is set; createInteraction runs in onADLoad and in onVideoCached for
     * type 9.
     */
    @Override
    public final void onADClick() {
        AdUtils.logInfo("adn onADClick");
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.interaction != null) {
            backIconContent.interaction.notifyClick();
        }
    }

    @Override
    public final void onADClicked() {
        // Type 1 notifies the banner's event proxy and type 6 notifies the dialog's interaction.
        // Type 14 sends code 1009 to the GdtNativeAd callback. Any other type is treated as a
        // GdtInterstitialLoader and sends the same 1009 message. Each branch does nothing when its
        // receiver is null.
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onADClicked ");
                AdEventProxy adEventProxy = ((BannerAdapter) this.target).eventProxy;
                if (adEventProxy != null) {
                    adEventProxy.notifyClick();
                    return;
                }
                return;
            case 6:
                AdUtils.logInfo("onADClicked");
                CaptchaVerifyDialog captchaVerifyDialog = ((CaptchaVerifyDialog3) this.target).interaction;
                if (captchaVerifyDialog != null) {
                    captchaVerifyDialog.notifyClick();
                    return;
                }
                return;
            case 14:
                if (((GdtNativeAd) this.target).callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 1009, -99999985, Void.class);
                    ((GdtNativeAd) this.target).callback.apply(sparseArray);
                }
                return;
            default:
                Logger2.logMessage("GdtInterstitialLoader onADClicked");
                if (((GdtInterstitialLoader) this.target).callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 1009, -99999985, Void.class);
                    ((GdtInterstitialLoader) this.target).callback.apply(sparseArray2);
                }
                return;
        }
    }

    /**
     * Like onADClick and onADShow, this ignores type and needs a BackIconContent target. With no
     * interaction set, the event is dropped.
     */
    @Override
    public final void onADClose() {
        AdUtils.logInfo("adn onADClose");
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.interaction != null) {
            backIconContent.interaction.notifyClose();
        }
    }

    @Override
    public final void onADShow() {
        AdUtils.logInfo("adn onADShow");
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.interaction != null) {
            backIconContent.interaction.notifyShow();
        }
    }

    /**
     * Error path for a BackIconContent target: sends code 60001 with the AdError wrapped under key
     * 50006. The adError is passed to the wrapper as received, null included.
     */
    @Override
    public final void onError(AdError adError) {
        AdUtils.logInfo("adnOnError adError = " + adError);
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.callback != null) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new ArticleDetailDtoCompanion(adError));
            backIconContent.callback.apply(sparseArray);
        }
    }

    /**
     * Reward data reaches the app only when both the interaction proxy and that proxy's callback
     * are set. The map is attached unchanged under key 50010, next to code 60007.
     */
    @Override
    public final void onReward(Map map) {
        AppHelpers.logPair("adn onReward map = ", map);
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.interaction != null) {
            AdEventProxy adEventProxy = backIconContent.interaction;
            if (adEventProxy.callback != null) {
                SparseArray sparseArray = new SparseArray();
                AppHelpers.putPair(60007, sparseArray, -99999987, -99999985, Void.class);
                sparseArray.put(50010, map);
                adEventProxy.callback.apply(sparseArray);
            }
        }
    }

    /**
     * OAuth failure for a WebViewActivity target (the type 19 constructor). The response must be a
     * JsonResponse, whose error code and message become the result Intent. The activity then
     * finishes with result code 0, the value of Activity.RESULT_CANCELED.
     */
    @Override
    public final void onFailure(BaseResponse baseResponse) {
        JsonResponse jsonResponse = (JsonResponse) baseResponse;
        Intent createOauthResult = BaseEncoder.createOauthResult(jsonResponse.errorCode, jsonResponse.getMessage());
        ((WebViewActivity) this.target).setResult(0, createOauthResult);
        ((WebViewActivity) this.target).finish();
    }

    /**
     * The raw response JSON goes back as a string extra under "extra_oauth_result_json". Result
     * code -1 is Activity.RESULT_OK. The OooOOO0 flag is set before setResult and finish run.
     */
    @Override
    public final void onSuccess(BaseResponse baseResponse) {
        JsonResponse jsonResponse = (JsonResponse) baseResponse;
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", jsonResponse.json.toString());
        WebViewActivity webViewActivity = (WebViewActivity) this.target;
        webViewActivity.OooOOO0 = true;
        webViewActivity.setResult(-1, intent);
        ((WebViewActivity) this.target).finish();
    }

    @Override
    public final void onVideoClicked() {
        // Types 2, 4 and 7 call handleVideoClick on their adapters, type 11 goes to
        // NativeAdWrapper2, and every other type goes to NativeAdWrapper. No message array is
        // built for clicks on any path.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoCompleted");
                ((NativeVideoAdapter) this.target).handleVideoClick();
                break;
            case 4:
                AdUtils.logInfo("onVideoCompleted");
                ((InterstitialVideoAdapter) this.target).handleVideoClick();
                break;
            case 7:
                AdUtils.logInfo("onVideoCompleted");
                ((HideKeyboardAction) this.target).handleVideoClick();
                break;
            case 11:
                ((NativeAdWrapper2) this.target).onVideoClick();
                break;
            default:
                ((NativeAdWrapper) this.target).onVideoClick();
                break;
        }
    }

    @Override
    public final void onVideoCompleted() {
        // Types 2, 4 and 7 send code 60005 to their adapter's callback, or nothing when it is
        // null. Type 11 and the default call onVideoFinished on the wrappers. Code 60005 is also
        // what onVideoComplete(NativeExpressADView) sends for type 8, so a callback sees the same
        // completion code from both listener kinds.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoCompleted");
                NativeVideoAdapter nativeVideoAdapter = (NativeVideoAdapter) this.target;
                if (nativeVideoAdapter.callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 60005, -99999985, Void.class);
                    nativeVideoAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 4:
                AdUtils.logInfo("onVideoCompleted");
                InterstitialVideoAdapter interstitialVideoAdapter = (InterstitialVideoAdapter) this.target;
                if (interstitialVideoAdapter.callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 60005, -99999985, Void.class);
                    interstitialVideoAdapter.callback.apply(sparseArray2);
                    return;
                }
                return;
            case 7:
                AdUtils.logInfo("onVideoCompleted");
                HideKeyboardAction hideKeyboardAction = (HideKeyboardAction) this.target;
                if (hideKeyboardAction.callback != null) {
                    SparseArray sparseArray3 = AppHelpers.sparseOf(-99999987, 60005, -99999985, Void.class);
                    hideKeyboardAction.callback.apply(sparseArray3);
                    return;
                }
                return;
            case 11:
                ((NativeAdWrapper2) this.target).onVideoFinished();
                return;
            default:
                ((NativeAdWrapper) this.target).onVideoFinished();
                return;
        }
    }

    @Override
    public final void onVideoError(AdError adError) {
        // Same dispatch as onVideoCompleted, plus type 5 for CaptchaVerifyDialog. The adapter and
        // dialog branches send code 60010 with the error wrapped under key 50006. The wrapper
        // branches call onAdWarning and substitute 80004 with "error is null" when adError is
        // null. For example, a type 11 dispatcher receiving null calls onAdWarning(80004, "error
        // is null") on its NativeAdWrapper2.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoError adError = " + adError);
                NativeVideoAdapter nativeVideoAdapter = (NativeVideoAdapter) this.target;
                if (nativeVideoAdapter.callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 60010, -99999985, Void.class);
                    sparseArray.put(50006, new ArticleDetailDtoCompanion(adError));
                    nativeVideoAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 4:
                AdUtils.logInfo("onVideoError adError = " + adError);
                InterstitialVideoAdapter interstitialVideoAdapter = (InterstitialVideoAdapter) this.target;
                if (interstitialVideoAdapter.callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 60010, -99999985, Void.class);
                    sparseArray2.put(50006, new ArticleDetailDtoCompanion(adError));
                    interstitialVideoAdapter.callback.apply(sparseArray2);
                    return;
                }
                return;
            case 5:
                AdUtils.logInfo("onVideoError adError = " + adError);
                CaptchaVerifyDialog captchaVerifyDialog = (CaptchaVerifyDialog) this.target;
                if (captchaVerifyDialog.callback != null) {
                    SparseArray sparseArray3 = AppHelpers.sparseOf(-99999987, 60010, -99999985, Void.class);
                    sparseArray3.put(50006, new ArticleDetailDtoCompanion(adError));
                    captchaVerifyDialog.callback.apply(sparseArray3);
                    return;
                }
                return;
            case 7:
                AdUtils.logInfo("onVideoError adError = " + adError);
                HideKeyboardAction hideKeyboardAction = (HideKeyboardAction) this.target;
                if (hideKeyboardAction.callback != null) {
                    SparseArray sparseArray4 = AppHelpers.sparseOf(-99999987, 60010, -99999985, Void.class);
                    sparseArray4.put(50006, new ArticleDetailDtoCompanion(adError));
                    hideKeyboardAction.callback.apply(sparseArray4);
                    return;
                }
                return;
            case 11:
                if (adError != null) {
                    ((NativeAdWrapper2) this.target).onAdWarning(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    ((NativeAdWrapper2) this.target).onAdWarning(80004, "error is null");
                    return;
                }
            default:
                if (adError != null) {
                    ((NativeAdWrapper) this.target).onAdWarning(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    ((NativeAdWrapper) this.target).onAdWarning(80004, "error is null");
                    return;
                }
        }
    }

    /**
     * Ignored for every type, so native ad event errors are not forwarded from here.
     */
    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExpose() {
    }

    /**
     * Ignores type and always treats target as a GdtNativeAd. It sends code 1008, the same code
     * that onADExposure's default branch sends for interstitials.
     */
    @Override
    public final void onADExposed() {
        if (((GdtNativeAd) this.target).callback != null) {
            SparseArray sparseArray = new SparseArray();
            AppHelpers.putPair(1008, sparseArray, -99999987, -99999985, Void.class);
            ((GdtNativeAd) this.target).callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADExposure() {
        // Type 1 marks the banner shown through its event proxy, and type 6 notifies the dialog's
        // interaction. The default treats target as a GdtInterstitialLoader and sends code 1008
        // when its callback is set.
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onADExposure ");
                AdEventProxy adEventProxy = ((BannerAdapter) this.target).eventProxy;
                if (adEventProxy != null) {
                    adEventProxy.notifyShow();
                    return;
                }
                return;
            case 6:
                AdUtils.logInfo("onADExposure");
                CaptchaVerifyDialog captchaVerifyDialog = ((CaptchaVerifyDialog3) this.target).interaction;
                if (captchaVerifyDialog != null) {
                    captchaVerifyDialog.notifyShow();
                    return;
                }
                return;
            default:
                Logger2.logMessage("GdtInterstitialLoader onADExposure");
                if (((GdtInterstitialLoader) this.target).callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AppHelpers.putPair(1008, sparseArray, -99999987, -99999985, Void.class);
                    ((GdtInterstitialLoader) this.target).callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADLeftApplication() {
        // For banners (type 1), leaving the application is reported as notifyClose on the event
        // proxy. Type 6 ignores the event. Other types send code 1016 to the interstitial loader's
        // callback.
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onADLeftApplication ");
                AdEventProxy adEventProxy = ((BannerAdapter) this.target).eventProxy;
                if (adEventProxy != null) {
                    adEventProxy.notifyClose();
                    return;
                }
                return;
            case 6:
                break;
            default:
                Logger2.logWithTag("TMe", "GdtInterstitialLoader onADLeftApplication");
                if (((GdtInterstitialLoader) this.target).callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AppHelpers.putPair(1016, sparseArray, -99999987, -99999985, Void.class);
                    ((GdtInterstitialLoader) this.target).callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADOpened() {
        // Type 6 ignores the event. Every other type sends code 1015 to the GdtInterstitialLoader
        // callback when it is set.
        switch (this.type) {
            case 6:
                break;
            default:
                Logger2.logMessage("GdtInterstitialLoader onADOpened");
                if (((GdtInterstitialLoader) this.target).callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AppHelpers.putPair(1015, sparseArray, -99999987, -99999985, Void.class);
                    ((GdtInterstitialLoader) this.target).callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADReceive() {
        // Type 1 sends the banner's event proxy with code 60008. Type 6 creates the dialog's
        // interaction and sends it with the same code. The default handles a loaded interstitial
        // in this order: price reporting, then status, then binding to adInfo. Both message
        // branches do nothing at all when no callback is set.
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onADReceive");
                BannerAdapter bannerAdapter = (BannerAdapter) this.target;
                if (bannerAdapter.callback != null) {
                    UnifiedBannerView unifiedBannerView = bannerAdapter.bannerView;
                    if (unifiedBannerView != null) {
                        // The proxy is stored on the adapter, not only put in the message, so
                        // later type 1 calls to onADClicked, onADExposure, onADLeftApplication and
                        // onADClosed can reach it. When bannerView is null, the earlier eventProxy
                        // value, possibly null, is sent instead.
                        bannerAdapter.eventProxy = new AdEventProxy(unifiedBannerView, 0);
                    }
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60008);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50005, bannerAdapter.eventProxy);
                    bannerAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 6:
                AdUtils.logInfo("adn onADReceive");
                CaptchaVerifyDialog3 captchaVerifyDialog3 = (CaptchaVerifyDialog3) this.target;
                if (captchaVerifyDialog3.callback != null) {
                    captchaVerifyDialog3.createInteraction();
                    SparseArray sparseArray2 = new SparseArray();
                    sparseArray2.put(-99999987, 60008);
                    sparseArray2.put(-99999985, null);
                    sparseArray2.put(50005, captchaVerifyDialog3.interaction);
                    captchaVerifyDialog3.callback.apply(sparseArray2);
                    break;
                }
                break;
            default:
                Logger2.logMessage("GdtInterstitialLoader onADReceive");
                // Two pricing modes are checked in order. When adInfo.isValid() holds, the eCPM is
                // reported, with -1 mapped to 0.0. Otherwise, when adInfo.isVisible() holds, the
                // eCPM level is passed to onMessage. When neither holds, no price is reported. For
                // example, getECPM() returning -1 gives reportPrice(0.0), and 350 gives
                // reportPrice(350.0).
                if (((GdtInterstitialLoader) this.target).adInfo.isValid()) {
                    GdtInterstitialLoader gdtInterstitialLoader = (GdtInterstitialLoader) this.target;
                    gdtInterstitialLoader.reportPrice(gdtInterstitialLoader.ad.getECPM() != -1 ? ((GdtInterstitialLoader) this.target).ad.getECPM() : 0.0d);
                    Logger2.logWithTag("TMe", "GdtInterstitialLoader GDT_clientBidding 插屏 返回的 cpm价格：" + ((GdtInterstitialLoader) this.target).ad.getECPM());
                } else if (((GdtInterstitialLoader) this.target).adInfo.isVisible()) {
                    GdtInterstitialLoader gdtInterstitialLoader2 = (GdtInterstitialLoader) this.target;
                    gdtInterstitialLoader2.onMessage(gdtInterstitialLoader2.ad.getECPMLevel());
                    Logger2.logWithTag("TMe", "GdtInterstitialLoader GDT_多阶底价 插屏 返回的价格标签：" + ((GdtInterstitialLoader) this.target).ad.getECPMLevel());
                }
                // Pattern type 2 maps to status 5 and any other pattern maps to status 3. The
                // status is set before bindChild runs.
                if (((GdtInterstitialLoader) this.target).ad.getAdPatternType() == 2) {
                    ((GdtInterstitialLoader) this.target).onStatus(5);
                } else {
                    ((GdtInterstitialLoader) this.target).onStatus(3);
                }
                GdtInterstitialLoader gdtInterstitialLoader3 = (GdtInterstitialLoader) this.target;
                gdtInterstitialLoader3.adInfo.bindChild(gdtInterstitialLoader3, gdtInterstitialLoader3.callback);
                return;
        }
    }

    /**
     * This callback and the five after it, through onVideoInit(NativeExpressADView), are required
     * by the listener interfaces but do nothing for any type.
     */
    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Ignores type, and target must be a GdtBannerLoader. Only the first non-null element is cast
     * to NativeUnifiedADData, wrapped in a GdtNativeAd and bound; later elements are not used. A
     * null or empty list reports error 80001. A list holding only nulls returns without binding or
     * reporting anything.
     */
    @Override
    public final void onADLoaded(List list) {
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                if (obj != null) {
                    GdtBannerLoader gdtBannerLoader = (GdtBannerLoader) this.target;
                    gdtBannerLoader.adParams.bindChild(new GdtNativeAd(gdtBannerLoader, (NativeUnifiedADData) obj, gdtBannerLoader.adSlot, gdtBannerLoader.mapper), ((GdtBannerLoader) this.target).mapper);
                    return;
                }
            }
            return;
        }
        ((GdtBannerLoader) this.target).adParams.onError(80001, "load list is empty");
    }

    /**
     * These loading and video-page callbacks have no effect for any type.
     */
    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Type 1 delegates to BannerAdapter.handleNoAd, and type 6 sends code 60001 with the
        // wrapped error. Type 13 reports through the banner loader's adParams, and the default
        // reports through the interstitial loader's adInfo. Both loader branches substitute code
        // 80001 when adError is null, so onError always gets a code and a message.
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onNoAD adError = " + adError);
                BannerAdapter.handleNoAd((BannerAdapter) this.target, adError);
                return;
            case 6:
                AdUtils.logInfo("adnOnError adError = " + adError);
                CaptchaVerifyDialog3 captchaVerifyDialog3 = (CaptchaVerifyDialog3) this.target;
                if (captchaVerifyDialog3.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    sparseArray.put(-99999987, 60001);
                    sparseArray.put(-99999985, null);
                    sparseArray.put(50006, new ArticleDetailDtoCompanion(adError));
                    captchaVerifyDialog3.callback.apply(sparseArray);
                    return;
                }
                return;
            case 13:
                if (adError != null) {
                    ((GdtBannerLoader) this.target).adParams.onError(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    ((GdtBannerLoader) this.target).adParams.onError(80001, "error is null");
                    return;
                }
            default:
                Logger2.logMessage("GdtInterstitialLoader onNoAD");
                if (adError != null) {
                    ((GdtInterstitialLoader) this.target).adInfo.onError(adError.getErrorCode(), adError.getErrorMsg());
                    return;
                } else {
                    ((GdtInterstitialLoader) this.target).adInfo.onError(80001, "暂无广告");
                    return;
                }
        }
    }

    /**
     * Ready notifications are ignored for every type, whichever overload the SDK calls.
     */
    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoReady(long j) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoPause() {
        // Types 2, 4 and 7 send code 60019 on pause; onVideoStart uses 60018 and onVideoResume
        // uses 60020 with the same adapters. In each case nothing is sent while the callback is
        // null. Type 5 returns without any action. Type 11 and the default call onVideoPaused on
        // the wrappers.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoPause");
                NativeVideoAdapter nativeVideoAdapter = (NativeVideoAdapter) this.target;
                if (nativeVideoAdapter.callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 60019, -99999985, Void.class);
                    nativeVideoAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 4:
                AdUtils.logInfo("onVideoPause");
                InterstitialVideoAdapter interstitialVideoAdapter = (InterstitialVideoAdapter) this.target;
                if (interstitialVideoAdapter.callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 60019, -99999985, Void.class);
                    interstitialVideoAdapter.callback.apply(sparseArray2);
                    return;
                }
                return;
            case 5:
                return;
            case 7:
                AdUtils.logInfo("onVideoPause");
                HideKeyboardAction hideKeyboardAction = (HideKeyboardAction) this.target;
                if (hideKeyboardAction.callback != null) {
                    SparseArray sparseArray3 = AppHelpers.sparseOf(-99999987, 60019, -99999985, Void.class);
                    hideKeyboardAction.callback.apply(sparseArray3);
                    return;
                }
                return;
            case 11:
                ((NativeAdWrapper2) this.target).onVideoPaused();
                return;
            default:
                ((NativeAdWrapper) this.target).onVideoPaused();
                return;
        }
    }

    @Override
    public final void onVideoStart() {
        // Mirrors onVideoPause with code 60018 and onVideoStarted on the wrappers. Type 5 again
        // does nothing.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoStart");
                NativeVideoAdapter nativeVideoAdapter = (NativeVideoAdapter) this.target;
                if (nativeVideoAdapter.callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 60018, -99999985, Void.class);
                    nativeVideoAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 4:
                AdUtils.logInfo("onVideoStart");
                InterstitialVideoAdapter interstitialVideoAdapter = (InterstitialVideoAdapter) this.target;
                if (interstitialVideoAdapter.callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 60018, -99999985, Void.class);
                    interstitialVideoAdapter.callback.apply(sparseArray2);
                    return;
                }
                return;
            case 5:
                return;
            case 7:
                AdUtils.logInfo("onVideoStart");
                HideKeyboardAction hideKeyboardAction = (HideKeyboardAction) this.target;
                if (hideKeyboardAction.callback != null) {
                    SparseArray sparseArray3 = AppHelpers.sparseOf(-99999987, 60018, -99999985, Void.class);
                    hideKeyboardAction.callback.apply(sparseArray3);
                    return;
                }
                return;
            case 11:
                ((NativeAdWrapper2) this.target).onVideoStarted();
                return;
            default:
                ((NativeAdWrapper) this.target).onVideoStarted();
                return;
        }
    }

    /**
     * Closing the pay dialog has no effect for any type.
     */
    @Override
    public final void onCloseDialog() {
    }

    /**
     * Type 1 reports the close as notifyComplete on the banner proxy, whereas onADLeftApplication
     * uses notifyClose. Type 6 calls notifyClose on the dialog. The default sends code 1014 to the
     * interstitial loader's callback.
     */
    @Override
    public final void onADClosed() {
        switch (this.type) {
            case 1:
                AdUtils.logInfo("onADClosed ");
                AdEventProxy adEventProxy = ((BannerAdapter) this.target).eventProxy;
                if (adEventProxy != null) {
                    adEventProxy.notifyComplete();
                    return;
                }
                return;
            case 6:
                AdUtils.logInfo("onADClose");
                CaptchaVerifyDialog captchaVerifyDialog = ((CaptchaVerifyDialog3) this.target).interaction;
                if (captchaVerifyDialog != null) {
                    captchaVerifyDialog.notifyClose();
                    return;
                }
                return;
            default:
                Logger2.logMessage("GdtInterstitialLoader onADClosed");
                if (((GdtInterstitialLoader) this.target).callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    AppHelpers.putPair(1014, sparseArray, -99999987, -99999985, Void.class);
                    ((GdtInterstitialLoader) this.target).callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
        // Types 3 and 8 ignore express-view pause. Others forward to
        // NativeExpressAd.onVideoPaused, and onVideoStart(NativeExpressADView) below follows the
        // same split.
        switch (this.type) {
            case 3:
            case 8:
                return;
            default:
                ((NativeExpressAd) this.target).onVideoPaused();
                return;
        }
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
        switch (this.type) {
            case 3:
            case 8:
                return;
            default:
                ((NativeExpressAd) this.target).onVideoStarted();
                return;
        }
    }

    @Override
    public final void onVideoLoaded(int i) {
    }

    /**
     * Type 0 runs target as a Kotlin Function0. Any other type opens the photo picker for a
     * V3AdTestActivity target.
     */
    @Override
    public final void onNormalExecute() {
        switch (this.type) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            default:
                V3AdTestActivity.openPhotoPicker((V3AdTestActivity) this.target);
                return;
        }
    }

    /**
     * Ignores type. When a callback is set, it creates the interaction and sends it under key
     * 50005 with code 60000, the same shape that onVideoCached uses with 60003.
     */
    @Override
    public final void onADLoad() {
        AdUtils.logInfo("adn onADLoad");
        BackIconContent backIconContent = (BackIconContent) this.target;
        if (backIconContent.callback != null) {
            backIconContent.createInteraction();
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, backIconContent.interaction);
            backIconContent.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoResume() {
        // Types 2, 4 and 7 send code 60020 when their callback is set. Type 11 and the default
        // call onVideoResumed on the wrappers. Type 5 falls to the default, so its target must be
        // a NativeAdWrapper.
        switch (this.type) {
            case 2:
                AdUtils.logInfo("onVideoResume");
                NativeVideoAdapter nativeVideoAdapter = (NativeVideoAdapter) this.target;
                if (nativeVideoAdapter.callback != null) {
                    SparseArray sparseArray = AppHelpers.sparseOf(-99999987, 60020, -99999985, Void.class);
                    nativeVideoAdapter.callback.apply(sparseArray);
                    return;
                }
                return;
            case 4:
                AdUtils.logInfo("onVideoResume");
                InterstitialVideoAdapter interstitialVideoAdapter = (InterstitialVideoAdapter) this.target;
                if (interstitialVideoAdapter.callback != null) {
                    SparseArray sparseArray2 = AppHelpers.sparseOf(-99999987, 60020, -99999985, Void.class);
                    interstitialVideoAdapter.callback.apply(sparseArray2);
                    return;
                }
                return;
            case 7:
                AdUtils.logInfo("onVideoResume");
                HideKeyboardAction hideKeyboardAction = (HideKeyboardAction) this.target;
                if (hideKeyboardAction.callback != null) {
                    SparseArray sparseArray3 = AppHelpers.sparseOf(-99999987, 60020, -99999985, Void.class);
                    hideKeyboardAction.callback.apply(sparseArray3);
                    return;
                }
                return;
            case 11:
                ((NativeAdWrapper2) this.target).onVideoResumed();
                return;
            default:
                ((NativeAdWrapper) this.target).onVideoResumed();
                return;
        }
    }

    @Override
    public final void onVideoStop() {
    }

    /**
     * Type 26, whose target is a DigestPool handed this dispatcher. create() here builds SHA-256
     * DigestHolder objects.
     */
    public AdCallbackDispatcher() {
        this.type = 26;
        this.target = new DigestPool(this);
    }

    /**
     * Type 19 target for the OAuth onSuccess and onFailure callbacks, both of which set a result
     * and finish this activity.
     */
    public AdCallbackDispatcher(WebViewActivity activity) {
        this.type = 19;
        this.target = activity;
    }

    /**
     * The type picks the target's class. Type 17 gets a Stack, emptied by a(). Type 21 gets an
     * ArrayDeque. Type 25 gets the mediation object that build(MultiModelLoaderFactory) wraps in
     * MediationDataLoader. Type 29 gets a nested no-argument dispatcher (type 26), which build's
     * default branch can wrap in DelegatingLoader. Every other value gets a BitmapLruCache.
     */
    public AdCallbackDispatcher(int i) {
        this.type = i;
        switch (i) {
            case 17:
                this.target = new Stack();
                return;
            case 21:
                this.target = new ArrayDeque();
                return;
            case 25:
                this.target = new com.bytedance.sdk.openadsdk.mediation.OooOOO0_2(this, 25);
                return;
            case 29:
                this.target = new AdCallbackDispatcher();
                return;
            default:
                // The size is one eighth of Runtime.maxMemory(), which reports bytes, then cast to
                // int. For example, a 536870912-byte limit gives 67108864.
                int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                this.target = new BitmapLruCache(maxMemory);
                return;
        }
    }

    /**
     * AssetFetcherFactory role: each asset path becomes a fetcher that opens it as an InputStream.
     */
    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Converter role: reports InputStream, which matches the ByteArrayInputStream that convert
     * returns.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * FactoryPools.Factory role: each call builds a new holder around a fresh SHA-256
     * MessageDigest. Java platforms are required to support SHA-256, so the catch is not expected
     * to run on a standard platform. The checked exception is rethrown unchecked because create()
     * cannot declare it.
     */
    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * LocalUriFetcherFactory role: target must be a ContentResolver, and each URI becomes a stream
     * fetcher that reads through it.
     */
    @Override
    public final DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * The stream wraps the array without copying it, so any later change to the array shows in the
     * stream.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Type 23 needs an AssetManager target and passes this dispatcher as the AssetFetcherFactory.
     * Type 28 passes this dispatcher as the ByteArrayLoader converter. Type 25 wraps the mediation
     * object. Any other type expects another AdCallbackDispatcher in target. The
     * MultiModelLoaderFactory argument is never used.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory transportParams) {
        switch (this.type) {
            case 23:
                return new AssetUriLoader((AssetManager) this.target, this);
            case 25:
                return new MediationDataLoader((com.bytedance.sdk.openadsdk.mediation.OooOOO0_2) this.target, 1);
            case 28:
                return new ByteArrayLoader(this);
            default:
                return new DelegatingLoader((AdCallbackDispatcher) this.target);
        }
    }

    /**
     * Does nothing: build keeps no reference to the loaders it returns.
     */
    @Override
    public final void teardown() {
    }

    /**
     * Type 0 navigates straight to the VIP purchase route. Any other type delegates to
     * PublicFunction.goBuyVip.
     */
    @Override
    public final void onGotoBuyVip() {
        switch (this.type) {
            case 0:
                app.ui.lambda.AppHelpers.navigateToRoute("/usermodule/route/USER_OPEN_VIP_ACTIVITY");
                return;
            default:
                com.zaltabex.libbasecoreui.baseswitch.PublicFunction.goBuyVip();
                return;
        }
    }

    /** Compresses the bitmap with the format in {@code target} and the quality in {@code type}. */
    @Override
    public final Resource transcode(Resource resourceHolder, Options compactFeaturedCard) {
        // Bitmap.compress takes quality as 0 to 100, so a dispatcher used here must have been
        // built with a type in that range. PNG output ignores the quality.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resourceHolder.get()).compress((Bitmap.CompressFormat) this.target, this.type, byteArrayOutputStream);
        // The source bitmap resource is recycled right after compression, so callers must not use
        // it afterwards. The returned BytesResource holds only the compressed bytes.
        resourceHolder.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * target must be an InputStream that supports mark and reset. The header parser reads from it,
     * and the finally block rewinds it whether parsing succeeds or throws. reset may throw
     * IOException when no valid mark is set, and an exception thrown there replaces any exception
     * from getType.
     */
    public final ImageHeaderParser.ImageType parseImageType(ImageHeaderParser headerParser) throws IOException {
        try {
            return headerParser.getType((InputStream) this.target);
        } finally {
            ((InputStream) this.target).reset();
        }
    }

    /** Copies the stream into the file using a pooled buffer; returns false if writing failed. */
    @Override
    public final boolean encode(Object data, File file, Options compactFeaturedCard) {
        boolean success = false;
        InputStream inputStream = (InputStream) data;
        // Borrows a buffer of at least 65536 bytes from the ArrayPool target. The finally block
        // returns it to the pool on every path, including failures.
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies until read returns -1. Each write uses the count actually read, so a short
            // final chunk writes only its own bytes.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failure while closing counts as an IOException and
            // leaves success false. The finally block closes again to cover paths where read or
            // write threw first; closing an already closed FileOutputStream has no further effect.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when the tag is loggable at level 3 (Log.DEBUG) and are
            // otherwise swallowed. Callers learn of them only through the false result.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * target must be a List, and type serves as the current index. The method returns true while
     * that index is below the list size: with size 3, type 2 gives true and type 3 gives false.
     * Nothing here advances type.
     */
    public boolean hasMoreItems() {
        return this.type < ((List) this.target).size();
    }
}
