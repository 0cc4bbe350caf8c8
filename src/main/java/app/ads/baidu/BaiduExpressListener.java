package app.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Load callback of BaiduAdLoader's template ads: each non-null response becomes a NativeAdCallable
 * under a function the SDK gives, kept in the loader's holder map and rendered; the loader then
 * reports the functions in list order.
 */
public final class BaiduExpressListener implements BaiduNativeManager.ExpressAdListener {
    public final BaiduAdLoader loader;
    public final Context context;

    public BaiduExpressListener(BaiduAdLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        if (list == null || list.isEmpty()) {
            loader.reportError(80001, "返回广告位列表空");
            return;
        }
        List<Function> loaded = new ArrayList<>();
        for (ExpressResponse response : list) {
            if (response == null) continue;
            Function config = loader.getConfigFunction();
            loader.adHolders.put(response, new NativeAdCallable(loader, config, response));
            response.render();
            loaded.add(config);
        }
        loader.onAdsLoaded(loaded);
    }

    @Override
    public void onNativeFail(int code, String msg, ExpressResponse ad) {
        loader.reportError(code, msg);
    }

    @Override
    public void onNoAd(int code, String msg, ExpressResponse ad) {
        loader.reportError(code, msg);
    }
}
