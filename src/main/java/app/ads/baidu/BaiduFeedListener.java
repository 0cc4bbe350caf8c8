/*
 * Receives Baidu feed ad callbacks on behalf of a BaiduAdLoader. On a load, each non-null response
 * is wrapped in an AdController, which gets a SparseArray of material fields under numeric keys.
 * The controller is then stored in the loader's adHolders under that response, and its config
 * function is collected. The collected list is handed to onAdsLoaded once, after every response is
 * processed. Failure and no-ad callbacks forward the SDK's code and message to reportError, and
 * the remaining callbacks do nothing.
 */
package app.ads.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import logging.AdLogger;
import app.result.AdInfo;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.DislikeEvent;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class BaiduFeedListener implements BaiduNativeManager.FeedAdListener {

    public final BaiduAdLoader loader;
    /**
     * Held strongly here, while each AdController receives only a WeakReference to it.
     */
    public final Context context;

    public BaiduFeedListener(BaiduAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onLpClosed() {
        // 详情页关闭回调
    }

    /**
     * 广告发生错误回调
     *
     * @param errorCode               errorCode
     * @param s                       message
     * @param xAdNativeResponseWrapper response
     */
    @Override
    public void onNativeFail(int errorCode, String s, final NativeResponse xAdNativeResponseWrapper) {
        // The SDK's own error code and message are passed through unchanged.
        loader.reportError(errorCode, s);
    }

    /**
     * 返回广告对象列表，可多个
     *
     * @param list 广告对象列表
     */
    @Override
    public void onNativeLoad(final List<NativeResponse> list) {
        // A null or empty list reports 80001 instead of calling onAdsLoaded.
        if (list != null && list.size() > 0) {
            final List<Function> resultList = new ArrayList<>();
            for (final NativeResponse rsp : list) {
                // Skipped null entries make resultList shorter than the input, and a list of only
                // nulls yields onAdsLoaded with an empty list.
                if (rsp == null) continue;
                final Function config = loader.getConfigFunction();
                // The cast expects every response to be an XAdNativeResponse; any other
                // implementation throws ClassCastException here.
                final XAdNativeResponse nativeResponse = ((XAdNativeResponse) rsp);
                final AdInfo tempAdInfo = (AdInfo) loader.adInfo;
                final AdController adHolder = new AdController(loader, config);
                // These fields override the controller's constructor state with Baidu-specific
                // values: not clickable, no ad tag, and the two container keys below.
                adHolder.clickable = false;
                adHolder.showAdTag = false;
                adHolder.eCommerceContainerKey = "key_baidu_native_eCommerce_container";
                adHolder.magicStickerContainerKey = "key_baidu_native_magic_sticker_container";
                adHolder.loader = loader;
                adHolder.contextRef = new WeakReference<>(context);
                adHolder.nativeResponse = nativeResponse;
                adHolder.adInfo = tempAdInfo;
                final SparseArray<Object> params = new SparseArray<>();
                params.put(8045, nativeResponse.getTitle());
                params.put(8046, nativeResponse.getDesc());
                //应用大小
                params.put(8047, (int) nativeResponse.getAppSize());
                //广告 icon
                params.put(8048, nativeResponse.getIconUrl());
                //品牌名称
                params.put(8049, nativeResponse.getBrandName());
                params.put(8050, nativeResponse.getImageUrl());
                //图片素材的高。
                params.put(8051, nativeResponse.getMainPicHeight());
                //图片素材的宽。
                params.put(8052, nativeResponse.getMainPicWidth());
                //组图 imageUrl
                params.put(8053, nativeResponse.getMultiPicUrls());
                //应用包名
                params.put(8054, nativeResponse.getAppPackage());
                // True only for action type 2, the same value the action text below treats as a
                // download.
                params.put(8055, nativeResponse.getAdActionType() == 2);
                // A throw from any getter in this block skips the rest of it, so 8564 is stored
                // only when all fifteen values were read, while 8075 may already be set.
                try {//素材数据的扩展字段
                    params.put(8075, nativeResponse.getExtras());
                    HashMap<Integer, Object> aMap = new HashMap<>();
                    AdHelper.putIfValid(aMap, 3001, nativeResponse.getAdActionType());
                    NativeResponse.MaterialType materialType = nativeResponse.getMaterialType();
                    // The material type is stored as its string form, and a null type passes null
                    // to putIfValid.
                    AdHelper.putIfValid(aMap, 3002, materialType == null ? null : String.valueOf(materialType));
                    AdHelper.putIfValid(aMap, 3003, nativeResponse.getAdMaterialType());
                    AdHelper.putIfValid(aMap, 3004, nativeResponse.getStyleType());
                    AdHelper.putIfValid(aMap, 3005, nativeResponse.getContainerWidth());
                    AdHelper.putIfValid(aMap, 3006, nativeResponse.getContainerHeight());
                    AdHelper.putIfValid(aMap, 3007, nativeResponse.getContainerSizeType());
                    AdHelper.putIfValid(aMap, 3008, nativeResponse.getDuration());
                    AdHelper.putIfValid(aMap, 3009, nativeResponse.isAutoPlay());
                    AdHelper.putIfValid(aMap, 3010, nativeResponse.isNonWifiAutoPlay());
                    AdHelper.putIfValid(aMap, 3011, nativeResponse.getRewardTime());
                    AdHelper.putIfValid(aMap, 3012, nativeResponse.getRewardText());
                    AdHelper.putIfValid(aMap, 3013, nativeResponse.getDownloadStatus());
                    AdHelper.putIfValid(aMap, 3014, nativeResponse.getActButtonString());
                    AdHelper.putIfValid(aMap, 3015, nativeResponse.getAdDataForKey("request_id"));
                    params.put(8564, aMap);
                } catch (Throwable ignored) {
                }
                params.put(8056, nativeResponse.getBrandName());
                //应用发布者
                params.put(8057, nativeResponse.getPublisher());
                //获取 应用权限
                params.put(8079, nativeResponse.getAppPermissionLink());
                //获取 隐私协议
                params.put(8080, nativeResponse.getAppPrivacyLink());
                // Logging and storing share this try, so a throwing getter leaves 8551 unset.
                try {//获取 权限详情页
                    AdLogger.log("app_function_link : " + nativeResponse.getAppFunctionLink());
                    params.put(8551, nativeResponse.getAppFunctionLink());
                } catch (Throwable ignored) {
                }
                //应用文件大小
                params.put(8078, nativeResponse.getAppSize());
                // Download status picks the button text: below 0 gives "去看看" or "立即下载", 0 to 100
                // gives "查看详情" or "立即下载", 101 gives "去看看" or "点击安装", and anything above 101 leaves
                // it empty. Example: status 50 with action type 2 yields "立即下载", but a non-empty
                // act button string replaces it.
                String actionText = "";
                if (nativeResponse != null) {
                    int status = nativeResponse.getDownloadStatus();
                    if (status < 0) {
                        if (nativeResponse.getAdActionType() != 2) {
                            actionText = "去看看";
                        } else {
                            actionText = "立即下载";
                        }
                    } else if (status < 101) {
                        if (nativeResponse.getAdActionType() != 2) {
                            actionText = "查看详情";
                        } else {
                            actionText = "立即下载";
                        }
                    } else if (status == 101) {
                        if (nativeResponse.getAdActionType() != 2) {
                            actionText = "去看看";
                        } else {
                            actionText = "点击安装";
                        }
                    }
                    String bText = nativeResponse.getActButtonString();
                    if (!TextUtils.isEmpty(bText)) {
                        actionText = bText;
                    }
                }
                params.put(8061, actionText);
                List<DislikeEvent> dislikeList = nativeResponse.getDislikeList();
                // 8036 is set only for a non-empty dislike list, so its absence means no dislike
                // options.
                if (dislikeList != null && dislikeList.size() > 0) {
                    params.put(8036, dislikeList);
                }

                //获取ecpm
                if (loader.isPriceDouble()) {
                    double ecpm = 0;
                    try {
                        ecpm = Double.valueOf(nativeResponse.getECPMLevel());
                    } catch (Exception ignored) {
                    }
                    params.put(8016, ecpm);
                } else if (loader.isPriceString()) {
                    params.put(8058, nativeResponse.getECPMLevel());
                }
                params.put(8059, AdHelper.mapAdActionType(nativeResponse.getAdActionType()));
                // 8033 is always false for these feed ads.
                params.put(8033, Boolean.FALSE);
                //广告样式 3图文混排 4三小图+文字 5视频+文字

                int style;
                // Exactly three group image URLs give style 4. Otherwise, no video URL and a
                // material type other than VIDEO or LIVE give style 3, and anything else gives 5.
                // Example: two image URLs plus a video URL yields 5.
                if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() == 3) {
                    style = 4;
                } else if (TextUtils.isEmpty(nativeResponse.getVideoUrl()) && nativeResponse.getMaterialType() != NativeResponse.MaterialType.VIDEO && nativeResponse.getMaterialType() != NativeResponse.MaterialType.LIVE) {
                    style = 3;
                } else {
                    style = 5;
                }
                params.put(8060, style);
                // The controller is bound only after every field is in params, then registered
                // under the original response object.
                adHolder.bindParams(params);
                loader.adHolders.put(rsp, adHolder);
                resultList.add(config);
            }
            // Called once, after the loop, with the config functions of all controllers created
            // above.
            loader.onAdsLoaded(resultList);
        } else {
            loader.reportError(80001, "返回广告位列表空");
        }
    }

    /**
     * 广告发生错误回调
     *
     * @param errorCode               errorCode
     * @param s                       message
     * @param xAdNativeResponseWrapper response
     */
    @Override
    public void onNoAd(int errorCode, String s, final NativeResponse xAdNativeResponseWrapper) {
        // Handled exactly like onNativeFail.
        loader.reportError(errorCode, s);
    }

    /**
     * 视频素材下载失败
     */
    @Override
    public void onVideoDownloadFailed() {
    }

    /**
     * 视频素材下载成功
     */
    @Override
    public void onVideoDownloadSuccess() {
    }
}
