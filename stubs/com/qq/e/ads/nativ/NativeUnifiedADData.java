// Stand-in for the GDT ad SDK (not served by any registry): one self-rendered placeholder ad: plain data, a small "AD" box in the container, clicks and exposure reported.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;
import standin.StandIn;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Returns fixed data: the title "AD", no icon or image URLs, price -1, never an app ad, and null
 * from getProperty. The video, download and feedback calls do nothing. bindAdToView places a box
 * at the bottom end at wrap-content size when params is null, and wires both click lists. Exposure
 * is reported only if a listener is set by the time the posted task runs. bindMediaView ignores
 * its media listener, so no video callbacks fire.
 */
public class NativeUnifiedADData implements AdData, LADI, IBidding {
    private NativeADEventListener listener;

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> customClickViews) {
        container.addView(StandIn.box(context, this::click, null), params != null ? params : new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        bindCTAViews(clickViews);
        bindCTAViews(customClickViews);
        StandIn.post(() -> { if (listener != null) listener.onADExposed(); });
    }

    public void bindCTAViews(List<View> views) {
        if (views != null) for (View v : views) if (v != null) v.setOnClickListener(x -> click());
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
        mediaView.addView(StandIn.box(mediaView.getContext(), this::click, null), -1, -1);
    }

    private void click() {
        if (listener != null) listener.onADClicked();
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

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getCTAText() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public boolean isAppAd() {
        return false;
    }

    public boolean isWeChatCanvasAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public long getDownloadCount() {
        return 0;
    }

    public int getAppScore() {
        return 0;
    }

    public double getAppPrice() {
        return 0;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    public void setBidECPM(int price) {
    }

    public boolean isValid() {
        return true;
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public <T> T getProperty(Class<T> type) {
        return null;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String adnId) {
    }

    public void negativeFeedback() {
    }

    public void resume() {
    }

    public void pauseVideo() {
    }

    public void pauseAppDownload() {
    }

    public void resumeAppDownload() {
    }

    public void destroy() {
    }
}
