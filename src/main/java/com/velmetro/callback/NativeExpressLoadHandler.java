/*
 * Handles load events for feed template ads. A SparseArray becomes a ValueSet whose event id picks
 * a branch. A load error forwards a code and message to the FeedLoadErrorListener held in ad. A
 * success wraps each returned Function in a FeedAdProxy. An empty result is reported through the
 * slot's errorListener; otherwise the first ad is stored on the FeedAdSlot, gets its dislike and
 * render listeners, and is rendered.
 */
package com.velmetro.callback;

import adsdk.util.AdUtils;

import android.util.SparseArray;

import com.velmetro.proxy.FeedAdProxy;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.o0000O_2;
import com.bytedance.sdk.openadsdk.o0OOO0o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import ads.AdErrorType;
import ads.AdListener;
import ads.model.ExpressAd;

import app.feed.FeedAdSlot;
import app.feed.FeedLoadErrorListener;

@com.velmetro.annotation.ProtoVersion(version = {0, 1, 187, 18})
public class NativeExpressLoadHandler implements Function<Object, Object> {

    public final o0OOO0o_2 ad;

    public NativeExpressLoadHandler(o0OOO0o_2 error) {
        ad = error;
    }

    @Override
    public Object apply(Object sparseArray) {
        return handleNativeExpressEvent((SparseArray<Object>) sparseArray);
    }

    public Object handleNativeExpressEvent(SparseArray<Object> sparseArray) {
        // A null target turns the event into a no-op.
        if (ad == null) {
            return null;
        }
        ValueSet valueSet = com.velmetro.config.ConfigHelper.from(sparseArray).toValueSet();
        // The event id is read from key -99999987; any id other than the two cases is ignored.
        switch (valueSet.intValue(-99999987)) {
            case 164101: {//load error
                int code = valueSet.intValue(0);
                String message = valueSet.stringValue(1);
                FeedLoadErrorListener mHandler = (FeedLoadErrorListener) ad;
                mHandler.handleLoadError(code, message);
                break;
            }
            case 164102: {//load success
                // Unchecked: entries are assumed to be Function<Integer, Object>, and an element
                // of another type fails when the loop assigns it.
                List<Function<Integer, Object>> ads = valueSet.objectValue(0, List.class);
                if (ads == null) {
                    ads = new ArrayList<>(0);
                }
                ArrayList<FeedAdProxy> data = new ArrayList<>();
                for (Function<Integer, Object> f : ads) {
                    FeedAdProxy ad = new FeedAdProxy(f);
                    data.add(ad);
                }

                FeedLoadErrorListener listener = ((FeedLoadErrorListener) this.ad);
                // The raw cast only relabels the same list. The element check happens when get(0)
                // is assigned to feedAd, so a FeedAdProxy that is not an o0000O_2 throws there.
                List<o0000O_2> dataNative = (List<o0000O_2>) (List) data;
                FeedAdSlot holder = listener.holder;

                if (dataNative.isEmpty()) {
                    AdUtils.logCsjDebug(holder.adName + "加载成功，但是返回的广告列表为空" + " ");
                    AdUtils.logSdkDebug(holder.adName + " 加载成功，但是返回的广告列表为空");
                    AdListener listener2 = holder.errorListener;
                    if (listener2 != null) {
                        // The empty result goes out twice: through the string overload with
                        // padding and a trailing 0, then through the AdErrorType.AD_ERROR
                        // overload.
                        listener2.onAdLoadError(holder.adName + "加载成功: 但是返回的广告列表为空" + "                                                                                        " + 0 + "");
                    }
                    if (listener2 != null) {
                        listener2.onAdLoadError(AdErrorType.AD_ERROR, holder.adName + "加载成功: 但是返回的广告列表为空");
                    }
                } else {
                    AdUtils.logCsjDebug(holder.adName + "加载成功" + "");
                    AdUtils.logSdkDebug(holder.adName + " 加载成功");

                    // Only the first ad is used; later ones are dropped.
                    holder.feedAd = dataNative.get(0);

                    if (holder.feedAd != null) {
                        ExpressAd ad = holder.feedAd.getMediationManager();
                        AdUtils.logCsjDebug(holder.adName + "  模板类型：" + (ad != null && ad.isExpress()) + " ");
                        ExpressAd ad2 = holder.feedAd.getMediationManager();
                        AdUtils.logSdkDebug(holder.adName + " 是不是模板：" + (ad2 != null ? ad2.isExpress() : null));
                        // Callbacks are attached before render so the render outcome reaches
                        // holder.renderListener.
                        holder.feedAd.setDislikeCallback(holder.activity, holder.dislikeHandler);
                        holder.feedAd.setExpressRenderListener(holder.renderListener);
                        holder.feedAd.render();
                    }
                }
                break;
            }
        }
        return null;
    }
}
