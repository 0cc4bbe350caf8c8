// Stand-in for the Baidu mobads SDK (not served by any registry): one self-rendered placeholder ad: plain data; registered views report clicks, exposure is reported on register.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.StandIn;

public class NativeResponse {
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews))
            if (views != null) for (View v : views) if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onAdClick(); });
        StandIn.post(() -> { if (listener != null) listener.onADExposed(); });
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
    }

    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
    }

    public boolean isAdAvailable(Context context) {
        return true;
    }

    public String getAdDataForKey(String key) {
        return null;
    }

    public void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public void biddingFail(LinkedHashMap<String, Object> info, BiddingListener listener) {
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public String getVideoUrl() {
        return null;
    }

    public String getActButtonString() {
        return null;
    }

    public String getAdLogoUrl() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public String getBrandName() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAdMaterialType() {
        return "normal";
    }

    public String getAppPackage() {
        return null;
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppFunctionLink() {
        return null;
    }

    public String getAppPermissionLink() {
        return null;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public int getAdActionType() {
        return 1;
    }

    public int getStyleType() {
        return 0;
    }

    public int getContainerWidth() {
        return 0;
    }

    public int getContainerHeight() {
        return 0;
    }

    public int getContainerSizeType() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getDownloadStatus() {
        return -1;
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public String getRewardText() {
        return null;
    }

    public int getRewardTime() {
        return 0;
    }

    public boolean isAutoPlay() {
        return false;
    }

    public boolean isNonWifiAutoPlay() {
        return false;
    }

    public Map<String, String> getExtras() {
        return new HashMap<>();
    }

    public List<DislikeEvent> getDislikeList() {
        return new ArrayList<>();
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public enum MaterialType {
        NORMAL, VIDEO, HTML, LIVE
    }

    public interface AdInteractionListener {
        default void onADExposed() {
        }

        default void onADExposureFailed(int reason) {
        }

        default void onADStatusChanged() {
        }

        default void onAdClick() {
        }

        default void onAdUnionClick() {
        }

        default void adActReward(int reward) {
        }

        default void adActRewardSuccess() {
        }
    }

    public interface AdDislikeListener {
        default void onDislikeWindowShow() {
        }

        default void onDislikeItemClick(String reason) {
        }

        default void onDislikeWindowClose() {
        }
    }

    public interface AdDownloadWindowListener {
        default void adDownloadWindowShow() {
        }

        default void adDownloadWindowClose() {
        }

        default void onADPrivacyClick() {
        }

        default void onADFunctionClick() {
        }

        default void onADPermissionShow() {
        }

        default void onADPermissionClose() {
        }
    }

    public interface AdShakeViewListener {
        default void onDismiss() {
        }
    }
}
